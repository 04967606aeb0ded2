/*
 * Decides which update dialog, if any, to show. maybeFetchMessagesInBackground requests the
 * server's update list at most about once a day. afterFetching caches that JSON in the application
 * preferences and prefetches the dialog images. getDialogToShow then picks one message from the
 * cached list. The cached JSON, the set of shown message ids and the last fetch time share one
 * preference file. The read methods reload from that file on each call, so they see writes made
 * through other instances, and clearCache removes all three keys.
 */
package com.solveren.android.common.updatemessage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.common.api.ApiClient;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.VersionStringUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class UpdateMessageManager
{
    private static final String MESSAGES_JSON_CACHE_KEY = "UpdateMessagesJson";
    private static final String MESSAGES_SHOWN_CACHE_KEY = "UpdateMessagesShown";
    private static final String LAST_FETCH_TIME_CACHE_KEY = "UpdateMessagesLastFetchTime";

    public static void clearCache(Context context)
    {
        PreferenceFileHelper preferenceHelper = new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
        preferenceHelper.removeKey(MESSAGES_JSON_CACHE_KEY);
        preferenceHelper.removeKey(MESSAGES_SHOWN_CACHE_KEY);
        preferenceHelper.removeKey(LAST_FETCH_TIME_CACHE_KEY);
    }

    /**
     * Orders by start date, newest first, because it compares the second argument against the
     * first.
     */
    private static Comparator<UpdateDialog> messageDescendingDateComparator =
            new Comparator<UpdateDialog>()
            {
                @Override
                public int compare(UpdateDialog o1, UpdateDialog o2)
                {
                    Calendar date1 = o1.getStartDate();
                    Calendar date2 = o2.getStartDate();
                    return date2.compareTo(date1);
                }
            };

    PreferenceFileHelper preferenceHelper;
    private ApiClient apiClient;
    private Context appContext;

    private ArrayList<UpdateDialog> messages;

    private HashSet<String> messageIdsShown;

    public UpdateMessageManager(Context appContext, ApiClient apiClient)
    {
        this.appContext = appContext;
        this.apiClient = apiClient;
        preferenceHelper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
        loadFromCache();
    }

    /**
     * Only JSON that parses as an UpdateMessagesContainer replaces the cache, so a malformed
     * response leaves the previous cached list in place.
     */
    private void cacheMessagesJson(String json)
    {
        if (isValidJson(json))
        {
            preferenceHelper.setString(MESSAGES_JSON_CACHE_KEY, json);
        }
    }

    private String getFetchUrl(String serverUrl, String dialogBuildVariant)
    {
        String version;
        try
        {
            // A missing own package becomes an unchecked exception that escapes
            // maybeFetchMessagesInBackground before any request is sent or fetch time recorded.
            version = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new RuntimeException(e);
        }

        String langParameter = Locale.getDefault().getLanguage();
        String osVersionParameter = Build.VERSION.RELEASE;

        // Example: server S, variant V, version name N, language L and OS release R give
        // S/updates/android/V/N/?language=L&osversion=R.
        return String.format("%s/updates/android/%s/%s/?language=%s&osversion=%s", serverUrl, dialogBuildVariant, version, langParameter, osVersionParameter);
    }

    private ArrayList<UpdateDialog> getMessagesFromJson(String json)
    {
        ArrayList<UpdateDialog> messages = new ArrayList<UpdateDialog>();

        // Empty or unparseable JSON yields an empty list rather than an exception.
        if (!StringUtils.isEmpty(json) && isValidJson(json))
        {
            UpdateMessagesContainer container = JsonUtils.fromJson(json, UpdateMessagesContainer.class);

            // Dialogs are used only when the server marks an update available and also sends a
            // dialog list.
            if (container.isUpdateAvailable() && container.dialogs != null)
            {
                messages.addAll(container.getDialogs());
            }
        }
        return messages;
    }

    private boolean isValidJson(String json)
    {
        try
        {
            JsonUtils.fromJson(json, UpdateMessagesContainer.class);
            return true;
        }
        catch (Throwable error)
        {
            return false;
        }
    }

    private void loadFromCache()
    {
        String cachedJson = preferenceHelper.getString(MESSAGES_JSON_CACHE_KEY, "");
        messages = getMessagesFromJson(cachedJson);

        Set<String> messageIdsShown = preferenceHelper.getStringSet(MESSAGES_SHOWN_CACHE_KEY, new HashSet<String>());

        // We need a new copy of the set, because the original reference might be held in
        // SharedPreferences cache.
        this.messageIdsShown = new HashSet<String>(messageIdsShown);
    }

    private void prefetchImages()
    {
        for (UpdateDialog updateDialog : messages)
        {
            if (updateDialog.hasImageUrl())
            {
                PicassoImageLoader.getPicasso(appContext).load(updateDialog.getImageUrl()).fetch();
            }
        }
    }

    /**
     * Runs from the fetch callback. The in-memory list is replaced even when the response was
     * rejected for caching. getDialogToShow reloads from the cache first, so it still sees the
     * last valid list.
     */
    public void afterFetching(String fetchedMessages)
    {
        cacheMessagesJson(fetchedMessages);
        messages = getMessagesFromJson(fetchedMessages);
        prefetchImages();
    }

    public UpdateDialog getDialogToShow()
    {
        ArrayList<UpdateDialog> relevantMessages = new ArrayList<UpdateDialog>();
        // Reloads so the choice uses the latest cached JSON and shown ids rather than this
        // instance's fields.
        loadFromCache();

        String currentVersion;
        try
        {
            currentVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Without the installed version name there is nothing to compare against, so no dialog
            // is shown.
            return null;
        }

        Calendar currentDate = Calendar.getInstance();
        for (UpdateDialog messageMetadata : messages)
        {
            // Drops messages the installed version already meets per isVersionGreaterOrEqual, and
            // messages whose start date is still in the future.
            if (VersionStringUtils.isVersionGreaterOrEqual(currentVersion, messageMetadata.getUpdateVersion(), true)) continue;
            if (currentDate.compareTo(messageMetadata.getStartDate()) < 0) continue;
            relevantMessages.add(messageMetadata);
        }

        if (relevantMessages.size() == 0) return null;

        // Return required update if they exist
        Collections.sort(relevantMessages, messageDescendingDateComparator);
        // A required message is returned even if it was already shown, and the newest-starting
        // required one wins. Example: given a newer optional message and an older required one,
        // both relevant, the loop returns the older required one.
        for (UpdateDialog messageMetadata : relevantMessages)
        {
            if (messageMetadata.getIsRequired())
            {
                return messageMetadata;
            }
        }

        // Return the newest unshown update, if it exists
        UpdateDialog newestRelevantMessage = relevantMessages.get(0);
        // Only the newest relevant message is considered here. If it was already shown, the result
        // is null even when older unshown optional messages remain.
        if (!isMessageShown(newestRelevantMessage))
        {
            return newestRelevantMessage;
        }

        return null;
    }

    public boolean isMessageShown(UpdateDialog messageMetadata)
    {
        loadFromCache();
        return messageIdsShown.contains(messageMetadata.getMessageId());
    }

    public void markMessageAsShown(UpdateDialog messageMetadata)
    {
        // Reloads first so ids added through other instances are kept, then writes the whole set
        // back.
        loadFromCache();
        messageIdsShown.add(messageMetadata.getMessageId());
        preferenceHelper.setStringSet(MESSAGES_SHOWN_CACHE_KEY, messageIdsShown);
    }

    public void maybeFetchMessagesInBackground(String serverUrl, String dialogBuildVariant)
    {
        Calendar lastFetchTime = preferenceHelper.getCalendar(LAST_FETCH_TIME_CACHE_KEY, null);
        Calendar currentTime = Calendar.getInstance();

        // A day difference below 1 means too soon; with no stored fetch time, the fetch always
        // proceeds.
        if (lastFetchTime != null && DateUtils.getDayDifference(lastFetchTime, currentTime) < 1)
        {
            // If we fetched less than 1 day ago, do not fetch again
            return;
        }

        String fetchUrl = getFetchUrl(serverUrl, dialogBuildVariant);
        apiClient.asyncGet(fetchUrl,
                new CallbackAdapter()
                {
                    @Override
                    protected void onSuccess(String response)
                    {
                        afterFetching(response);
                    }
                });

        // The time is recorded as soon as the request is started, before any response arrives. A
        // failed request therefore still delays the next attempt by a day.
        preferenceHelper.setCalendar(LAST_FETCH_TIME_CACHE_KEY, currentTime);
    }
}
