/*
 * Builds ClearCacheCoroutine2 from the context and null, then invokes it as a suspend block inside
 * an IO scope.
 */
package app.file.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClearCacheCoroutine(viewModel: FileViewModel, context: Context) {
    withContext(Dispatchers.IO) {
        (ClearCacheCoroutine2(context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
