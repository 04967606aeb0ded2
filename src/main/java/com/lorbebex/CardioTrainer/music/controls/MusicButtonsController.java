/*
 * Connects the three music control buttons in the activity layout to a MusicIntegrationFeature.
 * One listener serves all three buttons, and each click becomes a previous-song, next-song or
 * play-button request. The play button's background shows playback state: updatePlayButton sets it
 * by asking the feature, and onMusicPlayerEvent sets it from player events. After
 * disconnectIntegrationFeature clears the feature, clicks and updatePlayButton do nothing, but
 * onMusicPlayerEvent still changes the background.
 */
package com.lorbebex.CardioTrainer.music.controls;

import android.app.Activity;
import android.view.View;

import com.lorbebex.CardioTrainer.music.MusicIntegrationFeature;
import com.lorbebex.CardioTrainer.music.MusicPlayerController;
import com.lorbebex.resources.R;

public class MusicButtonsController implements View.OnClickListener {

	private View previousButton;

	private View playButton;

	private View nextButton;

	private MusicIntegrationFeature integrationFeature;

	/**
	 * The activity's layout must already contain all three button ids. Otherwise findViewById
	 * yields null and setOnClickListener throws.
	 */
	public MusicButtonsController(Activity parentActivity, MusicIntegrationFeature integrationFeature) {
		this.integrationFeature = integrationFeature;
		initializeControlButtons(parentActivity);
	}

	private void initializeControlButtons(Activity parentActivity) {
		previousButton = parentActivity.findViewById(R.id.music_controls_previous_button);
		previousButton.setOnClickListener(this);
		playButton = parentActivity.findViewById(R.id.music_controls_play_button);
		playButton.setOnClickListener(this);
		nextButton = parentActivity.findViewById(R.id.music_controls_next_button);
		nextButton.setOnClickListener(this);
	}

	/**
	 * Called when one of the buttons is clicked
	 */
	@Override
	public void onClick(View theClickedView) {
		if (integrationFeature != null) {
			// Views are compared by reference because this one listener is registered on all three
			// buttons. A click from any other view is ignored.
			if (previousButton == theClickedView) {
				integrationFeature.requestPlayPreviousSong();
			} else if (playButton == theClickedView) {
				onPlayButtonClicked();
			} else if (nextButton == theClickedView) {
				integrationFeature.requestPlayNextSong();
			}
		}
	}

	private void onPlayButtonClicked() {
		if (integrationFeature != null) {
			// When the feature is started and connected, the button toggles: playing leads to
			// pause, otherwise to resume. If it is not started or not connected, it asks the
			// feature to start instead.
			if (integrationFeature.isStartedAndConnected()) {
				if (integrationFeature.isPlaying()) {
					integrationFeature.requestPause();
				} else {
					integrationFeature.requestResume();
				}
			} else {
				integrationFeature.requestStart(false);
			}
		}
	}

	/**
	 * Reads the current state from the feature rather than waiting for an event, so the icon is
	 * right when the drawer is first shown.
	 */
	public void updatePlayButton() {
		if (integrationFeature != null) {
			if (integrationFeature.isPlaying()) {
				playButton.setBackgroundResource(R.drawable.music_controls_button_pause);
			} else {
				playButton.setBackgroundResource(R.drawable.music_controls_button_play);
			}
		}
	}

	public void disconnectIntegrationFeature() {
		integrationFeature = null;
	}

	/**
	 * STARTED and RESUMED show the pause image and PAUSED and STOPPED show the play image. Any
	 * other event leaves the background unchanged.
	 */
	public void onMusicPlayerEvent(MusicPlayerController.OnMusicPlayerChangedListener.Event event) {
		switch (event) {
			case RESUMED:
			case STARTED:
				playButton.setBackgroundResource(R.drawable.music_controls_button_pause);
				break;
			case PAUSED:
			case STOPPED:
				playButton.setBackgroundResource(R.drawable.music_controls_button_play);
				break;
		}
	}
}
