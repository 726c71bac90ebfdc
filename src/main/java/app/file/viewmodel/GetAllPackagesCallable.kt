package app.file.viewmodel

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.format.Formatter
import app.dao.DataService
import app.model.EachApp
import app.model.Result
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits every installed package as an EachApp row, or Result.Error when the package manager fails.
 */
fun GetAllPackagesCallable(dataService: DataService): Flow<Result<List<EachApp>>> = flow {
    val result: Result<List<EachApp>> = try {
        val packages = dataService.context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        Result.Success(packages.map { dataService.eachApp(it) })
    } catch (e: Exception) {
        Result.Error(e) as Result<List<EachApp>>
    }
    emit(result)
}

/**
 * One row: the APK at sourceDir is the source, and its length the size.
 */
fun DataService.eachApp(info: PackageInfo): EachApp {
    val packageManager = context.packageManager
    val appInfo = info.applicationInfo
    return EachApp(
        appInfo.loadIcon(packageManager),
        info.versionName,
        info.packageName,
        appInfo.dataDir,
        DateFormat.getDateInstance().format(Date(info.lastUpdateTime)),
        appInfo.sourceDir,
        appInfo.loadLabel(packageManager).toString(),
        Formatter.formatShortFileSize(context, File(appInfo.sourceDir).length()),
        info.requestedPermissions?.toList() ?: emptyList(),
        info.isSystemApp()
    )
}
