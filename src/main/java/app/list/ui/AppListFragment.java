/*
 * Fragment showing the user's app list from a lazily created AppViewModel, whose userApps and
 * status LiveData are observed against the view lifecycle once the view is inflated. The view
 * model lookup needs this fragment as store owner and the activity's Application for the factory,
 * so it resolves only on first use. The spinner stays on from creation until AppListObserver
 * receives the first non-null list.
 */
package app.list.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import app.apps.ui.MyAppsAdapter;
import app.file.viewmodel.AppViewModel;
import app.ui.AdModuleKt;
import app.ui.binding.AppListPageBinding;

import com.torrovo.myappmanager.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment showing the app list loaded by the AppViewModel.
 */
public final class AppListFragment extends Fragment {

    /**
     * Holds the AppViewModel; getValue() creates or fetches it on first call, using the store and
     * factory wired up in the constructor.
     */
    public final Lazy viewModel;

    /**
     * The AppViewModel is resolved through viewModel. Its store comes from this fragment
     * via ViewModelStoreOwnerProvider, and its factory is built from the hosting activity's
     * Application.
     */
    public AppListFragment() {
        super(R.layout.app_list_page);
        // Supplies the factory used to create the AppViewModel
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs only when the lazy is first read; requireActivity throws
                // IllegalStateException if the fragment is not attached by then.
                Activity activity = AppListFragment.this.requireActivity();
                Application application = activity.getApplication();
                return AdModuleKt.provideAppViewModelFactory(application);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new ViewModelStoreOwnerProvider(ownerProvider), factoryProducer);
    }

    private AppViewModel getViewModel() {
        return (AppViewModel) viewModel.getValue();
    }

    /**
     * Set in onCreateView; AppListObserver reads its recyclerView and refreshLayout, so nothing
     * may touch it before the view exists.
     */
    public AppListPageBinding binding;

    /**
     * Shared with AppListObserver, which submits each new list to this same instance.
     */
    public final MyAppsAdapter adapter = new MyAppsAdapter();

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = AppListPageBinding.inflateAppList(getLayoutInflater());
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorBackGround));
        // Pull-to-refresh is disabled, so the layout acts only as a loading spinner, switched on
        // here and off by AppListObserver.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setRefreshing(true);

        // Each non-null userApps list fills the adapter. Each non-null status string is shown as
        // a long toast after the app_total text.
        getViewModel().userApps.observe(getViewLifecycleOwner(),
                new AppListObserver(this));

        getViewModel().status.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                String status = (String) value;
                if (status != null) {
                    // A status of "42" gives the app_total text, one space, then "42".
                    String message = AppListFragment.this.getResources().getString(R.string.app_total) + " " + status;
                    Toast.makeText(AppListFragment.this.getContext(), message, Toast.LENGTH_LONG).show();
                }
            }
        });

        return binding.getRoot();
    }

}
