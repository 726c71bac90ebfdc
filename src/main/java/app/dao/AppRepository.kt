package app.dao

/**
 * The repository the coroutines name: FolderSettings, whose DataService they call dataService.
 */
typealias AppRepository = FolderSettings

val AppRepository.dataService get() = preferences
