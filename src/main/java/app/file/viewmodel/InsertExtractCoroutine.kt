/*
 * Stores one ExtractApp record through the repository's data service on the IO dispatcher,
 * suspending until the insert returns.
 */
package app.file.viewmodel

import app.model.ExtractApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertExtractCoroutine(
    private val viewModel: FileViewModel,
    private val extractApp: ExtractApp
) {

    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            viewModel.repository.dataService.insertExtract(extractApp)
        }
    }

}
