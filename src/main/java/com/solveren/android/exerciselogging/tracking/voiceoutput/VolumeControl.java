package com.solveren.android.exerciselogging.tracking.voiceoutput;

/**
 * Reads and sets the volume of an audio stream (AudioManager.STREAM_*), as the player ducks music
 * and sets the voice level around voice output.
 */
public interface VolumeControl {

	int getStreamVolume(int streamType);

	int getStreamMaxVolume(int streamType);

	void setStreamVolume(int streamType, int index, int flags);
}
