/*
 * Mirrors each list emitted by the repository's stored extracts into the view model's list and
 * count LiveData.
 */
package app.file.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.collect

class GetExtractAppCoroutine(private val viewModel: FileViewModel) {

    suspend operator fun invoke() {

        viewModel.repository.dataService
            .getAllExtractApk()
            .flowOn(Dispatchers.Default)
            .collect {
                viewModel.extractAppsLiveData.value = it
                viewModel.countLiveData.value = it.size.toString()
            }
    }

}
