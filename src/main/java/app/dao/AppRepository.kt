package app.dao

/**
 * The repository the coroutines name: FolderSettings, with its DataService.
 */
typealias AppRepository = FolderSettings
