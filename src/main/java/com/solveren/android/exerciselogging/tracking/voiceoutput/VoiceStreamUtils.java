/*
 * Maps the user's notification volume setting onto player volume and reports which audio stream
 * voice output uses.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;
import android.media.MediaPlayer;

import com.solveren.android.exerciselogging.settings.UserSettings;

public class VoiceStreamUtils
{
	public static void maybeSetNotificationVolume(Context context, MediaPlayer player)
	{
		float notificationVolume = new UserSettings(context).getNotificationVolume();
		// Logarithmic mapping of a 0–100 setting onto 0–1: 0 gives log10(1)=0, 50 gives
		// log10(5.5)≈0.74, and 100 gives log10(10)=1.
		float volume = (float)(Math.log10((9d*notificationVolume / 100d) + 1));
		player.setVolume(volume, volume);
	}

	public static boolean shouldDuckMusicStream(Context context)
	{
		// Since getVoiceStream returns 1, this returns true.
		return (getVoiceStream(context) == 1);
	}

	public static int getVoiceStream(Context context)
	{
		return 1;
	}
}
