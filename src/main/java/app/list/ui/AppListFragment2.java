/*
 * Shows the filtered app list from AppViewModel in a recycler view, with a spinner that runs from
 * view creation until the first non-null list arrives. The view model comes from a lazy that looks
 * it up in this fragment's own store, using the factory from provideAppViewModelFactory. It is
 * first read in onCreateView, after the fragment is attached, so the requireActivity call inside
 * the factory producer can succeed there.
 */
package app.list.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.apps.ui.MyAppsAdapter;
import app.file.viewmodel.AppViewModel;
import app.ui.AdModuleKt;
import app.ui.binding.AppListPageBinding;

import com.torrovo.myappmanager.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AppListFragment2 extends Fragment {

    public final Lazy viewModel;

    public AppListPageBinding binding;
    public final MyAppsAdapter adapter;

    public AppListFragment2() {
        super(R.layout.app_list_page);
        Function0 factoryProducer = () -> AdModuleKt.provideAppViewModelFactory(requireActivity().getApplication());
        // The ViewModel is looked up in this fragment's own store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
                () -> getViewModelStore(), factoryProducer);
        // Created once with the fragment, so it outlives each view and keeps its last list when
        // the view is re-created.
        adapter = new MyAppsAdapter();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        binding = AppListPageBinding.inflateAppList(getLayoutInflater());
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
                getResources().getColor(R.color.colorBackGround)
        );

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        // With swipe off, the spinner is driven only from code.
        binding.refreshLayout.setEnabled(false); // swipe down setting

        binding.refreshLayout.setRefreshing(true);
        ((AppViewModel) viewModel.getValue()).filteredApps.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List apps = (List) value;
                // A null list leaves the spinner running and the adapter unattached.
                if (apps != null) {
                    adapter.submitList(apps);
                    // The adapter is attached again on every non-null update.
                    binding.recyclerView.setAdapter(adapter);
                    binding.refreshLayout.setRefreshing(false);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
