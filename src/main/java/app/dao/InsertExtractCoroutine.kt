/*
 * Wraps inserting the ExtractApp given at construction as an invokable object that calls the
 * repository's DataService.
 */
package app.dao

import app.model.ExtractApp
import kotlinx.coroutines.CoroutineScope

class InsertExtractCoroutine(private val repository: AppRepository, private val extract: ExtractApp) {
    suspend operator fun invoke(scope: CoroutineScope) {

        repository.dataService.insertExtract(extract)

    }

}
