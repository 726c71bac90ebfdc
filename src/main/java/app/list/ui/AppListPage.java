package app.list.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.apps.ui.InstalledAppsAdapter;
import app.dao.FolderSettings;
import app.file.viewmodel.InstalledAppsViewModel;
import app.file.viewmodel.RepositoryViewModelFactory;
import app.ui.binding.AppListPageBinding;

import com.torrovo.myappmanager.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment listing the liked apps; pulling down reloads the list.
 */
public final class AppListPage extends Fragment {

    public AppListPageBinding binding;
    public InstalledAppsViewModel model;

    public AppListPage() {
        super(R.layout.app_list_page);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reloads the list on every onResume() call. It relies on model having been set in
     * onCreateView(); while model is still null, this throws NullPointerException.
     */
    @Override
    public void onResume() {
        super.onResume();
        model.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = AppListPageBinding.inflateAppList(getLayoutInflater());

        Context context = requireContext();
        ViewModelProvider.Factory factory = new RepositoryViewModelFactory(
                FolderSettings.Companion.getInstance(context));
        // Looks up the view model in this fragment's store under the default key, creating it if missing
        ViewModelStore store = getViewModelStore();
        String canonicalName = InstalledAppsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // An existing instance of the right class is reused, and an OnRequeryFactory gets
        // onRequery(viewModel) called on it.
        // Otherwise a new instance is created, and a KeyedFactory also receives the key. Any
        // instance previously stored under that key gets onCleared() called.
        model = new ViewModelProvider(store, factory).get(key, InstalledAppsViewModel.class);

        binding.refreshLayout.setProgressBackgroundColorSchemeColor
                (getResources().getColor(R.color.colorBackGround));

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        // The spinner runs from the start until AppListUpdateObserver receives a non-null list.
        binding.refreshLayout.setRefreshing(true);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Returns early unless refreshLayout is refreshing. Otherwise the spinner is hidden
                // first, and only then is a reload requested.
                if (!getBinding().refreshLayout.isRefreshing()) {
                    return;
                }
                getBinding().refreshLayout.setRefreshing(false);
                model.refresh();
            }
        });

        // A fresh adapter is made on each view creation. The observer sets it on the recycler
        // every time a list arrives.
        InstalledAppsAdapter adapter = new InstalledAppsAdapter();

        model.getAppsLiveData().observe(getViewLifecycleOwner(),
                new AppListUpdateObserver(this, adapter));

        return binding.getRoot();
    }

    public final AppListPageBinding getBinding() {
        return binding;
    }
}
