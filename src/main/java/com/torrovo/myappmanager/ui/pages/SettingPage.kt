/*
 * Settings screen: it builds its bindings by hand, gets the file view model and observes both the
 * extracted list and its count, so the views change whenever the view model posts. refresh() sets
 * the folder label and asks for the list; onCreate calls it last, and it is public, so it can run
 * again.
 */
package com.torrovo.myappmanager.ui.pages

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.file.viewmodel.FileViewModel
import app.list.ui.ExtractAppListObserver
import app.list.ui.FolderPathConfirmListener
import app.list.ui.NoOpDialogListener
import app.model.ExtractApp
import app.ui.AdModuleKt.provideFileViewModelFactory
import app.ui.DialogHelper
import app.ui.binding.InputFormBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.SettingPageBinding
import com.torrovo.myappmanager.R

/**
 * Shows the extract folder and the extracted APKs, changes the folder and clears the cache.
 */
class SettingPage : AppCompatActivity() {

    lateinit var binding: SettingPageBinding
    lateinit var fileViewModel: FileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_page)
        binding = SettingPageBinding(
            findViewById(R.id.setting_page), findViewById(R.id.fold_location),
            findViewById(R.id.change_folder), findViewById(R.id.clear_cache), findViewById(R.id.extract_count),
            RecyclerListBinding(findViewById(R.id.extract_list), findViewById(R.id.extract_app_recycler))
        )
        fileViewModel = ViewModelProvider(this, provideFileViewModelFactory(this)).get(FileViewModel::class.java)
        fileViewModel.extractAppsLiveData.observe(this, ExtractAppListObserver<List<ExtractApp>>(binding.extractList))
        // With a count of 3 the label reads the extracted-apks string, a space, then 3.
        fileViewModel.countLiveData.observe(this) { count ->
            binding.extractCount.text = "${getString(R.string.extracted_apks)} $count"
        }

        binding.changeFolder.setOnClickListener {
            // Inflated with a null parent, so the form root's layout params are dropped; the
            // dialog hosts the form through setView.
            val form = layoutInflater.inflate(R.layout.input_form, null) as LinearLayout
            val folderBinding = InputFormBinding(form, form.findViewById(R.id.input_field))
            (DialogHelper.Companion as DialogHelper.Companion).getInstance()
                .createDialog(this, getString(R.string.folder_location), getString(R.string.folder_name))
                .setView(form)
                .setPositiveButton(R.string.ok, FolderPathConfirmListener(this, folderBinding))
                .setNegativeButton(R.string.cancel, NoOpDialogListener.INSTANCE)
                .show()
        }
        binding.clearCache.setOnClickListener { fileViewModel.clearCache(this) }
        refresh()
    }

    /**
     * Reloads the folder label and the extracted list.
     */
    fun refresh() {
        // The path is read again on each call, so a changed folder shows after refresh().
        binding.foldLocation.text = fileViewModel.getStoragePath(this)
        // This only requests the list; it reaches the view through the observer set in onCreate.
        fileViewModel.getExtractApps()
    }
}
