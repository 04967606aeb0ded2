/*
 * Drives the floating log-food button found in the given fragment context. Clicking it sends an
 * event, opens the meal-choice dialog and plays a press-down animation. When the dialog is
 * dismissed, the dismissal listener plays the release animation. onResume shows the button only
 * once setup is complete. If the layout has no such button, no dialog controller is created and
 * every action is skipped.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.setup.SetupUtils;

public class LogFoodButtonController {

	/**
	 * Event category shared with the dialog controller, so button and dialog events are grouped
	 * together.
	 */
	static final String EVENT_TYPE = "insta_log";
	
	private Context appContext;	

	private View foodLoggingButton;
	
	private Animation downAnimation;
	private Animation upAnimation;
	
	private LogFoodDialogController dialogController;

	public LogFoodButtonController(FragmentContext context) {
		appContext = context.getApplicationContext();		
		
		foodLoggingButton = context.findViewById(R.id.log_food_button);	
		
		// Both animations are loaded even when the button is absent.
		downAnimation = AnimationUtils.loadAnimation(context, R.anim.log_food_button_down);
		upAnimation = AnimationUtils.loadAnimation(context, R.anim.log_food_button_up);
		
		// The dialog controller and listeners exist only when the button is present, so every
		// other method checks this or is reachable only through the button.
		if (foodLoggingButton != null) {
			dialogController = new LogFoodDialogController(context);
					
			foodLoggingButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					animateAndShowDialog();
				}				
			});		
			
			// Plays the release animation when the dialog closes, whether through a choice, cancel
			// or any other dismissal.
			dialogController.setDismissedListener(new Runnable(){
				@Override
				public void run() {
					foodLoggingButton.startAnimation(upAnimation);				
				}				
			});
		}
	}
	
	public void onResume() {
		if (foodLoggingButton != null) {
			// Visibility is recomputed on each resume, so the button appears as soon as setup
			// completes.
			ViewUtils.setVisibilityIfChanged(foodLoggingButton, SetupUtils.isSetupComplete(appContext));				
		}
	}
	
	/**
	 * Reachable only from the button's click listener, so the dialog controller is never null
	 * here.
	 */
	private void animateAndShowDialog() {
		WslEventTracker.sendEventToServer(appContext, EVENT_TYPE, "button_clicked");
		dialogController.show();
		foodLoggingButton.startAnimation(downAnimation);
	}
}
