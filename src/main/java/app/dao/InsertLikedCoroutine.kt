package app.dao

import app.model.LikedApp
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the liked entry given at construction through the data service.
 */
class InsertLikedCoroutine(private val repository: FolderSettings, private val likedApp: LikedApp) {
    suspend operator fun invoke(scope: CoroutineScope) {

        repository.preferences.insertLiked(likedApp)

    }

}
