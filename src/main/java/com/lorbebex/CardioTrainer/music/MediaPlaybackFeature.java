package com.lorbebex.CardioTrainer.music;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.IOException;
import java.util.Random;

/**
 * Plays a list of media-store songs (by audio id) one after the other, in order or shuffled, for
 * the music played during a workout.
 */
public class MediaPlaybackFeature implements MediaPlayer.OnCompletionListener {

	/** The media-store volumes that songs and playlists are looked up on, in this order. */
	public static final String[] VOLUMES = { "external", "internal" };

	private static final String LOG_TAG = MediaPlaybackFeature.class.getSimpleName();
	private static final int SHUFFLE_NONE = 0;

	/** Artist and title of a song, as shown on the music controls. */
	public static class SongInfo {
		public final String artist;
		public final String title;

		SongInfo(String artist, String title) {
			this.artist = artist;
			this.title = title;
		}

		public String formatForUi() {
			if (artist == null || artist.length() == 0 || MediaStore.UNKNOWN_STRING.equals(artist)) {
				return title;
			}
			return artist + " - " + title;
		}
	}

	private final Context appContext;
	private final Random random = new Random();
	private MediaPlayer mediaPlayer;
	private int[] audioIds = new int[0];
	private int[] playOrder = new int[0];
	private int position = 0;
	private int shuffleMode = SHUFFLE_NONE;
	private float leftVolume = 1f;
	private float rightVolume = 1f;

	public MediaPlaybackFeature(Context appContext) {
		this.appContext = appContext.getApplicationContext();
	}

	/** Any mode other than SHUFFLE_NONE (0) plays the next list opened in random order. */
	public void setShuffleMode(int shuffleMode) {
		this.shuffleMode = shuffleMode;
	}

	/** Loads the songs and prepares the one at startIndex (of the play order); play() starts it. */
	public void open(int[] audioIds, int startIndex) throws IOException {
		this.audioIds = audioIds.clone();
		playOrder = new int[audioIds.length];
		for (int i = 0; i < playOrder.length; i++) {
			playOrder[i] = i;
		}
		if (shuffleMode != SHUFFLE_NONE) {
			for (int i = playOrder.length - 1; i > 0; i--) {
				int j = random.nextInt(i + 1);
				int swap = playOrder[i];
				playOrder[i] = playOrder[j];
				playOrder[j] = swap;
			}
		}
		prepare(startIndex);
	}

	public void play() {
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

	public void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			try {
				mediaPlayer.prepare();
			} catch (IOException e) {
				DebugUtils.debugLogException(LOG_TAG, e);
				releaseResources();
			}
		}
	}

	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	public void next() throws IOException {
		moveAndPlay(1);
	}

	public void prev() throws IOException {
		moveAndPlay(-1);
	}

	public void setVolume(float leftVolume, float rightVolume) {
		this.leftVolume = leftVolume;
		this.rightVolume = rightVolume;
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(leftVolume, rightVolume);
		}
	}

	/** The song at the current position; empty texts when nothing is loaded. */
	public SongInfo getCurrentSongInfo() {
		if (playOrder.length == 0) {
			return new SongInfo("", "");
		}
		String[] projection = { MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE };
		Cursor cursor = null;
		try {
			cursor = appContext.getContentResolver().query(getSongUri(), projection, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return new SongInfo(cursor.getString(0), cursor.getString(1));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return new SongInfo("", "");
	}

	public void releaseResources() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		try {
			moveAndPlay(1);
		} catch (IOException e) {
			DebugUtils.debugLogException(LOG_TAG, e);
		}
	}

	private void moveAndPlay(int step) throws IOException {
		if (playOrder.length == 0) {
			return;
		}
		prepare((position + step + playOrder.length) % playOrder.length);
		play();
	}

	private void prepare(int index) throws IOException {
		releaseResources();
		if (playOrder.length == 0) {
			return;
		}
		position = index;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
		try {
			mediaPlayer.setDataSource(appContext, getSongUri());
			mediaPlayer.setVolume(leftVolume, rightVolume);
			mediaPlayer.prepare();
		} catch (IOException e) {
			releaseResources();
			throw e;
		}
	}

	private Uri getSongUri() {
		return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioIds[playOrder[position]]);
	}
}
