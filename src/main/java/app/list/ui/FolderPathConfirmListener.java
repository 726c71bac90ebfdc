/*
 * Confirm handler for the folder-location dialog: it reads the typed text and starts an
 * asynchronous save through SetFolderLocationCoroutine in the FileViewModel's scope. It then
 * refreshes the settings page, puts the text into its foldLocation label, closes the dialog and
 * shows a confirmation toast. These UI steps run right after the launch call returns, so they do
 * not wait for the save to complete.
 */
package app.list.ui;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import app.file.viewmodel.FileViewModel;
import app.file.viewmodel.SetFolderLocationCoroutine;
import app.ui.binding.InputFormBinding;

import com.torrovo.myappmanager.R;
import com.torrovo.myappmanager.ui.pages.SettingPage;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Saves the folder location entered in the dialog and shows it on the settings page
 */
public final class FolderPathConfirmListener implements DialogInterface.OnClickListener {
    public final SettingPage settingPage;
    public final InputFormBinding folderBinding;

    public FolderPathConfirmListener(SettingPage settingPage, InputFormBinding folderBinding) {
        this.settingPage = settingPage;
        this.folderBinding = folderBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FileViewModel viewModel = settingPage.getFileViewModel();
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        String location = String.valueOf(folderBinding.inputField.getText());
        // settingPage doubles as the Context passed to the coroutine and to the toast.
        Intrinsics.checkNotNullParameter(settingPage, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        // The save runs SetFolderLocationCoroutine in the view model's scope. The label below is
        // set straight from the input text, not read back from storage.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SetFolderLocationCoroutine(settingPage, location).invoke(continuation));
        settingPage.refresh();
        TextView foldLocation = settingPage.getBinding().foldLocation;
        Intrinsics.checkNotNullExpressionValue(foldLocation, "binding.foldLocation");
        foldLocation.setText(String.valueOf(folderBinding.inputField.getText()));
        dialogInterface.dismiss();
        Toast.makeText(settingPage, R.string.folder_path_updated, Toast.LENGTH_LONG).show();
    }
}
