/*
 * Holds the file screen's state and starts its file jobs, each launched in viewModelScope so the
 * work is cancelled when the view model is cleared. The repository supplies the storage folder
 * name and, through dataService, the stored extracts. updateLiveData and GetExtractAppCoroutine
 * both write the list and its size together, keeping extractAppsLiveData and countLiveData in
 * step.
 */
package app.file.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.FolderSettings
import app.model.ExtractApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileViewModel(appRepository: FolderSettings) : ViewModel() {

    val repository = appRepository
    val uriLiveData = MutableLiveData<Uri>()
    val extractAppsLiveData = MutableLiveData<List<ExtractApp>>()
    val countLiveData = MutableLiveData<String>()

    fun getAppIcon(context: Context, packageName : String): Drawable {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // nothing here catches it.
        return context.packageManager.getPackageInfo(packageName, 0).applicationInfo.loadIcon(context.packageManager)
    }

    fun extractApk(
        source: String, label: String, share: Boolean,
        extractApp: ExtractApp, context: Context
    ): Job {
       // The returned Job lets the caller cancel or join the extraction.
       return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractApkCoroutine(this@FileViewModel, source, context, label, extractApp, share).invoke()
            }
        }
    }

    /**
     * Builds the same folder path that ExtractApkCoroutine writes into.
     */
    fun getStoragePath(context: Context) : String {
        return Environment.getExternalStorageDirectory()
            .toString() + "/" + repository.getFileDir(context)
    }

    fun deleteFile(path: String) {
        viewModelScope.launch {
            DeleteFileCoroutine(path).invoke()
        }
    }

    fun deleteExtract(extract: ExtractApp) {
        viewModelScope.launch {
            DeleteExtractCoroutine(this@FileViewModel, extract)
        }
    }

    fun updateLiveData(list: List<ExtractApp>) {
        // Setting value must happen on the main thread.
        extractAppsLiveData.value = list
        countLiveData.value = list.size.toString()
    }

    /**
     * Keeps extractAppsLiveData and countLiveData in step with the stored extracts.
     */
    fun getExtractApps() {
        // Runs for as long as the repository's flow keeps emitting; calling this again starts a
        // second collector alongside the first.
        viewModelScope.launch {
            GetExtractAppCoroutine(this@FileViewModel).invoke()
        }
    }

    fun clearCache(context: Context) {
        viewModelScope.launch {
            ClearCacheCoroutine(this@FileViewModel, context)
        }
    }

    fun insertExtract(extractApp: ExtractApp) {
        viewModelScope.launch {
            InsertExtractCoroutine(this@FileViewModel, extractApp).invoke()
        }
    }

}
