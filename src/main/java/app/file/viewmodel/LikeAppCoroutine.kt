/*
 * Hands the view model's repository and the app entry to LikeAppTask, invoking it in an
 * IO-dispatcher scope.
 */
package app.file.viewmodel

import app.model.LikedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LikeAppCoroutine(viewModel: AppInfoViewModel, app: LikedApp) {
    val repository = viewModel.repository
    withContext(Dispatchers.IO) {
        LikeAppTask(
            repository = repository,
            liked = app
        ).invoke(this)
    }

}
