/*
 * Chooses the audio stream for voice prompts from the music-integration setting and sets a
 * MediaPlayer's volume from the notification volume setting. With integration on, voice uses the
 * music stream and the internal player ducks. Otherwise it uses the system stream and the music
 * stream ducks.
 */
package com.lorbebex.CardioTrainer.voiceoutput;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lorbebex.CardioTrainer.music.MusicSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;

public class VoiceStreamUtils {

	public static int getVoiceStream(Context appContext) {
		boolean isDucking = new MusicSettings(appContext).isMusicIntegrationEnabled();
		return isDucking ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_SYSTEM;
	}

	public static boolean shouldDuckMusicStream(Context appContext) {
		return getVoiceStream(appContext) == AudioManager.STREAM_SYSTEM;
	}

	public static boolean shouldDuckInternalMusicPlayer(Context appContext) {
		return new MusicSettings(appContext).isMusicIntegrationEnabled();
	}

	public static void maybeSetNotificationVolume(Context context, MediaPlayer mediaPlayer) {
		// Maps the 0..100 setting onto a 0..1 logarithmic volume
		double vol = new UserSettings(context).getNotificationVolume() * 9.0 / 100.0;
		// A setting of 100 gives log10(10) = 1, a setting of 0 gives 0, and a setting of 50 gives
		// about 0.74.
		float log10 = (float) Math.log10(vol + 1);
		mediaPlayer.setVolume(log10, log10);
	}
}
