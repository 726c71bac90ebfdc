package app.file.viewmodel

import app.dao.DeleteLikedCoroutine
import app.model.LikedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until DislikeAppTask finishes on the IO dispatcher.
 */
suspend fun DislikeAppCoroutine(viewModel: AppListViewModel, app: LikedApp) {
    val repository = viewModel.repository
    withContext(Dispatchers.IO) {
        DeleteLikedCoroutine(
            repository = repository,
            likedApp = app
        ).invoke(this)
    }

}
