package app.list.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.apps.ui.MyAppsAdapter;
import app.factory.ViewModelFactories;
import app.file.viewmodel.AppViewModel;
import app.ui.binding.AppListPageBinding;

import com.torrovo.myappmanager.R;

import e.b.k.r;
import e.q.t;

import g.p.c.o;

/**
 * Fragment showing the app list loaded by the AppViewModel.
 */
public final class AppListFragment extends Fragment {

    public final g.d_2 viewModel$extension;

    /**
     * The AppViewModel is resolved through viewModel$extension. Its store comes from this fragment
     * via ViewModelStoreOwnerProvider, and its factory is built from the hosting activity's
     * Application.
     */
    public AppListFragment() {
        this.a0 = R.layout.app_list_page;
        // Supplies the factory used to create the AppViewModel
        final class FactoryProducer extends g.p.c.h implements g.p.b.a {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Activity activity = AppListFragment.this.F();
                Application application = activity.getApplication();
                return ViewModelFactories.appViewModelFactory(application);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        viewModel$extension = r.a(this, o.a(AppViewModel.class),
                new ViewModelStoreOwnerProvider(ownerProvider), factoryProducer);
    }

    private AppViewModel getViewModel() {
        return (AppViewModel) viewModel$extension.getValue();
    }

    public AppListPageBinding binding;

    public final MyAppsAdapter adapter = new MyAppsAdapter();

    @Override
    public void A() {
        this.J = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.p.c.g_2.d(inflater, "inflater");
        binding = AppListPageBinding.inflateAppList(m());
        binding.refreshLayout.setColorSchemeColors(p().getColor(R.color.colorAccent));
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(p().getColor(R.color.colorBackGround));
        // Pull-to-refresh is turned off here, but the spinner is shown until AppListObserver
        // receives a non-null list.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setRefreshing(true);

        // Each non-null systemApps list fills the adapter. Each non-null status string is shown as
        // a long toast after the app_total text.
        getViewModel().getSystemApps().a(s(),
                new AppListObserver(this));

        getViewModel().getStatus().a(s(), new t() {
            @Override
            public void c(Object value) {
                String o = (String) value;
                // Null status values show no toast.
                if (o != null) {
                    String message = AppListFragment.this.p().getString(R.string.app_total) + " " + o;
                    Toast.makeText(AppListFragment.this.j(), message, Toast.LENGTH_LONG).show();
                }
            }
        });

        return binding.getRoot();
    }

}
