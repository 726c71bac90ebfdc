package app.dao

import app.model.ExtractApp
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the single extract given at construction from the database.
 */
class DeleteExtractCoroutine(private val repository: FolderSettings, private val extractApp: ExtractApp) {
    suspend operator fun invoke(scope: CoroutineScope) {

          repository.preferences.deleteExtract(extractApp)

    }

}
