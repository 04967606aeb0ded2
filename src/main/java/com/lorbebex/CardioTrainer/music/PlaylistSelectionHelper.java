/*
 * Runs the playlist picker for both the settings screen and the music drawer. It queries the
 * playlists, opens a list dialog with the stored playlist preselected, and reports the chosen id
 * and name to a single listener. The name and id arrays from the latest query are kept in fields,
 * so the dialog's closing callback can map the selected index back to a playlist.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.Context;

import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog.OnPreferenceItemSelectedListener;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class PlaylistSelectionHelper implements OnPreferenceItemSelectedListener {
	/**
	 * Notified whenever the user selects a playlist.
	 */
	public interface OnPlaylistSelectedListener {
		void onPlaylistSelected(long playlistId, String playlistName);
	}

	private final Context context;
	private String[] playlistNames;
	private String[] playlistIds;
	private OnPlaylistSelectedListener onPlaylistSelectedListener;

	public PlaylistSelectionHelper(Context context) {
		this.context = context;
	}

	public void setOnPlaylistSelectedListener(OnPlaylistSelectedListener listener) {
		onPlaylistSelectedListener = listener;
	}
	
	public void showPlaylistPickerDialog() {
		PlaylistQuery query = new PlaylistQuery(context);
		playlistNames = query.getNames();
		playlistIds = query.getIds();

		String currentlySelectedPlaylistId = getCurrentPlayListId(playlistNames, playlistIds);
		PreferenceListPickerDialog dialog = new PreferenceListPickerDialog(context, null, playlistNames, playlistIds,
				currentlySelectedPlaylistId);
		dialog.setDialogTitle(R.string.music_setting_select_playlist_title, context);
		// The dialog is told not to store the pick itself; the listener writes the id and name
		// instead.
		dialog.setStoreSelectedSettingAsPreference(false);
		dialog.addOnPreferenceItemSelectedListener(this);
		dialog.showDialog(context);
	}

	/**
	 * Virtual ids are returned as they are, while a real playlist is matched by its stored name,
	 * not by its id. Example: stored id 57 named "Run", with names [All songs, Recently added,
	 * Podcasts, Run], yields "57". If "Run" is gone, it falls back to playlistIds[0], which is
	 * "-2" because PlaylistQuery adds the all-songs entry first.
	 */
	private String getCurrentPlayListId(String[] playlistNames, String[] playlistIds) {
		MusicSettings settings = new MusicSettings(context);
		long currentId = settings.getCurrentPlaylistId();

		if (currentId != PlaylistQuery.ALL_SONGS_PLAYLIST_ID && currentId != PlaylistQuery.RECENTLY_ADDED_PLAYLIST
				&& currentId != PlaylistQuery.PODCASTS_PLAYLIST) {
			String currentlySelectedName = settings.getCurrentPlaylistName();

			for (int i = 0; i < playlistNames.length; i++) {
				if (currentlySelectedName.equals(playlistNames[i])) {
					return playlistIds[i];
				}
			}

			return playlistIds[0];
		} else {
			return String.valueOf(currentId);
		}
	}

	@Override
	public void onDialogClosed(int selectedIndex) {
		// selectedIndex indexes the arrays saved by the most recent showPlaylistPickerDialog call,
		// so this callback depends on that call coming first.
		String playlistName = playlistNames[selectedIndex];
		Long playlistId = Long.parseLong(playlistIds[selectedIndex]);

		DebugUtils.debugLog("MusicIntegrationTest", "Playlist id: " + playlistId);
		DebugUtils.debugLog("MusicIntegrationTest", "Playlist Name: " + playlistName);
		notifyOnPlaylistSelected(playlistId, playlistName);
	}
	
	private void notifyOnPlaylistSelected(long playlistId, String playlistName){
		// With no listener set, the selection is dropped silently.
		if (onPlaylistSelectedListener != null) {
			onPlaylistSelectedListener.onPlaylistSelected(playlistId, playlistName);
		}
	}
}
