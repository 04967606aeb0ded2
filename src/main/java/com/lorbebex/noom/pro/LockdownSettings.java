package com.lorbebex.noom.pro;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

/**
 * Simple interface to the settings for lockdown.  Currently these are just used to keep track
 * of when the interstitial launched.
 */
public class LockdownSettings {
    /**
     * Kept in its own preference file, separate from other settings.
     */
    private static final String SETTINGS_FILE_NAME = "LockdownSettings";
    private static final String KEY_DATE_OF_LAST_SEEN_INTERSTITIAL = "KEY_DATE_OF_LAST_SEEN_INTERSTITIAL";
        
    private final Context context;
    private final PreferenceFileHelper helper;

    public LockdownSettings(Context context){
        this.context = context;
        this.helper = new PreferenceFileHelper(context, SETTINGS_FILE_NAME);
    }
    
    /**
     * Replaces the stored date, so only the latest viewing is remembered.
     */
    public void setInterstitialSeenDate(Calendar date) {
        helper.setCalendar(KEY_DATE_OF_LAST_SEEN_INTERSTITIAL, date);
    }
    
    /**
     * Returns the date on which we last saw the timed pro upsell interstitial.  Will return null,
     * if we have never seen it.
     */
    public Calendar getInterstitialSeenDate() {
        // The null default is what lets callers treat a missing value as never seen.
        return helper.getCalendar(KEY_DATE_OF_LAST_SEEN_INTERSTITIAL, null);
    }
}
