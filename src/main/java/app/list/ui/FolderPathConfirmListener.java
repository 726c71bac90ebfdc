package app.list.ui;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import app.file.viewmodel.FileViewModel;
import app.file.viewmodel.SetFolderLocationCoroutine;
import app.ui.binding.InputFormBinding;

import com.torrovo.myappmanager.R;
import com.torrovo.myappmanager.ui.pages.SettingPage;

import e.b.k.r;

import b.e.b.b.w.y;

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
    public final void onClick(DialogInterface dialogInterface, int j) {
        FileViewModel viewModel = settingPage.getFileViewModel();
        // The input field is read twice: once here for the save, and again below for the label
        // text.
        String location = String.valueOf(folderBinding.inputField.getText());
        SettingPage context = settingPage;
        g.p.c.g_2.d(context, "context");
        g.p.c.g_2.d(location, "location");
        // The save is handed to y.a with SetFolderLocationCoroutine. The label below is set
        // straight from the input text, not read back from storage.
        y.a(r.a(viewModel), null, null,
                new SetFolderLocationCoroutine(context, location, null), 3, null);
        settingPage.refresh();
        TextView foldLocation = settingPage.getBinding().foldLocation;
        g.p.c.g_2.a(foldLocation, "binding.foldLocation");
        foldLocation.setText(String.valueOf(folderBinding.inputField.getText()));
        dialogInterface.dismiss();
        final SettingPage context2 = settingPage;
        // The toast uses the settings page as its context and is shown after the dialog is
        // dismissed.
        Toast.makeText(context2, R.string.folder_path_updated, Toast.LENGTH_LONG).show();
    }
}
