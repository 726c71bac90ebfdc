/*
 * Passes the view model's repository and the extract to DeleteExtractTask, then invokes it in an
 * IO-dispatcher scope before returning.
 */
package app.file.viewmodel

import app.model.ExtractApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeleteExtractCoroutine(viewModel: FileViewModel, eachExtract: ExtractApp) {
    val repository = viewModel.repository
    withContext(Dispatchers.IO) {
        DeleteExtractTask(
            repository = repository,
            extract = eachExtract
        ).invoke(this)
    }
}
