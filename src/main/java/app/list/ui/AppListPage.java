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

import e.q.a0;
import e.q.c0;
import e.q.d0;

/**
 * Fragment listing the installed apps; pulling down reloads the list.
 */
public final class AppListPage extends Fragment {

    public AppListPageBinding binding;
    public InstalledAppsViewModel model;

    public AppListPage() {
        this.a0 = R.layout.app_list_page;
    }

    @Override
    public void A() {
        this.J = true;
    }

    /**
     * Reloads the list on every C() call. It relies on model having been set in a(); while model
     * is still null, this throws NullPointerException.
     */
    @Override
    public void C() {
        this.J = true;
        model.refresh();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.p.c.g_2.d(inflater, "inflater");
        binding = AppListPageBinding.inflateAppList(m());

        Context context = G();
        c0.b_2 factory = new RepositoryViewModelFactory(
                FolderSettings.Companion.getFileDir(context));
        // Looks up the view model in this fragment's store under the default key, creating it if missing
        d0 store = f();
        String canonicalName = InstalledAppsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        a0 viewModel = store.a.get(key);
        // An existing instance of the right class is reused, and a factory of type c0.e_2 gets
        // a(viewModel) called on it.
        if (InstalledAppsViewModel.class.isInstance(viewModel)) {
            if (factory instanceof c0.e_2) {
                ((c0.e_2) factory).a(viewModel);
            }
        } else {
            // Otherwise a new instance is created, and a c0.c factory also receives the key. Any
            // instance previously stored under that key gets b() called.
            viewModel = factory instanceof c0.c
                    ? ((c0.c) factory).a(key, InstalledAppsViewModel.class)
                    : factory.a(InstalledAppsViewModel.class);
            a0 previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        model = (InstalledAppsViewModel) viewModel;

        binding.refreshLayout.setProgressBackgroundColorSchemeColor
                (p().getColor(R.color.colorBackGround));

        binding.refreshLayout.setColorSchemeColors(p().getColor(R.color.colorAccent));

        // The spinner runs from the start until AppListUpdateObserver receives a non-null list.
        binding.refreshLayout.setRefreshing(true);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h() {
            @Override
            public final void a() {
                // Returns early unless refreshLayout.c is set. Otherwise the spinner is hidden
                // first, and only then is a reload requested.
                if (!getBinding().refreshLayout.c) {
                    return;
                }
                getBinding().refreshLayout.setRefreshing(false);
                model.refresh();
            }
        });

        // A fresh adapter is made on each view creation. The observer sets it on the recycler
        // every time a list arrives.
        InstalledAppsAdapter adapter = new InstalledAppsAdapter();

        model.getAppsLiveData().a(s(),
                new AppListUpdateObserver(this, adapter));

        return binding.getRoot();
    }

    public final AppListPageBinding getBinding() {
        return binding;
    }
}
