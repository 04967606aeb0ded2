/*
 * Full-screen translucent dialog shown after an exercise ends, asking whether to save or discard
 * it. It has two states: the first screen offers save or discard, and choosing discard moves to a
 * confirmation screen, from which "no" or Back returns to the first screen. Each state change
 * re-renders through ExerciseSaveDialogController. "Yes" ends tracking in the activity, then goes
 * either to history details (save) or back to the main activity (confirmed discard).
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class ExerciseSaveDialog extends Dialog implements View.OnClickListener {

	/**
	 * The two screens: the save-or-discard choice and the discard confirmation.
	 */
	enum DialogState {
		ASK_SAVE_OR_DISCARD, ASK_CONFIRM_DISCARD
	}
	private final Context context;
    private final Exercise completedTrack;

    private CustomFontView yesButton;
	private CustomFontView noButton;
	public final TrackingMapActivity trackingActivityWithMap;
    private DialogState dialogState;
	private ExerciseSaveDialogController controller;

	public ExerciseSaveDialog(Exercise completedTrack, TrackingMapActivity trackingActivityWithMap) {
		super(trackingActivityWithMap, R.style.Theme_Translucent);
		this.trackingActivityWithMap = trackingActivityWithMap;
		// The controller and renderer get the application context, while the dialog itself is
		// themed on the activity.
		this.context = trackingActivityWithMap.getApplicationContext();
		this.completedTrack = completedTrack;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.track_save_dialog);

        // A transparent background, a full-screen layout and no dimming let the activity show
        // around the dialog content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        yesButton = findViewById(R.id.yes_button);
        yesButton.setOnClickListener(this);
        noButton = findViewById(R.id.no_button);
        noButton.setOnClickListener(this);

        // The controller is created after setContentView, and the first state change then renders
        // the save screen.
        controller = new ExerciseSaveDialogController(context, completedTrack, this);
        changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isEventHandled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back leaves the discard confirmation; otherwise it is swallowed.
			if (isInConfirmDiscardState()) {
				changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
			}
			isEventHandled = true;
		} else {
			// Keys other than Back get the default dialog handling.
			isEventHandled = super.onKeyDown(keyCode, event);
		}
		return isEventHandled;
	}

	@Override
	public void onClick(View view) {
		final int viewId = view.getId();
		if (viewId == R.id.no_button ) {
			if (isInConfirmDiscardState()) {
				changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
			} else {
				changeDialogState(DialogState.ASK_CONFIRM_DISCARD);
			}
		} else if (viewId == R.id.yes_button ) {
			// Tracking is ended on "yes" in both states before the destination is chosen: a
			// confirmed discard returns to the main activity, and otherwise history details open.
			trackingActivityWithMap.endTracking();
			if (isInConfirmDiscardState()) {
				trackingActivityWithMap.finishAndGoBackToMainActivity();
			} else {
				trackingActivityWithMap.finishAndForwardToHistoryDetails();
			}
			dismiss();
		}
		
	}
	
	/**
	 * The only place the state is assigned, so every state change re-renders the screen to match.
	 */
	private void changeDialogState(DialogState state) {
		dialogState = state;
		fillScreen();
	}
	
	private void fillScreen() {
		if (isInConfirmDiscardState()) {
			controller.renderConfirmDiscardDialog();
		} else {
			controller.renderSaveDialog();
		}
	}
	
	public boolean isInConfirmDiscardState() {
		return dialogState == DialogState.ASK_CONFIRM_DISCARD;
	}
}
