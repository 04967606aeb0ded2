/*
 * Decides whether a paid user should see a one-off seasonal greeting today and, if so, shows it as
 * a full-screen dialog. maybeShowAHolidayGreetingsDialog checks paid status, then a final cutoff
 * day, then a fixed list of days. On a match it records that day's string in the global
 * preferences and then builds the dialog. The two show methods construct an instance, call the
 * private fluent setters and end with show().
 */
package com.lorbebex.noom.coach;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.R;

import java.util.Calendar;

public class HolidayGreetingsDialog extends Dialog
{
    /**
     * Global-preference key holding the date string of the last greeting shown; a missing value
     * reads as empty.
     */
    private static final String HOLIDAY_DIALOG_KEY = "HOLIDAY_DIALOG_KEY";

    /**
     * Uses the shared promo layout and hides its close control, so the buy button is the only
     * in-layout way to dismiss; setCancelable(true) still lets the back key cancel.
     */
    private HolidayGreetingsDialog(Context context)
    {
        super(context, R.style.Theme_Noom_WeightlossCoach_Main_FullScreenDialog);

        setContentView(R.layout.monthly_promo_fullscreen);
        setCancelable(true);
        findViewById(R.id.offer_close_button).setVisibility(View.GONE);
        findViewById(R.id.buy_button).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    /**
     * Each with-method looks up a view in the layout set by the constructor, so it only works
     * after construction; it returns this so show() can end the chain.
     */
    private HolidayGreetingsDialog withImage(@DrawableRes int illustrationResId)
    {
        ImageView illustration = findViewById(R.id.offer_image);
        illustration.setImageResource(illustrationResId);
        return this;
    }

    private HolidayGreetingsDialog withHeadline(@StringRes int headlineResId)
    {
        TextView headline = findViewById(R.id.offer_title_text);
        headline.setText(headlineResId);
        return this;
    }

    private HolidayGreetingsDialog withText(@StringRes int textResId)
    {
        TextView text = findViewById(R.id.offer_text);
        text.setText(textResId);
        return this;
    }

    private HolidayGreetingsDialog withButton(@StringRes int buttonResId)
    {
        TextView button = findViewById(R.id.buy_button);
        button.setText(buttonResId);
        return this;
    }

    /**
     * Returns true only when this call showed a dialog. One Calendar serves first as the cutoff
     * and is then overwritten with each candidate day, so the cutoff test must run before any
     * reuse. Calendar.set changes only year, month and day, so every candidate keeps the current
     * time of day.
     */
    public static boolean maybeShowAHolidayGreetingsDialog(Context context) {
        if(!NoomIntegrationUtils.isPaidUser(context))
        {
            return false;
        }

        Calendar lastDayAllowedToShowHolidayGreetings = Calendar.getInstance();
        lastDayAllowedToShowHolidayGreetings.set(2017, Calendar.JANUARY, 7);

        Calendar currentTime = Calendar.getInstance();
        if (DateUtils.isTimestampAfterDate(currentTime, lastDayAllowedToShowHolidayGreetings)) {
            return false;
        }

        // With the empty default, no candidate day string can match, so a user who has never seen
        // a greeting qualifies on any listed day.
        String lastSeenHolidayDialog = PreferenceFileHelper.getGlobalPreferenceHelper(context).getString(HOLIDAY_DIALOG_KEY, "");

        lastDayAllowedToShowHolidayGreetings.set(2016, Calendar.DECEMBER, 19);
        // The key is written before the dialog is shown. A second call on the same day finds the
        // string already stored, skips this branch and fails every later isSameDay check, so it
        // returns false.
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2016-12-19")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2016-12-19");
            HolidayGreetingsDialog.showHolidayGreetingsDialog(context);
            return true;
        }

        lastDayAllowedToShowHolidayGreetings.set(2016, Calendar.DECEMBER, 25);
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2016-12-25")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2016-12-25");
            HolidayGreetingsDialog.showHolidayGreetingsDialog(context);
            return true;
        }

        lastDayAllowedToShowHolidayGreetings.set(2016, Calendar.DECEMBER, 26);
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2016-12-26")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2016-12-26");
            HolidayGreetingsDialog.showHolidayGreetingsDialog(context);
            return true;
        }

        // The three earlier days use the holiday variant; from here on, the New Year's variant is
        // shown.
        lastDayAllowedToShowHolidayGreetings.set(2016, Calendar.DECEMBER, 27);
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2016-12-27")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2016-12-27");
            HolidayGreetingsDialog.showNewYearsGreetingsDialog(context);
            return true;
        }

        lastDayAllowedToShowHolidayGreetings.set(2017, Calendar.JANUARY, 1);
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2017-01-01")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2017-01-01");
            HolidayGreetingsDialog.showNewYearsGreetingsDialog(context);
            return true;
        }

        lastDayAllowedToShowHolidayGreetings.set(2017, Calendar.JANUARY, 7);
        if (DateUtils.isSameDay(currentTime, lastDayAllowedToShowHolidayGreetings) && !lastSeenHolidayDialog.equals("2017-01-07")) {
            PreferenceFileHelper.getGlobalPreferenceHelper(context).setString(HOLIDAY_DIALOG_KEY, "2017-01-07");
            HolidayGreetingsDialog.showNewYearsGreetingsDialog(context);
            return true;
        }

        return false;
    }

    public static void showHolidayGreetingsDialog(Context context) {
        new HolidayGreetingsDialog(context)
                .withImage(R.drawable.holiday_greeting_illustration)
                .withHeadline(R.string.holiday_greetings_headline)
                .withText(R.string.holiday_greetings_text)
                .withButton(R.string.holiday_greetings_button)
                .show();
    }

    public static void showNewYearsGreetingsDialog(Context context) {
        new HolidayGreetingsDialog(context)
                .withImage(R.drawable.new_years_greeting_illustration)
                .withHeadline(R.string.new_years_greetings_headline)
                .withText(R.string.new_years_greetings_text)
                .withButton(R.string.new_years_greetings_button)
                .show();
    }
}
