/*
 * Gives ViewModelProvider the shared AppViewModel, and is itself kept as one shared factory
 * through its Companion with the same double-checked locking. Because create goes through
 * AppViewModel's getInstance, every store using this factory receives the same view model object.
 * The application and repository held here matter only for the first view model built.
 */
package app.file.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dao.FolderSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory  {

    public final Application application;
    public FolderSettings appRepository;

    public AppViewModelFactory(Application application, FolderSettings appRepository) {
        this.application = application;
        this.appRepository = appRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored; requests for any class yield the shared AppViewModel.
        return (T) AppViewModel.Companion.getInstance(application, appRepository);

    }

    public static volatile AppViewModelFactory INSTANCE;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final AppViewModelFactory getInstance(Application application, FolderSettings appRepository) {
            AppViewModelFactory instance = INSTANCE;
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE;
                    // The second check under the lock stops two threads that both saw null from
                    // each building a factory.
                    if (instance == null) {
                        instance = new AppViewModelFactory(application, appRepository);
                        INSTANCE = instance;
                    }
                }
            }
            return instance;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
