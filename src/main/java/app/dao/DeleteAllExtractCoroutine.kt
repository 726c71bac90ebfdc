/*
 * Wraps clearing all extract records as an invokable object that calls DataService.
 */
package app.dao

import kotlinx.coroutines.CoroutineScope

class DeleteAllExtractCoroutine(private val repository: AppRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {

        repository.dataService.deleteAllExtract()

    }

}
