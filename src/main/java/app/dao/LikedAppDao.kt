package app.dao;

import app.model.LikedApp
import kotlinx.coroutines.flow.Flow

/**
 * The LikedApp queries; LikedAppDao_Impl is the implementation shown here.
 */
public interface LikedAppDao {
    suspend fun insertArrayLiked(vararg liked: LikedApp)

    suspend fun deleteLiked(liked: LikedApp)

    fun getAllLiked(): Flow<List<LikedApp>>

    fun countLiked(packageName: String): Flow<Int>
}
