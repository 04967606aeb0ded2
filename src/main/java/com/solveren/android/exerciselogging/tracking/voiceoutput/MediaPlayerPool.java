/*
 * Hands out media players set to the voice audio stream and disposes of returned ones: each
 * request builds a new player, and each return releases it.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerPool {

	// TODO: create real pool
	public MediaPlayer requestPlayer(Context context) {
		MediaPlayer player = new MediaPlayer();
		player.setAudioStreamType(VoiceStreamUtils.getVoiceStream(context));
		return player;
	}

	public void returnPlayer(MediaPlayer player) {
		player.release();
	}

	public void releaseResources() {
	}
}
