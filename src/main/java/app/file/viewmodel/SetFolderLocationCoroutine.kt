/*
 * Changes the extract folder setting. It first runs DeleteAllExtractCoroutine on the IO
 * dispatcher, and only after that finishes writes the trimmed folder name to the "Folder"
 * preferences.
 */
package app.file.viewmodel

import android.app.Activity
import android.content.Context
import app.dao.DeleteAllExtractCoroutine
import app.dao.FolderSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFolderLocationCoroutine(private val context: Context, private val fileDir : String) {

    suspend operator fun invoke() {
        val repository = FolderSettings.getInstance(context)
        withContext(Dispatchers.IO) {
            DeleteAllExtractCoroutine(repository).invoke(this)
        }

        val mPreferences =
            (context as Activity).getSharedPreferences("Folder", Context.MODE_PRIVATE)
        val preferencesEditor = mPreferences.edit()
        preferencesEditor.putString("fileDir", fileDir.trim())
        // apply saves asynchronously and gives no success result.
        preferencesEditor.apply()
    }

}
