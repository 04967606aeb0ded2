package com.lorbebex.CardioTrainer.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the songs of a playlist from the media store, in play order.
 */
public class PlaylistUtils {

	private static final String LOG_TAG = PlaylistUtils.class.getSimpleName();

	public static boolean isEmptySongList(int[] songList) {
		return songList == null || songList.length == 0;
	}

	/**
	 * The audio ids of the playlist's songs, searched on every media volume; an empty array when
	 * the playlist has none or cannot be read.
	 */
	@SuppressWarnings("deprecation")
	public static int[] getSongAudioIdsForPlaylist(Context context, long playlistId) {
		String[] projection = { MediaStore.Audio.Playlists.Members.AUDIO_ID };
		List<Integer> audioIds = new ArrayList<Integer>();
		for (String volume : MediaPlaybackFeature.VOLUMES) {
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(
						MediaStore.Audio.Playlists.Members.getContentUri(volume, playlistId), projection,
						null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER);
				if (cursor != null) {
					int column = cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.AUDIO_ID);
					while (cursor.moveToNext()) {
						audioIds.add(cursor.getInt(column));
					}
				}
			} catch (Exception e) {
				DebugUtils.debugLogException(LOG_TAG, e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		int[] result = new int[audioIds.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = audioIds.get(i);
		}
		return result;
	}
}
