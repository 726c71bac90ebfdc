/*
 * Copies an installed app's APK from its source path into a folder under external storage whose
 * name comes from the repository. It then records the copy through the view model, tells the user
 * where it went, and can hand a content URI to ShareApkCoroutine. All steps sit in one try block,
 * so a failure at any point skips the later steps and shows a failure toast instead.
 * FileViewModel.extractApk runs invoke on the IO dispatcher, and only the toasts switch to Main.
 */
package app.file.viewmodel

import android.content.Context
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.model.ExtractApp
import com.torrovo.myappmanager.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExtractApkCoroutine (
    private val viewModel: FileViewModel,
    private val sourcePath : String, private val context : Context,
    private val name: String, private val extractApp: ExtractApp,
    private val share : Boolean
){
   /**
    * Returns Unit on success, or the Int from Log.d when any step throws; callers get no other
    * failure signal.
    * The user is told of a failure by a toast.
    */
   suspend operator fun invoke() : Any {
       var outputFile : File

        val sourceFile = File(sourcePath)
        try {
            val outputPath: File =
                File(
                    Environment.getExternalStorageDirectory(),
                    viewModel.repository.getFileDir(context)
                )
            Log.d("myAppCrash", outputPath.toString())

            // mkdirs creates any missing parent folders too; its false result is not checked, so a
            // failure shows up when the output stream opens and throws.
            if (!outputPath.exists()) {
                outputPath.mkdirs()
            }

            // The file name drops spaces and lowercases the label, so "My App" becomes
            // "myapp.apk". Two labels that differ only in spaces or case map to the same file, and
            // the stream below overwrites it.
            outputFile =
                File(outputPath.path + "/" + name.replace(" ", "").lowercase(Locale.getDefault()) + ".apk")
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            // Copies in 1024-byte chunks until read returns -1 at end of stream; use closes both
            // streams even when a read or write throws.
            FileOutputStream(outputFile).use { output ->
                FileInputStream(sourceFile).use { input ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (input.read(buffer).also { length = it } > 0) {
                        output.write(buffer, 0, length)
                    }
                }
            }

            // Keeps package, size and name from the given record but stores the output file's
            // path; insertExtract launches its own coroutine, so the insert is not awaited here.
            viewModel.insertExtract(
                ExtractApp(
                    extractApp.packageName,
                    extractApp.size,
                    extractApp.name,
                    outputFile.toString()
                )
            )

            // Toasts must be shown from the main thread, while this method runs on IO.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.file_extract_location) + outputFile.path,
                    Toast.LENGTH_LONG
                ).show()
            }


            if (share) {
                // The authority must match a FileProvider declared for the app; getUriForFile
                // throws if the file lies outside its configured paths, and the catch below
                // handles that.
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.torrovo.myappmanager.provider",
                    outputFile
                )

                // Sharing runs in its own main-thread scope, independent of this coroutine
                CoroutineScope(Dispatchers.Main).launch {
                    (ShareApkCoroutine(viewModel, uri, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }

        }catch(e:Exception){
            withContext(Dispatchers.Main) {
                Toast.makeText(context, context.resources.getString(R.string.file_extract_failed) + e.message, Toast.LENGTH_LONG).show()
            }
            return Log.d("myAppCrash", e.toString())
        }
        return Unit
    }
}
