package app.file.viewmodel

/**
 * The names the coroutines give the view models and the app.dao tasks they run.
 */
typealias AppsViewModel = AppViewModel

typealias AppInfoViewModel = AppListViewModel

typealias LikeAppTask = app.dao.InsertLikedCoroutine

typealias DislikeAppTask = app.dao.DeleteLikedCoroutine

typealias DeleteExtractTask = app.dao.DeleteExtractCoroutine
