/*
 * Runs GetAllPackageCoroutine with the IO dispatcher as its context.
 */
package app.file.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GetPackagesCoroutine(viewModel: AppsViewModel) {

    withContext(Dispatchers.IO) {
        GetAllPackageCoroutine(viewModel)
    }
}
