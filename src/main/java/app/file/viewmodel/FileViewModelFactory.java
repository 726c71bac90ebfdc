/*
 * Builds FileViewModel objects for ViewModelProvider, each holding the repository passed in here.
 */
package app.file.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dao.FolderSettings;

public final class FileViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final FolderSettings repository;

    public FileViewModelFactory(FolderSettings appRepository) {
        this.repository = appRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // modelClass is ignored; every request gets a new FileViewModel.
        return (T) new FileViewModel(repository);
    }
}
