package com.lorbebex.CardioTrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

import java.util.Date;

/**
 * Asks the user to turn on GPS, and remembers when they chose to keep it off.
 */
public class EnableGpsDialog extends SimpleDialog implements DialogInterface.OnClickListener
{
	private final static int ENABLE_GPS_BUTTON = DialogInterface.BUTTON_POSITIVE;
	private final static int KEEP_GPS_DISABLED_BUTTON = DialogInterface.BUTTON_NEGATIVE;

	static final String LAST_KEEP_DISABLED_TIME_PREF = "last_gps_disabled_notification_time";
	/**
	 * A reminder is held back only while the time since the last "keep disabled" choice is at most
	 * this many milliseconds.
	 */
	static final long TIME_UNTIL_NEXT_REMINDER = 0L; // milliseconds until Next time to check if user is ready to enable GPS

	private ResultListener listener = null;

	/**
	 * EnableGpsDialog will ask user to turn on GPS.
	 */
	private EnableGpsDialog(Context context, ResultListener listener)
	{
		super(context);
		this.listener = listener;
		withTitle(R.string.enable_gps_title);
		withText(R.string.enable_gps_warning);
		withPositiveButton(R.string.enable_gps_positive_button_text);
		withNegativeButton(R.string.enable_gps_negative_button_text);
		withOnClickListener(this);
	}

	/**
	 * Notify listener would be called with whether the dialog was shown or not.
	 * @return false if the dialog was shown, true otherwise
	 */
	public static boolean checkAndEnableGps(Context context, ResultListener listener)
	{
		boolean wasGpsAlreadyEnabled;

		// The GPS provider is only queried for exercise types that can track distance by GPS.
		if (UserSettings.getExerciseType(context).canUseGpsToTrackDistance() && isGpsDisabled(context) && !shouldRemindLater(context))
		{
			EnableGpsDialog enableGpsDialog = new EnableGpsDialog(context, listener);
			enableGpsDialog.show();
			wasGpsAlreadyEnabled = false;
		}
		else
		{
			// True whenever the dialog is not shown, including when the exercise type has no use
			// for GPS or the reminder is held back.
			wasGpsAlreadyEnabled = true;
			// The listener still gets exactly one callback, with (false, false), when no dialog
			// appears.
			triggerListenerWithDialogNotShown(listener);
		}

		return wasGpsAlreadyEnabled;
	}

	private static boolean shouldRemindLater(Context context)
	{
		SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(context);
		// With no stored choice the time falls back to 0, so the gap from now is large and no
		// reminder is held back.
		Date lastKeepDisabledTime = new Date(prefs.getLong(LAST_KEEP_DISABLED_TIME_PREF, 0L));
		long timeSinceLastKeepDisabled = Utils.getTimeDifference(new Date(), lastKeepDisabledTime);
		return (timeSinceLastKeepDisabled <= TIME_UNTIL_NEXT_REMINDER);
	}

	private static boolean isGpsDisabled(Context context)
	{
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	private static void triggerListenerWithDialogNotShown(ResultListener listener)
	{
		if (listener != null)
			listener.onEnableGpsResult(false, false);
	}

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
        case KEEP_GPS_DISABLED_BUTTON:
            SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(getContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(LAST_KEEP_DISABLED_TIME_PREF, System.currentTimeMillis());
            // commit() writes synchronously, so the time is stored before the listener below runs.
            editor.commit();
        	break;

        case ENABLE_GPS_BUTTON:
            // The exception is caught so the listener still fires and the dialog is still
            // dismissed.
            try
            {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                getContext().startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
            	// The device has no location settings screen.
            	e.printStackTrace();
            }
        	break;
        }

		// userKeptGpsDisabled is true only for the negative button. Any other button reports
		// false.
		if (listener != null)
			listener.onEnableGpsResult(true, (which == KEEP_GPS_DISABLED_BUTTON));

		dismiss();
    }

    public interface ResultListener
    {
    	/**
    	 * Notified when user has made a decision from the dialog.
    	 * @param dialogWasShown Whether dialog was opened or not.
    	 * @param userKeptGpsDisabled If dialog was opened, whether user chose to keep GPS disabled.
    	 */
    	void onEnableGpsResult(boolean dialogWasShown, boolean userKeptGpsDisabled);
    }
}
