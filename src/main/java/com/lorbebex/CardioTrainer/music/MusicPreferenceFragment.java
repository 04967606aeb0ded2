/*
 * Builds the music settings screen in code: a music on/off checkbox, a playlist entry that opens a
 * picker, and a shuffle checkbox. onViewCreated points the preference manager at the application
 * preferences file, builds the hierarchy and installs it. Only then does it make the playlist and
 * shuffle entries depend on the on/off key, so they are disabled while music is off. The playlist
 * entry has no key. Clicking it asks PlaylistSelectionHelper for a picker, and onPlaylistSelected
 * writes the chosen id and name itself, refreshes the summary and warns when the playlist holds no
 * songs.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceClickListener;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import android.view.View;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.music.PlaylistSelectionHelper.OnPlaylistSelectedListener;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontCheckboxPreference;
import com.lorbebex.common.android.ui.fonts.CustomFontPreference;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class MusicPreferenceFragment extends BasePreferenceFragment implements OnPreferenceClickListener,
		OnPlaylistSelectedListener {
	/**
	 * Created in onViewCreated before the hierarchy, because every preference and the selection
	 * helper are built with it.
	 */
	private FragmentContext context;

	private CustomFontPreference selectPlaylistPreference;

	private PlaylistSelectionHelper playlistSelectionHelper;

	private CustomFontCheckboxPreference toggleShuffle;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		PreferenceManager preferenceManager = getPreferenceManager();
		// Set before any keyed preference is created, so the checkboxes persist to the application
		// preferences file named by ApplicationPreferences rather than the default file.
		preferenceManager.setSharedPreferencesName(ApplicationPreferences.getApplicationPrefsName());
		PreferenceScreen preferenceScreen = createPreferenceHierarchy();
		setPreferenceScreen(preferenceScreen);
		// Dependencies are resolved by looking the key up in the attached hierarchy, so they can
		// only be set after setPreferenceScreen. Both entries are disabled while the music
		// checkbox is unchecked.
		toggleShuffle.setDependency(getMusicEnabledKey());
		selectPlaylistPreference.setDependency(getMusicEnabledKey());
	}

	private PreferenceScreen createPreferenceHierarchy() {
		// Root
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(context);

		{
			// key_music_integration_enabled
			@SuppressWarnings("deprecation")
			CustomFontCheckboxPreference toggleMusicPreference = new CustomFontCheckboxPreference(context, null);
			toggleMusicPreference.setTypeface(CustomFont.REGULAR.getTypeface(context));
			toggleMusicPreference.setKey(getMusicEnabledKey());
			toggleMusicPreference.setTitle(R.string.music_settings_enable_music_title);
			toggleMusicPreference.setSummary(R.string.music_settings_enable_music_summary);
			// Default true matches MusicSettings.MUSIC_INTEGRATION_ENABLED_BY_DEFAULT, so this
			// screen and the settings reader agree before anything has been saved.
			toggleMusicPreference.setDefaultValue(true);
			root.addPreference(toggleMusicPreference);
		}
		{
			// Select Playlist
			playlistSelectionHelper = new PlaylistSelectionHelper(context);
			selectPlaylistPreference = new CustomFontPreference(context, null);
			selectPlaylistPreference.setTypeface(CustomFont.REGULAR.getTypeface(context));
			selectPlaylistPreference.setOnPreferenceClickListener(this);
			selectPlaylistPreference.setTitle(R.string.music_setting_select_playlist_title);
			// Shows the stored playlist name, or the all-songs name when nothing was saved yet,
			// through the format string in getSelectPlaylistPreferenceSummary.
			selectPlaylistPreference.setSummary(getSelectPlaylistPreferenceSummary(new MusicSettings(context)
					.getCurrentPlaylistName()));
			root.addPreference(selectPlaylistPreference);
			// Registered so picks made in the dialog come back to onPlaylistSelected.
			playlistSelectionHelper.setOnPlaylistSelectedListener(this);

			// Toggle Shuffle
			toggleShuffle = new CustomFontCheckboxPreference(context, null);
			toggleShuffle.setTypeface(CustomFont.REGULAR.getTypeface(context));
			// Keyed with the same constant that MusicSettings.isShuffleEnabled reads, so ticking
			// the box changes shuffle directly.
			toggleShuffle.setKey(MusicSettings.KEY_MUSIC_ENABLE_SHUFFLE);
			toggleShuffle.setTitle(R.string.music_setting_enable_shuffle_title);
			toggleShuffle.setSummary(R.string.music_setting_enable_shuffle_summary);
			toggleShuffle.setDefaultValue(true);
			root.addPreference(toggleShuffle);
		}
		return root;
	}

	private String getMusicEnabledKey() {
		return getString(R.string.key_music_integration_enabled);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Each click runs a fresh playlist query inside the helper. Returning true marks the click
		// as handled.
		playlistSelectionHelper.showPlaylistPickerDialog();
		return true;
	}

	private String getSelectPlaylistPreferenceSummary(String playlistName) {
		return String.format(getString(R.string.music_setting_select_playlist_summary), playlistName);
	}

	@Override
	public void onPlaylistSelected(long playlistId, String playlistName) {
		// The alert only informs the user: the selection is saved even when the playlist is empty.
		maybeShowEmptyPlaylistAlert(playlistId, playlistName);

		SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
		Editor editor = sharedPrefs.edit();
		editor.putLong(getString(R.string.key_music_playlist_id), playlistId);
		editor.putString(getString(R.string.key_music_playlist_name), playlistName);
		// commit writes synchronously, so a MusicSettings read right after this sees the new id
		// and name.
		editor.commit();

		selectPlaylistPreference.setSummary(getSelectPlaylistPreferenceSummary(playlistName));

	}

	private void maybeShowEmptyPlaylistAlert(long playlistId, String playlistName) {
		if (isEmptyPlaylist(playlistId)) {
			String emptyPlaylistMessage = String.format(
					getString(R.string.music_setting_selected_empty_playlist_message), playlistName);

			SimpleDialog simpleAlert = new SimpleDialog(context).withTitle(R.string.empty_playlist_music_ui_info)
					.withText(emptyPlaylistMessage).withPositiveButton(R.string.simple_dialog_ok);
			simpleAlert.show();
		}
	}

	/**
	 * Loads the song ids of the playlist and lets PlaylistUtils decide whether that list counts as
	 * empty.
	 */
	private boolean isEmptyPlaylist(Long playlistId) {
		int[] songList = PlaylistUtils.getSongAudioIdsForPlaylist(context, playlistId);
		return PlaylistUtils.isEmptySongList(songList);
	}
}
