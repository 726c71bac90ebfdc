/*
 * Detail page of one package: onCreate takes the id from the launching intent, gets one view model
 * that loads the app row and its liked state and one that copies the APK, and sets a click handler
 * on each button. Handlers that need the app row go through withApp, while the open, uninstall,
 * settings and store buttons use the id directly and work even if no row loads.
 */
package com.torrovo.myappmanager.ui.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.apps.ui.ShareUriObserver
import app.file.viewmodel.AppListViewModel
import app.file.viewmodel.AppListViewModelFactory
import app.file.viewmodel.FileViewModel
import app.list.ui.DismissDialogListener
import app.model.EachApp
import app.model.ExtractApp
import app.model.LikedApp
import app.ui.AdModuleKt.provideFileViewModelFactory
import app.ui.AdModuleKt.getConfig
import app.ui.DialogHelper
import app.ui.binding.AppInfoBinding
import com.bumptech.glide.Glide
import com.torrovo.myappmanager.R

/**
 * Shows the app of the "appId" extra, likes it, extracts and shares its APK, and opens, uninstalls,
 * shows the settings, permissions and store page of it.
 */
class AppInfo : AppCompatActivity() {

    lateinit var binding: AppInfoBinding
    lateinit var viewModel: AppListViewModel
    lateinit var fileViewModel: FileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppInfoBinding.inflateAppInfo(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the text "null" here, so the loads below look up a package that
        // is not installed instead of failing on null.
        val appId = intent.getStringExtra("appId").toString()
        viewModel = ViewModelProvider(this, AppListViewModelFactory(getConfig(this))).get(AppListViewModel::class.java)
        fileViewModel = ViewModelProvider(this, provideFileViewModelFactory(this)).get(FileViewModel::class.java)
        // With a lifecycle owner set, the layout's bound expressions follow the LiveData of
        // viewModel.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // The binding writes the texts; the icon and the last update are set here.
        viewModel.app.observe(this) { app ->
            if (app != null) {
                Glide.with(this).load(app.icon).into(binding.appIcon)
                binding.appLastUpdate.text = app.lastUpdate
            }
        }
        // liked can be null before the first value arrives; comparing to true leaves the button
        // unchecked then.
        viewModel.liked.observe(this) { liked -> binding.likeButton.setChecked(liked == true) }
        viewModel.getAppInfo(appId)
        viewModel.isLike(appId)

        binding.likeButton.init(this)
        binding.likeButton.setOnClickListener {
            withApp { app ->
                val liked = LikedApp(app.packageName.toString(), app.size, app.name, app.source)
                // The branch follows the checked state at click time: checked stores the like,
                // unchecked removes it.
                if (binding.likeButton.isChecked) viewModel.likeApp(liked) else viewModel.dislikeApp(liked)
            }
        }
        binding.backButton.setOnClickListener { finish() }
        binding.extractButton.setOnClickListener { withApp { app -> extract(app, false) } }
        binding.shareButton.setOnClickListener {
            withApp { app ->
                fileViewModel.uriLiveData.removeObservers(this)
                fileViewModel.uriLiveData.value = null
                extract(app, true)
                fileViewModel.uriLiveData.observe(this, ShareUriObserver(binding.shareButton))
            }
        }
        binding.openButton.setOnClickListener {
            // getLaunchIntentForPackage returns null for a package with no launcher activity, and
            // the click then does nothing.
            packageManager.getLaunchIntentForPackage(appId)?.let { startActivity(it) }
        }
        binding.deleteButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$appId")))
        }
        binding.openSettingButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$appId")))
        }
        binding.permissionButton.setOnClickListener {
            // Each requested permission gets its own line; a null list shows an empty message.
            withApp { app ->
                (DialogHelper.Companion as DialogHelper.Companion).getInstance()
                    .createDialog(this, getString(R.string.permissions), app.permission.orEmpty().joinToString("\n"))
                    .setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE)
                    .show()
            }
        }
        binding.appLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
        }
    }

    // An appId that is not installed leaves app empty, and the buttons that need it do nothing.
    private fun withApp(action: (EachApp) -> Unit) {
        viewModel.app.value?.let(action)
    }

    private fun extract(app: EachApp, share: Boolean) {
        val extract = ExtractApp(app.packageName.toString(), app.size, app.name, "")
        fileViewModel.extractApk(app.source.toString(), app.name.toString(), share, extract, this)
    }
}
