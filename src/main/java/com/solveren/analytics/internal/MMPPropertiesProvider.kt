/*
 * Gathers device, app and user identifiers for mobile measurement partner events and assembles
 * them into a SharedPropertiesProto. The platform, Android ID and OS version are read once at
 * construction, while initialize supplies the ad, app-set, user and IP values. The app version and
 * the limit-data-sharing flag are read fresh on every access. populateMMPSharedPropertiesProto
 * suspends until both the customer user id and IP flows hold non-null values, so it waits for
 * initialize, or any later writer, to supply them.
 */
package com.solveren.analytics.internal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.singular.sdk.Singular

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
class MMPPropertiesProvider @Inject constructor(private val context: Context) {
    val platform: MMPEventProto.MMPPlatform = MMPEventProto.MMPPlatform.ANDROID

    var googleId: String? = null
        private set

    var appSetId: String? = null
        private set

    var isInitialized = false
        private set

    /**
     * Starts as null; if initialize is given a null userId, populateMMPSharedPropertiesProto stays
     * suspended until a non-null value arrives.
     */
    val customerUserId = MutableStateFlow<String?>(null)

    val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val ip = MutableStateFlow<String?>(null)

    val osVersion: String = Build.VERSION.RELEASE

    fun initialize(appSetId: String?, googleId: String?, userId: String?, ip: String?) {
        this.appSetId = appSetId
        this.googleId = googleId
        this.customerUserId.value = userId
        this.ip.value = ip
        isInitialized = true
    }

    /**
     * Returns an access-code user id only when an access code is given, otherwise null.
     */
    private fun getNoomUserId(accessCode: String?): MMPEventProto.SharedPropertiesProto.NoomUserId<*>? {
        if (accessCode != null) {
            return MMPEventProto.SharedPropertiesProto.NoomUserId.AccessCode(accessCode)
        }
        return null
    }

    val appVersion: String? get() =
        try {
            // Joins versionName and longVersionCode, for example "2.1(340)" for version name 2.1
            // and code 340; a missing package gives null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName + "(" + context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode + ")"
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    val limitDataSharing: Boolean get() =
        try {
            // The Singular getter may throw a NullPointerException; treat that as false
            Singular.getLimitDataSharing()
        } catch (npe: NullPointerException) {
            // A NullPointerException from the Singular getter becomes false, while other
            // exceptions still propagate.
            false
        }

    val packageName: String get() =
        context.packageName

    /**
     * MMP shared properties builder
     *
     * @param accessCode Optional access code
     */
    suspend fun populateMMPSharedPropertiesProto(
        accessCode: String?,
    ): MMPEventProto.SharedPropertiesProto {
        return MMPEventProto.SharedPropertiesProto(
            platform = platform,
            appVersion = appVersion,
            customUserId = customerUserId.filterNotNull().first(),
            noomUserId = getNoomUserId(accessCode),
            packageId = packageName,
            ip = ip.filterNotNull().first(),
            googleAdId = googleId,
            androidId = androidId,
            appSetId = appSetId,
            osVersion = osVersion,
            limitDataSharing = limitDataSharing,
        )
    }
}
