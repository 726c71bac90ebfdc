/*
 * Gives the app one shared access point to its database for extract and liked-app records. Each
 * call looks up AppDatabase.getInstance again, then goes to settingsDao for extract records or
 * pageDao for liked ones. Each suspend write catches any exception, so the caller never sees a
 * failure.
 */
package app.dao

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import app.model.ExtractApp
import app.model.LikedApp
import com.torrovo.myappmanager.data.AppDatabase

class DataService(val context: Context) {

    companion object {

        /**
         * Volatile, so threads that read instance without the lock see the object written inside
         * the synchronized block.
         */
        @Volatile
        private var instance: DataService? = null
        /**
         * The context from the first call is kept, and later calls ignore their argument.
         */
        fun getInstance(context: Context): DataService {
            return instance ?: synchronized(this) {
                instance ?: DataService(context).also { instance = it }
            }
        }
    }

    fun PackageInfo.isSystemApp():Boolean{
        // True when the FLAG_SYSTEM bit is set, whatever other flag bits are also present.
        return applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }


    suspend fun insertExtract(extract: ExtractApp) {
        try {

            AppDatabase.getInstance(context).settingsDao().insertArrayExtract(extract)

        } catch (e: Exception) {

            // Only this write logs its failure; the other writes drop the exception without a
            // trace.
            Log.d("myAppCrash",e.toString())
        }
    }

    suspend fun deleteAllExtract() {
        try {

            AppDatabase.getInstance(context).settingsDao().deleteAllExtract()

        } catch (e: Exception) {


        }
    }

    suspend fun deleteLiked(liked: LikedApp) {
        try {

            AppDatabase.getInstance(context).pageDao().deleteLiked(liked)

        } catch (e: Exception) {


        }
    }

    suspend fun insertLiked(liked: LikedApp) {
        try {

            AppDatabase.getInstance(context).pageDao().insertArrayLiked(liked)

        } catch (e: Exception) {


        }
    }


    fun getAllExtractApk() = AppDatabase.getInstance(context).settingsDao().getAllExtractApk()

    fun getAllLiked() = AppDatabase.getInstance(context).pageDao().getAllLiked()

    suspend fun deleteExtract(extract: ExtractApp) {
        try {

            AppDatabase.getInstance(context).settingsDao().deleteExtract(extract)

        } catch (e: Exception) {


        }
    }


}
