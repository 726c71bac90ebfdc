/*
 * Hands the view model's repository and the liked entry to DislikeAppTask, invoking it in an
 * IO-dispatcher scope.
 */
package app.file.viewmodel

import app.model.LikedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DislikeAppCoroutine(viewModel: AppInfoViewModel, app: LikedApp) {
    val repository = viewModel.repository
    withContext(Dispatchers.IO) {
        DislikeAppTask(
            repository = repository,
            liked = app
        ).invoke(this)
    }

}
