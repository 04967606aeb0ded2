/*
 * Sends one "app opened" notification to the backend on a background task. performInBackground
 * gathers form parameters describing the app, device and user, plus the experiment flags passed to
 * the constructor. It posts them to the notification URL and parses the JSON reply into a
 * NotifyNoomOpenedResponse. onPostExecute then hands the result to the optional listener. An empty
 * reply or unparsable JSON gives the listener null rather than an error.
 */
package com.lorbebex.noom.communication;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.common.FullAccessAndroidAccountAccessor;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.CardioTrainer.VersionUtils;
import com.lorbebex.noomserver.shared.NotifyNoomOpenedResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

public class NoomOpenedNotifyTask extends NoomAsyncTask<Void, Void, NotifyNoomOpenedResponse>
{
    /**
     * Relative path appended to the base servlet URL.
     */
    private static final String NOTIFICATION_PATH = "AppServer/notifyAppOpened.json";

    /**
     * When true, the request adds forceRetrieveExperimentData=true.
     */
    private boolean firstTimeNotification;
    private boolean hasExperimentData;
    private @Nullable OnNoomOpenNotifyCompletedListener listener;
    private AccessCodeRepo accessCodeRepo;
    private final Clock clock;


    public interface OnNoomOpenNotifyCompletedListener
    {
        public void onNoomOpenNotifyCompleted(@Nullable NotifyNoomOpenedResponse response);
    }

    /**
     * super runs first, then the listener. A null response is forwarded unchanged, so callers must
     * treat null as failure.
     */
    @Override
    public void onPostExecute(@Nullable NotifyNoomOpenedResponse notifyNoomOpenedResponse)
    {
        super.onPostExecute(notifyNoomOpenedResponse);

        if(listener != null)
            listener.onNoomOpenNotifyCompleted(notifyNoomOpenedResponse);
    }

    @Override
    public NotifyNoomOpenedResponse performInBackground(Void... params)
    {
        final FormEncodingBuilderWrapper apiBody = new FormEncodingBuilderWrapper();
        // Parameters go into the form body in the order gatherParameters produced them.
        for (NameValuePair param : gatherParameters()) {
            apiBody.add(param.getName(), param.getValue());
        }

        // The setting app.server.url points the app's servlets at another server (see NetworkModule); unset, they keep this one.
        final String notificationUrl = System.getProperty("app.server.url", "https://data.app-backend.example/servlets/") + NOTIFICATION_PATH;
        // The POST goes through the service locator's API client. A null or empty body returns
        // null without attempting to parse.
        final String jsonString = ContextExtensionsKt.serviceLocator(context).apiClient().postForString(notificationUrl, apiBody);

        if (jsonString == null || StringUtilsKt.isEmpty(jsonString))
            return null;

        // Only JSONException is converted to null. Any other exception from parsing is not caught
        // here.
        try {
            return NotifyNoomOpenedResponse.fromJsonString(jsonString);
        }
        catch (JSONException e) {
            return null;
        }
    }

    public NoomOpenedNotifyTask(Context context, boolean firstTimeNotification, boolean hasExperimentData, OnNoomOpenNotifyCompletedListener listener)
    {
        super(context);
        // The access-code repository and clock are looked up once, at construction, and reused
        // when parameters are gathered.
        accessCodeRepo = ContextExtensionsKt.serviceLocator(context).accessCodeRepo();
        this.firstTimeNotification = firstTimeNotification;
        this.hasExperimentData = hasExperimentData;
        this.listener = listener;
        this.clock = ContextExtensionsKt.serviceLocator(context).clock();
    }

    private void addApplicationInformationParameters(List<NameValuePair> params)
    {
        params.add(new BasicNameValuePair("packageName", context.getPackageName()));
        params.add(new BasicNameValuePair("version", VersionUtils.getVersionString(context)));
    }

    private void addDeviceInformationParameters(List<NameValuePair> params)
    {
        // language and country come from the device locale. displayLanguage and displayCountry
        // come from the current app settings, so the two pairs can differ.
        params.add(new BasicNameValuePair("language", LocaleUtils.getDeviceLocale().getLanguage()));
        params.add(new BasicNameValuePair("country", LocaleUtils.getDeviceLocale().getCountry()));
        params.add(new BasicNameValuePair("displayLanguage", LocaleUtils.getCurrentLanguage()));
        params.add(new BasicNameValuePair("displayCountry", LocaleUtils.getCurrentCountry()));
        // The client date follows the injected clock, while the time zone fields below come from
        // the system default.
        params.add(new BasicNameValuePair("clientDate", SqlDateUtils.getSQLDateTimeString(clock.getCalendar())));
        params.add(new BasicNameValuePair("timezoneId", TimeZone.getDefault().getID()));
        // The raw offset is in milliseconds and excludes daylight saving. For example, -18000000 /
        // 1000 gives "-18000" seconds.
        params.add(new BasicNameValuePair("gmtOffset", Integer.toString(TimeZone.getDefault().getRawOffset() / 1000)));

        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // androidId is sent only when it is non-null and non-empty.
        if (androidId != null && androidId.length() > 0)
            params.add(new BasicNameValuePair("androidId", androidId));

        // A blocking lookup, reached here from performInBackground. Any of the three failures is
        // logged and the googleAdId parameter is simply omitted; an IOException is wrapped in a
        // RuntimeException before logging.
        String googleAdId = null;
        try {
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            googleAdId = adInfo.getId();
        } catch (IOException e) {
            NoomLogger.INSTANCE.log(new RuntimeException(e));
        } catch (GooglePlayServicesNotAvailableException e) {
            NoomLogger.INSTANCE.log(e);
        } catch (GooglePlayServicesRepairableException e) {
            NoomLogger.INSTANCE.log(e);
        }

        if (googleAdId != null && googleAdId.length() > 0)
            params.add(new BasicNameValuePair("googleAdId", googleAdId));

        // Model, OS release and product name from android.os.Build.
        params.add(new BasicNameValuePair("device", Build.MODEL));
        params.add(new BasicNameValuePair("deviceVersion", Build.VERSION.RELEASE));
        params.add(new BasicNameValuePair("deviceOs", Build.PRODUCT));
    }

    private void addUserInformationParameters(List<NameValuePair> params)
    {
        final FullAccessAndroidAccountAccessor fullAccessAndroidAccountAccessor = FullAccessAndroidAccountAccessor.getInstance(context);

        final String userEmailAddress = fullAccessAndroidAccountAccessor.getGoogleAccountName();
        // email is added only when the account name is non-empty.
        if (!StringUtilsKt.isEmpty(userEmailAddress))
            params.add(new BasicNameValuePair("email", userEmailAddress));

        String accessCode = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
        // Unlike email, accessCode is always added, with a null value when no access code is
        // stored.
        params.add(new BasicNameValuePair("accessCode", accessCode));
    }

    private List<NameValuePair> gatherParameters()
    {
        // Order: app info, device info, user info, then a fixed debug=false. The two experiment
        // flags are added only when true; otherwise they are absent rather than "false".
        final List<NameValuePair> params = new ArrayList<NameValuePair>();

        addApplicationInformationParameters(params);
        addDeviceInformationParameters(params);
        addUserInformationParameters(params);

        params.add(new BasicNameValuePair("debug", Boolean.toString(false)));

        if (firstTimeNotification)
            params.add(new BasicNameValuePair("forceRetrieveExperimentData", "true"));

        if (hasExperimentData)
            params.add(new BasicNameValuePair("hasExperimentData", "true"));

        return params;
    }
}
