package app.apps.ui;

import android.view.View;

import app.file.viewmodel.FileViewModel;
import app.model.ExtractApp;

import java.util.ArrayList;

/**
 * Deletes an extracted app's file and record, then removes it from the shown list.
 */
public final class ExtractAppDeleteListener implements View.OnClickListener {
    public final FileViewModel viewModel;
    public final ExtractAppsAdapter.ExtractAppsViewHolder holder;
    public final ExtractApp item;
    public final ArrayList<ExtractApp> extractApps;

    public ExtractAppDeleteListener(FileViewModel viewModel, ExtractAppsAdapter.ExtractAppsViewHolder holder,
                             ExtractApp item, ArrayList<ExtractApp> extractApps) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.item = item;
        this.extractApps = extractApps;
    }

    @Override
    public final void onClick(View view) {
        // The file is deleted by its directory path first, then the record. Both calls are made
        // before the shown list changes.
        viewModel.deleteFile(String.valueOf(item.dir));
        viewModel.deleteExtract(item);
        // Removes by the holder's layout position. The trimmed list is then handed to
        // updateLiveData.
        this.extractApps.remove(holder.getLayoutPosition());
        viewModel.updateLiveData(this.extractApps);
    }
}
