/*
 * Holds an app state that starts as AppState.Empty, so observers get a non-null value at once.
 */
package app.file.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.AppState;

public final class InfoViewModel  extends ViewModel {

    public MutableLiveData<AppState> items = new MutableLiveData<AppState>();

    public InfoViewModel() {
        items.setValue(new AppState.Empty());
    }


}
