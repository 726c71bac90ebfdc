package app.file.viewmodel

import app.dao.InsertLikedCoroutine
import app.model.LikedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until LikeAppTask finishes on the IO dispatcher.
 */
suspend fun LikeAppCoroutine(viewModel: AppListViewModel, app: LikedApp) {
    val repository = viewModel.repository
    withContext(Dispatchers.IO) {
        InsertLikedCoroutine(
            repository = repository,
            likedApp = app
        ).invoke(this)
    }

}
