/*
 * Collects the playlists offered in the picker as two parallel lists, names and ids, where index i
 * in both refers to the same playlist. The constructor first adds three virtual entries in a fixed
 * order: all songs, recently added, podcasts. It then adds every playlist the media provider
 * returns on each volume in MediaPlaybackFeature.VOLUMES. Callers read the lists as arrays, with
 * the ids rendered as strings.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.LinkedList;
import java.util.List;

public class PlaylistQuery {
	/**
	 * Negative ids mark the virtual playlists; PlaylistSelectionHelper and MusicSettings match
	 * them by value.
	 */
	public static final long ALL_SONGS_PLAYLIST_ID = -2;
	public static final long PODCASTS_PLAYLIST = -3;
	public static final long RECENTLY_ADDED_PLAYLIST = -1;

	private static final String LOG_TAG = PlaylistQuery.class.getSimpleName();
	private List<String> names = new LinkedList<String>();
	private List<Long> ids = new LinkedList<Long>();

	public PlaylistQuery(Context appContext) {
		addVirtualPlaylists(appContext);
		addContentProviderPlaylists(appContext);
	}

	private void addVirtualPlaylists(Context appContext) {
		String allSongsPlaylistName = appContext.getString(R.string.all_songs_playlist_name);
		addPlaylist(allSongsPlaylistName, ALL_SONGS_PLAYLIST_ID);

		String recentlyAddedPlaylistName = appContext.getString(R.string.music_recently_added_playlist_name);
		addPlaylist(recentlyAddedPlaylistName, RECENTLY_ADDED_PLAYLIST);

		String podcastsPlaylistName = appContext.getString(R.string.music_podcasts_playlist_name);
		addPlaylist(podcastsPlaylistName, PODCASTS_PLAYLIST);

	}

	private void addPlaylist(String playlistName, long playlistId) {
		// Both lists always grow together, keeping names and ids aligned by index.
		names.add(playlistName);
		ids.add(playlistId);
	}

	@SuppressWarnings("deprecation")
	private void addContentProviderPlaylists(Context appContext) {
		String selection = "";
		String[] selectionArgs = null;
		String sortOrder = null;

		String[] projection = { MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME };

		// Each volume is queried on its own: a failure on one volume is logged and the loop goes
		// on, and the finally block closes the cursor whether or not reading succeeded. Rows are
		// not de-duplicated, so a playlist reported on two volumes is listed twice.
		for (String volume : MediaPlaybackFeature.VOLUMES) {
			Cursor mediaCursor = null;
			try {
				mediaCursor = appContext.getContentResolver().query(MediaStore.Audio.Playlists.getContentUri(volume),
						projection, selection, selectionArgs, sortOrder);

				if (mediaCursor != null) {
					if (mediaCursor.getCount() > 0) {
						DebugUtils.debugLog(LOG_TAG, "Found playlists stored under = " + volume);
						while (mediaCursor.moveToNext()) {
							Long playListId = mediaCursor.getLong(mediaCursor
									.getColumnIndex(MediaStore.Audio.Playlists._ID));
							String playListName = mediaCursor.getString(mediaCursor
									.getColumnIndex(MediaStore.Audio.Playlists.NAME));
							addPlaylist(playListName, playListId);
						}
					}
				}
			} catch (Exception e) {
				DebugUtils.debugLogException(LOG_TAG, "Failed to read playlists off volume = " + volume, e);
			} finally {
				if (mediaCursor != null) {
					mediaCursor.close();
				}
			}

		}
	}

	public String[] getNames() {
		return names.toArray(new String[0]);
	}

	/**
	 * Converts each id with Long.toString, so -2 becomes "-2"; PlaylistSelectionHelper parses it
	 * back with Long.parseLong.
	 */
	public String[] getIds() {
		String[] idStrings = new String[ids.size()];

		int index = 0;
		for (Long id : ids) {
			idStrings[index++] = Long.toString(id);
		}
		return idStrings;
	}

}
