/*
 * Records in a private preferences file whether a widget has been placed on the home screen.
 * isWidgetDisplayed returns false until onWidgetPlacedOnHomeScreen has run; after that the flag
 * stays true, since nothing here clears it.
 */
package com.lorbebex.CardioTrainer.widget;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetInstalledHelper
{
    private static String SETTINGS_FILE_NAME = "CardioTrainerWidget";
    private static final String KEY_WIDGET_DISPLAYED = "widget_displayed";

    public static void onWidgetPlacedOnHomeScreen(Context context)
    {
        // The check skips the disk write when the flag is already set.
        if(!isWidgetDisplayed(context))
        {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putBoolean(KEY_WIDGET_DISPLAYED, true);
            editor.commit();
        }
    }

    private static SharedPreferences getPreferences(Context context)
    {
        return context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isWidgetDisplayed(Context context)
    {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getBoolean(KEY_WIDGET_DISPLAYED, false);
    }
}
