/*
 * Reads and writes the music options in the application preferences file: on/off, shuffle, and the
 * current playlist id and name. When a key was never written it falls back to fixed defaults. The
 * toggle methods flip the stored value, commit it synchronously and return the new state, so
 * callers can update their UI from it.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class MusicSettings {
	public static final String KEY_MUSIC_ENABLE_SHUFFLE = "key_music_enable_shuffle";

	private Context appContext = null;
	protected static final boolean MUSIC_INTEGRATION_ENABLED_BY_DEFAULT = true;

	/**
	 * Leaves appContext null. A subclass built this way must override getApplicationPreferences
	 * and getString, because the base versions dereference appContext.
	 */
	protected MusicSettings() {

	}

	public MusicSettings(Context appContext) {
		this.appContext = appContext;
	}

	public boolean isMusicIntegrationEnabled() {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		return sharedPrefs.getBoolean(getString(R.string.key_music_integration_enabled),
				MUSIC_INTEGRATION_ENABLED_BY_DEFAULT);
	}

	protected SharedPreferences getApplicationPreferences() {
		return ApplicationPreferences.getApplicationPrefs(appContext);
	}

	protected String getString(int resId) {
		return appContext.getString(resId);
	}

	public long getCurrentPlaylistId() {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		// With nothing stored, the id falls back to ALL_SONGS_PLAYLIST_ID (-2) and
		// getCurrentPlaylistName falls back to the all-songs name, so the pair stays consistent.
		return sharedPrefs.getLong(getString(R.string.key_music_playlist_id), PlaylistQuery.ALL_SONGS_PLAYLIST_ID);
	}

	public String getCurrentPlaylistName() {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		return sharedPrefs.getString(getString(R.string.key_music_playlist_name),
				getString(R.string.all_songs_playlist_name));
	}

	protected static final boolean SHUFFLE_ENABLED_BY_DEFAULT = true;

	public boolean isShuffleEnabled() {
		return getApplicationPreferences().getBoolean(KEY_MUSIC_ENABLE_SHUFFLE, SHUFFLE_ENABLED_BY_DEFAULT);
	}

	public boolean toggleEnabledDisabledSetting() {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		String key = getString(R.string.key_music_integration_enabled);
		// Example: with no stored value the before state is true, so the first toggle stores and
		// returns false.
		boolean beforeState = sharedPrefs.getBoolean(key, MUSIC_INTEGRATION_ENABLED_BY_DEFAULT);
		boolean afterState = !beforeState;
		Editor editor = sharedPrefs.edit();
		editor.putBoolean(key, afterState);
		editor.commit();
		return afterState;
	}

	public boolean toggleShuffleSetting() {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		boolean beforeState = sharedPrefs.getBoolean(KEY_MUSIC_ENABLE_SHUFFLE, SHUFFLE_ENABLED_BY_DEFAULT);
		boolean afterState = !beforeState;
		Editor editor = sharedPrefs.edit();
		editor.putBoolean(KEY_MUSIC_ENABLE_SHUFFLE, afterState);
		editor.commit();
		return afterState;
	}

	public void setEnabledDisabledSetting(boolean enableMusic) {
		SharedPreferences sharedPrefs = getApplicationPreferences();
		String key = getString(R.string.key_music_integration_enabled);
		boolean beforeState = sharedPrefs.getBoolean(key, MUSIC_INTEGRATION_ENABLED_BY_DEFAULT);
		// Writes only when the requested value differs from the stored one, so an unchanged
		// setting causes no commit.
		if (beforeState != enableMusic) {
			Editor editor = sharedPrefs.edit();
			editor.putBoolean(key, enableMusic);
			editor.commit();
		}
	}

}
