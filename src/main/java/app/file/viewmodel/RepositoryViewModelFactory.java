package app.file.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dao.FolderSettings;

public final class RepositoryViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final FolderSettings repository;

    public RepositoryViewModelFactory(FolderSettings appRepository) {
        this.repository = appRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Always a new InstalledAppsViewModel, whatever modelClass is; all of them share one
        // repository.
        return (T) new InstalledAppsViewModel(repository);
    }
}
