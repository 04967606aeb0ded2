/*
 * Gathers app version, locale, time zone, device model, Android and advertising identifiers and
 * network details into one map, which the JSON base class writes to deviceIdentity.json.
 * Collection fails outright only when the app's own package info cannot be read. A missing
 * advertising id or network leaves null entries instead.
 */
package com.solveren.android.localDataUpload.collectors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DeviceIdentityLocalDataCollector extends AbstractJsonFileLocalDataCollector {

    @Override
    protected Map<String, Object> collectData(Context context) {
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        PackageInfo packageInfo;

        // This exception is thrown from collectData, which the base class calls outside its try
        // block, so it escapes collect entirely.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String adId = null;

        // This lookup blocks, so it has to run off the main thread, as the upload manager's
        // background task does; I/O or Play Services errors are logged and leave adId null so the
        // map is still built.
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);

            adId = info.getId();
        } catch (IOException e) {
            NoomLogger.INSTANCE.log(new RuntimeException(e));
        } catch (GooglePlayServicesNotAvailableException e) {
            NoomLogger.INSTANCE.log(e);
        } catch (GooglePlayServicesRepairableException e) {
            NoomLogger.INSTANCE.log(e);
        }

        // getActiveNetworkInfo returns null when no network is active, and both network entries
        // then become null.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // androidId and deviceId are both filled from the same Android ID value.
        return new CollectionUtils.MapBuilder<String, Object>()
        .put("packageName", context.getPackageName())
        .put("versionCode", String.valueOf(packageInfo.versionCode))
        .put("versionName", packageInfo.versionName)
        .put("displayLanguage", Locale.getDefault().getLanguage())
        .put("displayCountry", Locale.getDefault().getCountry())
        .put("clientDate", SqlDateUtils.getSQLDateTimeString(clock.getCalendar()))
        .put("timezoneId", TimeZone.getDefault().getID())
        .put("androidId", androidId)
        .put("deviceId", androidId)
        .put("advertisementId", adId)
        .put("device", Build.MODEL)
        .put("deviceVersion", Build.VERSION.RELEASE)
        .put("deviceOs", Build.PRODUCT)
        .put("networkType", networkInfo != null ? networkInfo.getTypeName() : null)
        .put("networkSubType", networkInfo != null ? networkInfo.getSubtypeName() : null)
        .getMap();
    }

    @Override
    protected String getOutputFileName() {
        return "deviceIdentity.json";
    }

}
