/*
 * Builds AppListViewModel objects for ViewModelProvider, each holding the repository passed in
 * here.
 */
package app.file.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dao.FolderSettings;

public final class AppListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public FolderSettings repository;

    public AppListViewModelFactory(FolderSettings appRepository) {
       repository = appRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: every request gets a new AppListViewModel.
        return (T) new AppListViewModel(repository);

    }
}
