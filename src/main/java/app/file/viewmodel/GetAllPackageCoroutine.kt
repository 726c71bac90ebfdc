/*
 * Collects package results from GetAllPackagesCallable, whose upstream runs on IO, and splits each
 * successful list by isSystemApp before publishing both halves to the view model on the main
 * thread. Error and null emissions are ignored.
 */
package app.file.viewmodel

import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

suspend fun GetAllPackageCoroutine(viewModel: AppsViewModel) {
    //GET PACKAGES CALLABLE
    val packages = GetAllPackagesCallable(viewModel.repository.dataService)
        .flowOn(Dispatchers.IO)
    packages.collect {
        when (it) {
            is Result.Success -> {
                val apps = it.data.filter { !it.isSystemApp }
                val systemApp = it.data.filter { it.isSystemApp }
                withContext(Dispatchers.Main) {

                    viewModel.statusData.value = apps.size.toString()
                    viewModel.allApps.value = apps
                    viewModel.systemApps.value = systemApp

                    // userApps mirrors allApps, while filteredApps receives the system list.
                    viewModel.userApps.value = apps
                    viewModel.filteredApps.value = systemApp
                }
            }

            is Result.Error -> {}
            null -> {}
        }
    }
}
