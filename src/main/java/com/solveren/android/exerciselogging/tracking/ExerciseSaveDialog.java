/*
 * Full-screen translucent dialog shown at the end of an exercise, with two states: asking whether
 * to save or discard, and confirming a discard. Every state change has the controller render the
 * matching screen. The "no" button toggles between the two states. The back key leaves the
 * confirmation and is otherwise swallowed. The "yes" button ends tracking, finishes the activity
 * toward history details or back to the main activity depending on the state, and then dismisses
 * the dialog.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

/**
 * The dialog displayed in the end of an exercise asking the user whether to save or discard his current exercise session.
 */
public class ExerciseSaveDialog extends Dialog implements View.OnClickListener {

    private final Exercise completedTrack;
    public final TrackingMapActivity trackingActivityWithMap;

    /**
     * Application context, handed to the controller for resource strings and for the views it
     * creates.
     */
    private final Context context;

    private CustomFontView yesButton;
    private CustomFontView noButton;
    
    private DialogState dialogState;
    
    private ExerciseSaveDialogController controller;

    public ExerciseSaveDialog(Exercise track, TrackingMapActivity trackingActivity) {
        super(trackingActivity, com.solveren.common.ui.R.style.Translucent);

        this.trackingActivityWithMap = trackingActivity;
        this.context = trackingActivity.getApplicationContext();
        this.completedTrack = track;
    }
    
    /**
     * Every state change re-renders at once, so the screen always matches dialogState.
     */
    private void changeDialogState(DialogState newState)
    {
    	this.dialogState = newState;
    	fillScreen();
    }
    
    private void fillScreen()
    {
    	// Uses controller, which exists only after onCreate. onCreate is also the first caller of
    	// this method.
    	if(isInConfirmDiscardState())
    	{
    		controller.renderConfirmDiscardDialog();
    	}
    	else
    	{
    		controller.renderSaveDialog();
    	}
    }
    
    public boolean isInConfirmDiscardState()
    {
    	return (dialogState == DialogState.ASK_CONFIRM_DISCARD) ? true : false;
    }

    public void onClick(View v) {
    	int viewId = v.getId();

        // "No" flips the state: from the first screen it asks for discard confirmation, and from
        // the confirmation it goes back to the first screen.
        if(viewId == R.id.no_button)
        {
        	if(isInConfirmDiscardState())
        	{
        		changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
        	}
        	else
        	{
        		changeDialogState(DialogState.ASK_CONFIRM_DISCARD);
        	}
        } else if (viewId == R.id.yes_button)
        {
        	// Tracking is ended in both states. The state only selects where the activity goes
        	// next.
        	trackingActivityWithMap.endTracking();
			if(isInConfirmDiscardState())
			{
				trackingActivityWithMap.finishAndGoBackToMainActivity();
			}
			else
			{
				trackingActivityWithMap.finishAndForwardToHistoryDetails();
			}
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.track_save_dialog);

        // A transparent background, a full-size window and no dimming let the activity behind show
        // through.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        yesButton = (CustomFontView) this.findViewById(R.id.yes_button);
        yesButton.setOnClickListener(this);
        noButton = (CustomFontView) this.findViewById(R.id.no_button);
        noButton.setOnClickListener(this);
        
        // The controller's renderer looks up views in this dialog, so it is created only after
        // setContentView. Switching to the first state then renders the save screen.
        controller = new ExerciseSaveDialogController(context, completedTrack, this);
        changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back from the confirmation returns to the save-or-discard screen. Back on the first
			// screen does nothing, because the key is consumed below.
			if(isInConfirmDiscardState())
			{
				changeDialogState(DialogState.ASK_SAVE_OR_DISCARD);
			}
			
			// Consume the back key so the dialog stays open
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
    
    enum DialogState
    {
    	ASK_SAVE_OR_DISCARD,
    	ASK_CONFIRM_DISCARD
    }
}
