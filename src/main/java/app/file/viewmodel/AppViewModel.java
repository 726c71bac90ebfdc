/*
 * Holds lists of installed apps and a status string as live values, filled by a background
 * coroutine that starts as soon as the object is built. That coroutine runs in a new scope on the
 * default dispatcher rather than viewModelScope, so clearing the view model does not cancel it.
 * The Companion's getInstance hands out one shared object using double-checked locking on the
 * volatile INSTANCE. Later calls return that first object and ignore their application and
 * repository arguments.
 */
package app.file.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dao.FolderSettings;
import app.model.EachApp;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppViewModel extends AndroidViewModel {

    public FolderSettings repository;
    public final MutableLiveData<List<EachApp>> allApps;
    public final MutableLiveData<List<EachApp>> systemApps;
    public MutableLiveData<List<EachApp>> userApps;
    public MutableLiveData<List<EachApp>> filteredApps;
    public final MutableLiveData<String> statusData;
    /**
     * Read-only view of statusData: writes go to statusData and observers watch status.
     */
    public LiveData<String> status;

    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * object.
     */
    public static volatile AppViewModel INSTANCE;

    public AppViewModel(Application application, FolderSettings appRepository) {
        super(application);
        this.repository = appRepository;
        allApps = new MutableLiveData<List<EachApp>>();
        systemApps = new MutableLiveData<List<EachApp>>();
        userApps = new MutableLiveData<List<EachApp>>();
        filteredApps = new MutableLiveData<List<EachApp>>();
        statusData = new MutableLiveData<String>();
        status = statusData;

        // load the installed packages in a background coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> GetPackagesCoroutineKt.GetPackagesCoroutine(this, continuation));
    }

    public static final AppViewModel.Companion Companion = new AppViewModel.Companion(null);

    public static final class Companion {
        public final AppViewModel getInstance(Application application, FolderSettings appRepository) {

            AppViewModel instance = INSTANCE;
            if (instance == null) {
                synchronized(this) {
                    // Read again under the lock because another thread may have set it between the
                    // first read and taking the lock.
                    instance = INSTANCE;
                    if (instance == null) {
                        instance = new AppViewModel(application, appRepository);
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
