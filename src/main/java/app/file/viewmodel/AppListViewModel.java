package app.file.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dao.FolderSettings;
import app.model.EachApp;

/**
 * apps and loading start with no value until something sets them.
 */
public final class AppListViewModel extends ViewModel {

    public final FolderSettings repository;
    public final MutableLiveData<EachApp> apps;
    public final MutableLiveData<Boolean> loading;

    public AppListViewModel(FolderSettings appRepository) {

        this.repository = appRepository;
        apps = new MutableLiveData<>();
        loading = new MutableLiveData<>();
    }


}
