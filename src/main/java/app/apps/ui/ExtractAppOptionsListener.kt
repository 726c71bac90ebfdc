/*
 * Shows an extract-or-share dialog for one row of MyAppsAdapter and sends the chosen button to
 * FileViewModel.extractApk. The outer click listener builds the dialog through DialogHelper. It
 * gives each button a nested listener tagged 0 or 1 that keeps a reference back to the outer
 * listener. Through that reference the nested listener reaches the row's view, view model, holder
 * and app. Sharing also registers a fresh observer on the view model's uriLiveData, tied to the
 * row's activity.
 */
package app.apps.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.file.viewmodel.FileViewModel
import app.model.EachApp
import app.model.ExtractApp
import app.ui.DialogHelper
import com.torrovo.myappmanager.R

class ExtractAppOptionsListener(
    private val view: View,
    private val viewModel: FileViewModel,
    private val holder: MyAppsAdapter.MyAppsViewHolder,
    private val app: EachApp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alertDialog = (DialogHelper.Companion as DialogHelper.Companion).getInstance().createDialog(
            view.context,
            view.context.resources.getString(R.string.apk_file),
            view.context.resources.getString(R.string.more_app_options)
        )
        alertDialog.setPositiveButton(
            view.context.resources.getString(R.string.extract_apk),
            ExtractAppOptionsDialogListener(0, this)
        )
        alertDialog.setNegativeButton(
            view.context.resources.getString(R.string.share_apk),
            ExtractAppOptionsDialogListener(1, this)
        )
        val alertBox = alertDialog.create()
        alertBox.show()
    }

    /**
     * The action is fixed when the dialog is built: 0 for the positive (extract) button and 1 for
     * the negative (share) button. The button argument passed to onClick is not consulted.
     */
    class ExtractAppOptionsDialogListener(
        private val which: Int,
        private val listener: ExtractAppOptionsListener
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, button: Int) {
            // Both !! lines throw if the app has no source or no name, before any extraction
            // starts.
            val packageSource = listener.app.source!!
            val name = listener.app.name!!
            val extractApp = ExtractApp(listener.app.packageName.toString(), listener.app.size, name, "")
            val context = listener.view.context
            when (which) {
                0 -> {  // button for extracting this app
                    listener.viewModel.extractApk(packageSource, name, false, extractApp, context)
                }
                1 -> {  // button for sharing this app
                    // Passing true asks extractApk for a share. The resulting URI is then observed
                    // on the row's activity.
                    // An earlier share's observers and URI are dropped first, so this share opens
                    // one chooser for this app's file.
                    listener.viewModel.uriLiveData.removeObservers(listener.holder.itemView.context as AppCompatActivity)
                    listener.viewModel.uriLiveData.value = null
                    listener.viewModel.extractApk(packageSource, name, true, extractApp, context)
                    listener.viewModel.uriLiveData.observe(
                        listener.holder.itemView.context as AppCompatActivity,
                        ShareUriObserver(listener.holder.itemView)
                    )
                }
                else -> {
                    // The dialog above only builds listeners with 0 or 1, so any other value ends
                    // here.
                    throw NullPointerException()
                }
            }
        }
    }
}
