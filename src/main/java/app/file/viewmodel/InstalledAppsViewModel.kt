/*
 * Keeps the liked apps in LiveData for a page to observe; refresh() launches a coroutine in
 * viewModelScope that reads the liked list through the repository's DataService.
 */
package app.file.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.FolderSettings
import app.model.LikedApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The liked apps shown by AppListPage; nothing is loaded until refresh() is called.
 */
class InstalledAppsViewModel(val repository: FolderSettings) : ViewModel() {

    private val appsLiveData = MutableLiveData<List<LikedApp>>()

    fun getAppsLiveData(): LiveData<List<LikedApp>> = appsLiveData

    fun refresh() {
        viewModelScope.launch {
            // first() takes a single snapshot, so likes made later appear only after another
            // refresh().
            appsLiveData.value = repository.dataService.getAllLiked().first()
        }
    }
}
