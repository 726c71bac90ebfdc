package app.file.viewmodel

import com.torrovo.myappmanager.data.AppDatabase

/**
 * Sets liked to true when at least one liked entry matches packageName.
 */
suspend fun IsLikeCoroutine(viewModel: AppInfoViewModel, packageName: String) {
    val repository = viewModel.repository
    val context = repository.dataService.context
    val pageDao = AppDatabase.companion.getInstance(context).pageDao()
    val checkLike = pageDao.countLiked(packageName)
    checkLike.collect {
        // Runs again for every count the flow emits.
        viewModel.liked.value = it > 0
    }
}
