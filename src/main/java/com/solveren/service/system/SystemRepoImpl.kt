/*
 * Supplies device and app details for SystemRepo. The device model is fixed when the object is
 * built. Client info is read from the package manager each time a Single is subscribed. Pedometer
 * support and locale are read on each access. The device id is the ANDROID_ID passed through
 * sha256, computed once and then reused.
 */
package com.solveren.service.system

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.solveren.service.pedometer.HardwarePedometerService
import com.solveren.system.AppVersionCode
import com.solveren.system.AppVersionName
import com.solveren.system.ClientInfo
import com.solveren.system.DeviceModel
import com.solveren.system.PackageName
import com.solveren.system.SystemRepo
import com.solveren.util.Sha256
import com.solveren.util.sha256
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

@SuppressLint
class SystemRepoImpl @Inject constructor(
	private val context: Context,
	private val hardwarePedometerService: Provider<HardwarePedometerService>,
) : SystemRepo {
	/**
	 * The two strings are joined with no separator, so a manufacturer of "Acme" and a model of
	 * "X1" give "AcmeX1".
	 */
	override val deviceModel: DeviceModel =
		DeviceModel(Build.MANUFACTURER + Build.MODEL)
	/**
	 * Each access builds a new Single. The package lookup runs only on subscription, and any error
	 * it throws is delivered through onError.
	 */
	override val clientInfo: Single<ClientInfo>
		get() = Single.fromCallable {
			val appPackageName = context.packageName
			val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
			ClientInfo(
				packageName = PackageName(appPackageName),
				versionName = AppVersionName(packageInfo.versionName ?: ""),
				versionCode = AppVersionCode(packageInfo.versionCode),
				locale = locale
			)
		}

	/**
	 * The Provider is resolved on every read, so the pedometer service is obtained only when this
	 * is asked.
	 */
	override val hasPedometer: Boolean
		get() = hardwarePedometerService.get().isSupported()

	override val locale: Locale
		get() = Locale.getDefault()

	override suspend fun hashedDeviceId(): Sha256 {
		return lazyDeviceId
	}

	/**
	 * Computed on the first hashedDeviceId call and cached for the lifetime of this instance.
	 */
	private val lazyDeviceId by lazy {
		(
			Settings.Secure.getString(
				context.contentResolver,
				Settings.Secure.ANDROID_ID
			)
		).sha256
	}
}
