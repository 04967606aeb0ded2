/*
 * Implements VolumeControl by handing each call unchanged to the system audio service.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;
import android.media.AudioManager;

/**
 * VolumeControl on the device's AudioManager.
 */
public class AndroidVolumeControl implements VolumeControl {

	private final AudioManager audioManager;

	public AndroidVolumeControl(Context context) {
		// The AudioManager is looked up once here and shared by all three calls.
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	@Override
	public int getStreamVolume(int streamType) {
		return audioManager.getStreamVolume(streamType);
	}

	@Override
	public int getStreamMaxVolume(int streamType) {
		return audioManager.getStreamMaxVolume(streamType);
	}

	@Override
	public void setStreamVolume(int streamType, int index, int flags) {
		audioManager.setStreamVolume(streamType, index, flags);
	}
}
