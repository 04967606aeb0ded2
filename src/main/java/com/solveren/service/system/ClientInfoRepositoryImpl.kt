/*
 * Builds a ClientInfo for the running app from the package manager's record of its own package,
 * together with the device's default locale, and serves it as a Single.
 */
package com.solveren.service.system

import android.content.Context
import com.solveren.system.AppVersionCode
import com.solveren.system.AppVersionName
import com.solveren.system.ClientInfo
import com.solveren.system.ClientInfoRepository
import com.solveren.system.PackageName
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientInfoRepositoryImpl @Inject constructor(val context: Context) : ClientInfoRepository {
    /**
     * fromCallable delays the package lookup until subscription, so it runs on whatever thread the
     * subscriber uses; if getPackageInfo throws, the Single emits that error instead of a value.
     */
    override fun getInfo(): Single<ClientInfo> = Single.fromCallable {
        val packageName = context.packageName
        val packageInfo =
            context.packageManager.getPackageInfo(packageName, 0)

        ClientInfo(
            PackageName(packageName),
            AppVersionName(packageInfo.versionName.orEmpty()),
            AppVersionCode(packageInfo.versionCode),
            Locale.getDefault()
        )
    }
}
