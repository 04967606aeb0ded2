/*
 * Drives the sliding music drawer: an on/off toggle, a shuffle toggle and a playlist button, whose
 * state is read from and written to MusicSettings through the MusicIntegrationFeature. The
 * constructor wires up the views and hides the drawer. It shows and fills the drawer from the
 * settings only when no workout is under way. While shown, the drawer fades with the map's zoom
 * controls, pauses the autostart controller while open and calls maybeStart on close, and stores
 * playlist picks in the application preferences. disconnect detaches the listeners and hides the
 * drawer again.
 */
package com.lorbebex.CardioTrainer.music;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.lorbebex.CardioTrainer.map.TrackMapView;
import com.lorbebex.CardioTrainer.map.TrackMapView.OnZoomControlsVisibilityChangedListener;
import com.lorbebex.CardioTrainer.music.PlaylistSelectionHelper.OnPlaylistSelectedListener;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

import java.util.Locale;

public class MusicSetupDrawerController implements OnClickListener, OnDrawerCloseListener, OnDrawerOpenListener,
		OnZoomControlsVisibilityChangedListener, OnPlaylistSelectedListener {
	private MusicIntegrationFeature integrationFeature;
	private SlidingDrawer slidingDrawer;
	private ToggleButton onOffButton;
	private ToggleButton shuffleButton;
	private Button playlistButton;
	private TextView playlistTextView;
	private View drawerHandle;

	private TrackMapView mapView;
	private AutostartUiController autostartUiController;

	/**
	 * Static factory that only calls the constructor.
	 */
	public static MusicSetupDrawerController create(Activity parentActivity,
			MusicIntegrationFeature integrationFeature, TrackMapView mapView, AutostartUiController autostartUiController) {

		return new MusicSetupDrawerController(parentActivity, integrationFeature, mapView, autostartUiController);
	}

	public MusicSetupDrawerController(Activity parentActivity, MusicIntegrationFeature integrationFeature,
			TrackMapView mapView, AutostartUiController autostartUiController) {
		this.integrationFeature = integrationFeature;
		// Views are looked up and the drawer hidden first. During a workout the drawer therefore
		// stays GONE, and mapView and autostartUiController stay null, which makes the drawer and
		// zoom callbacks do nothing.
		initializeButtons(parentActivity);
		initializeSlidingDrawer(parentActivity);
		// Assigned before updateUiBasedOnSettings, which applies text styles through this context.
		context = parentActivity.getApplicationContext();
		initializePlaylistSelectionHelper(parentActivity);

		if (!WorkoutManager.hasOngoingWorkout()) {
			if (mapView != null) {
				// The map is kept, and this controller registered as its zoom listener, only when
				// a map is given, so disconnect unregisters only what was registered.
				mapView.setOnZoomControlsVisibilityChangedListener(this);
				this.mapView = mapView;
			}
			this.autostartUiController = autostartUiController;
			slidingDrawer.setVisibility(View.VISIBLE);
			updateUiBasedOnSettings();
		}
	}

	private void initializePlaylistSelectionHelper(Activity parentActivity) {
		playlistSelectionHelper = new PlaylistSelectionHelper(parentActivity);
		playlistSelectionHelper.setOnPlaylistSelectedListener(this);
	}

	private void initializeButtons(Activity activity) {
		onOffButton = activity.findViewById(R.id.music_setup_toggle_button);
		onOffButton.setOnClickListener(this);

		shuffleButton = activity.findViewById(R.id.music_setup_shuffle_button);
		shuffleButton.setOnClickListener(this);

		playlistButton = activity.findViewById(R.id.music_setup_playlist_button);
		playlistButton.setOnClickListener(this);

		playlistTextView = activity.findViewById(R.id.music_setup_playlist_textview);
		// Starts in the enabled style; updateSliderEnabledness switches the style once the
		// settings are read.
		playlistTextView.setTextAppearance(activity, R.style.PlaylistControlAppearanceEnabled);
	}

	private void initializeSlidingDrawer(Activity activity) {
		// Get a reference to the drawer handle
		drawerHandle = activity.findViewById(R.id.music_setup_drawer_handle);
		// Get a reference to the sliding drawer
		slidingDrawer = activity.findViewById(R.id.musicSetupDrawer);
		slidingDrawer.setOnClickListener(this);
		slidingDrawer.setOnDrawerOpenListener(this);
		slidingDrawer.setOnDrawerCloseListener(this);
		// Stays hidden until the constructor confirms that no workout is running.
		slidingDrawer.setVisibility(View.GONE);
	}

	private void setPlaylistNameDisplay(String name) {
		// Upper-cased with the default locale, the same way onPlaylistSelected displays a new
		// pick.
		playlistTextView.setText(name.toUpperCase(Locale.getDefault()));
	}

	private void updateUiBasedOnSettings() {
		MusicSettings settings = integrationFeature.musicSettings;
		updateSliderEnabledness(settings.isMusicIntegrationEnabled());
		shuffleButton.setChecked(settings.isShuffleEnabled());
		setPlaylistNameDisplay(settings.getCurrentPlaylistName());
	}

	/**
	 * Sets each control to match the on/off state: handle background, whether the playlist and
	 * shuffle buttons are enabled, the toggle's checked state and the playlist label style.
	 * Shuffle's checked state is not touched here, so it keeps its stored value while disabled.
	 */
	private void updateSliderEnabledness(boolean isMusicOn) {
		if (isMusicOn) {
			drawerHandle.setBackgroundResource(R.drawable.music_setup_handle_on);
			playlistButton.setEnabled(true);
			shuffleButton.setEnabled(true);
			onOffButton.setChecked(true);
			playlistTextView.setTextAppearance(context, R.style.PlaylistControlAppearanceEnabled);
		} else {
			drawerHandle.setBackgroundResource(R.drawable.music_setup_handle_off);
			playlistButton.setEnabled(false);
			shuffleButton.setEnabled(false);
			onOffButton.setChecked(false);
			playlistTextView.setTextAppearance(context, R.style.PlaylistControlAppearanceDisabled);
		}
	}

	public void disconnect() {
		if (integrationFeature != null) {
			// Clears the feature's music player listener before dropping the reference.
			integrationFeature.setOnMusicPlayerChangedListener(null);
			integrationFeature = null;
		}

		slidingDrawer.setVisibility(View.GONE);
		slidingDrawer.clearAnimation();

		if (mapView != null) {
			mapView.setOnZoomControlsVisibilityChangedListener(null);
			mapView = null;
		}

		autostartUiController = null;
	}

	private Context context;

	private PlaylistSelectionHelper playlistSelectionHelper;

	@Override
	public void onClick(View theClickedView) {
		if (onOffButton == theClickedView) {
			// The ToggleButton flips itself on click, but the drawer is then set from the new
			// stored value that the toggle returns, so the UI matches the saved setting.
			updateSliderEnabledness(integrationFeature.musicSettings.toggleEnabledDisabledSetting());
		} else if (shuffleButton == theClickedView) {
			// Only the stored value is flipped here; the button already shows the new state from
			// its own click handling.
			integrationFeature.musicSettings.toggleShuffleSetting();
		} else if (playlistButton == theClickedView) {
			playlistSelectionHelper.showPlaylistPickerDialog();
		}
	}

	@Override
	public void onZoomControlsVisibilityChanged(boolean areZoomControlsVisible) {
		// The drawer fades out while the map's zoom controls are visible and fades back in when
		// they hide.
		if (areZoomControlsVisible) {
			MusicUiUtils.fadeOut(slidingDrawer);
		} else {
			MusicUiUtils.fadeIn(slidingDrawer);
		}
	}

	@Override
	public void onDrawerOpened() {
		// The controller is null when a workout was running at construction or after disconnect,
		// so opening the drawer then does nothing.
		if (autostartUiController != null) {
			autostartUiController.pause();
		}
	}

	@Override
	public void onDrawerClosed() {
		if (autostartUiController != null) {
			// Pairs with the pause in onDrawerOpened: autostart is paused while the drawer is open
			// and maybeStart is called once it closes.
			autostartUiController.maybeStart();
		}
	}

	@Override
	public void onPlaylistSelected(long playlistId, String playlistName) {
		savePlaylistToPreferences(playlistId, playlistName);
		// The label is set directly instead of being reread from settings; the commit just before
		// has already stored the pick.
		playlistTextView.setText(playlistName.toUpperCase(Locale.getDefault()));
	}

	private void savePlaylistToPreferences(long playlistId, String playlistName) {
		// Writes the same two keys that MusicSettings reads for the current playlist id and name;
		// commit is synchronous.
		Resources res = context.getResources();
		SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
		Editor editor = sharedPrefs.edit();
		editor.putLong(res.getString(R.string.key_music_playlist_id), playlistId);
		editor.putString(res.getString(R.string.key_music_playlist_name), playlistName);
		editor.commit();

	}
}
