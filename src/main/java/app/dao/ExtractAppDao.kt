package app.dao;

import app.model.ExtractApp
import kotlinx.coroutines.flow.Flow

/**
 * The ExtractApp queries; ExtractAppDao_Impl is the implementation shown here.
 */
public interface ExtractAppDao {
    suspend fun insertArrayExtract(vararg extract: ExtractApp)

    suspend fun deleteExtract(extract: ExtractApp)

    suspend fun deleteAllExtract()

    fun getAllExtractApk(): Flow<List<ExtractApp>>
}
