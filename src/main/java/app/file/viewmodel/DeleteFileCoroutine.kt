/*
 * Deletes the file at the given path on the IO dispatcher and discards the delete result.
 */
package app.file.viewmodel

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileCoroutine(
    private val filePath : String
){
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO){
            File(filePath).delete()
        }
    }
}
