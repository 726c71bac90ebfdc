/*
 * Shows the extract-or-share dialog for a row of InstalledAppsAdapter and sends the choice to
 * FileViewModel.extractApk. It is built like ExtractAppOptionsListener, but for LikedApp items.
 * Each dialog button gets a nested listener tagged 0 or 1 that reads the row's view, view model,
 * holder and app through its reference to the outer listener. A share clears uriLiveData and
 * observes it again on the row's activity with ShareUriObserverAlt.
 */
package app.apps.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.file.viewmodel.FileViewModel
import app.model.ExtractApp
import app.model.LikedApp
import app.ui.DialogHelper
import com.torrovo.myappmanager.R

class MyAppOptionsListener(
    private val view: View,
    private val viewModel: FileViewModel,
    private val holder: InstalledAppsAdapter.InstalledAppsViewHolder,
    private val app: LikedApp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alertDialog = (DialogHelper.Companion as DialogHelper.Companion).getInstance().createDialog(
            view.context,
            view.context.resources.getString(R.string.apk_file),
            view.context.resources.getString(R.string.more_app_options)
        )
        alertDialog.setPositiveButton(
            view.context.resources.getString(R.string.extract_apk),
            MyAppOptionsDialogListener(0, this)
        )
        alertDialog.setNegativeButton(
            view.context.resources.getString(R.string.share_apk),
            MyAppOptionsDialogListener(1, this)
        )
        val alertBox = alertDialog.create()
        alertBox.show()
    }

    class MyAppOptionsDialogListener(
        private val which: Int,
        private val listener: MyAppOptionsListener
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, button: Int) {
            // Calling toString on a null source or name gives the text "null" instead of throwing.
            // The !! on packageName below does throw when it is null.
            val packageSource = listener.app.source.toString()
            val name = listener.app.name.toString()
            // The last argument is an empty string for both actions.
            val extractApp = ExtractApp(
                listener.app.packageName!!,
                listener.app.size,
                listener.app.name,
                ""
            )
            val context = listener.view.context
            when (which) {
                0 -> {  // button for extracting this app
                    listener.viewModel.extractApk(packageSource, name, false, extractApp, context)
                }
                1 -> {  // button for sharing this app
                    // Drops an earlier share's observers and URI, so this share opens one chooser
                    // for this app's file.
                    listener.viewModel.uriLiveData.removeObservers(listener.holder.itemView.context as AppCompatActivity)
                    listener.viewModel.uriLiveData.value = null
                    listener.viewModel.extractApk(packageSource, name, true, extractApp, context)
                    listener.viewModel.uriLiveData.observe(
                        listener.holder.itemView.context as AppCompatActivity,
                        ShareUriObserverAlt(listener.holder.itemView)
                    )
                }
                else -> {
                    // The dialog only builds listeners with 0 or 1, so other values reach this
                    // branch only if a listener is constructed elsewhere.
                    throw NullPointerException()
                }
            }
        }
    }
}
