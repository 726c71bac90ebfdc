/*
 * Exposes one app's details and its liked flag as observable values, and turns each request into a
 * coroutine that calls a separate coroutine function. Each call passes this view model so that
 * function can reach repository and the live values. The launches are not awaited, so each public
 * method returns at once. Coroutines still running are cancelled when the view model is cleared,
 * because they run in viewModelScope.
 */
package app.file.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dao.FolderSettings;
import app.model.EachApp;
import app.model.LikedApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * app and liked start with no value until something sets them.
 */
public final class AppListViewModel extends ViewModel {

    /**
     * Shared with whatever calls the coroutine functions, since they receive this view model.
     */
    public final FolderSettings repository;
    public final MutableLiveData<EachApp> app;
    public final MutableLiveData<Boolean> liked;

    public AppListViewModel(FolderSettings appRepository) {

        this.repository = appRepository;
        app = new MutableLiveData<>();
        liked = new MutableLiveData<>();
    }

    // Loads the app's details into app
    public final void getAppInfo(String appId) {
        // No Job is kept, so repeated calls are neither cancelled nor ordered against each other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetAppInfoCoroutineKt.GetAppInfoCoroutine(this, appId, continuation));
    }

    // Keeps liked true while the package is liked, and false otherwise
    public final void isLike(String packageName) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> IsLikeCoroutineKt.IsLikeCoroutine(this, packageName, continuation));
    }

    /**
     * Like and dislike run as independent coroutines, so a like quickly followed by a dislike has
     * no guaranteed order of completion.
     */
    public final void likeApp(LikedApp app) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LikeAppCoroutineKt.LikeAppCoroutine(this, app, continuation));
    }

    public final void dislikeApp(LikedApp app) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DislikeAppCoroutineKt.DislikeAppCoroutine(this, app, continuation));
    }


}
