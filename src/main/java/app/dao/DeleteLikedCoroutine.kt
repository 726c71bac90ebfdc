/*
 * Wraps deleting the LikedApp given at construction as an invokable object that calls the
 * repository's DataService.
 */
package app.dao

import app.model.LikedApp
import kotlinx.coroutines.CoroutineScope

class DeleteLikedCoroutine(private val repository: AppRepository, private val liked: LikedApp) {
    suspend operator fun invoke(scope: CoroutineScope) {

        repository.dataService.deleteLiked(liked)

    }

}
