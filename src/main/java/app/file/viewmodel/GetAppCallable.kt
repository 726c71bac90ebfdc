package app.file.viewmodel

import android.content.pm.PackageManager
import app.dao.DataService
import app.model.EachApp
import app.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the EachApp row of one package, or Result.Error when it is not installed.
 */
fun GetAppCallable(dataService: DataService, appId: String): Flow<Result<EachApp>> = flow {
    val result: Result<EachApp> = try {
        val info = dataService.context.packageManager.getPackageInfo(appId, PackageManager.GET_PERMISSIONS)
        Result.Success(dataService.eachApp(info))
    } catch (e: Exception) {
        Result.Error(e) as Result<EachApp>
    }
    emit(result)
}
