/*
 * Reads the app's package name and version from PackageManager and delivers them as a
 * ClientInformation through a Single. The lookup runs on each subscription, not at construction.
 */
package com.solveren.service.system

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientInfoService @Inject constructor(
        val context: Context) {

    data class ClientInformation(
            val packageName: String,
            val appVersionName: String,
            val appVersionCode: String)

    fun getClientInformation(): Single<ClientInformation> {
        return Single.create<ClientInformation> { emitter ->
            try {
                val packageName: String = context.packageName
                // Flags 0 requests only basic PackageInfo. A NameNotFoundException goes to onError
                // instead of being thrown.
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
                val appVersionName: String = packageInfo.versionName
                // versionCode is an Int and is converted to text so all three fields are strings,
                // e.g. 42 becomes "42".
                val appVersionCode: String = packageInfo.versionCode.toString()
                emitter.onSuccess(ClientInformation(packageName, appVersionName, appVersionCode))
            } catch (e: PackageManager.NameNotFoundException) {
                emitter.onError(e)
            }
        }
    }
}
