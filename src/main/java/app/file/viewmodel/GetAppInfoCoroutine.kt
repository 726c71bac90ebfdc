/*
 * Collects the app-info flow from GetAppCallable, run upstream on the Default dispatcher, and
 * posts each result to the app LiveData.
 */
package app.file.viewmodel

import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun GetAppInfoCoroutine(viewModel: AppInfoViewModel, appId: String) {
    val repository = viewModel.repository
    val appCallable = GetAppCallable(repository.dataService, appId = appId)
        .flowOn(Dispatchers.Default)
    appCallable.collect{
        when(it){
            is Result.Success -> {
                viewModel.app.postValue(it.data)
            }
            is Result.Error -> {
                // An error posts null, so any previously shown app is cleared.
                viewModel.app.postValue(null)
            }
            else -> {

            }

        }
    }
}
