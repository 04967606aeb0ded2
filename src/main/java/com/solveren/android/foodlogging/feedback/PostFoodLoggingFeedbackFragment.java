/*
 * Shows the feedback for a just-logged meal and then routes the user onward. onCreateView keeps
 * the inflater, and onViewCreated runs afterwards. It builds the FragmentContext, reads the module
 * limit, resolves the meal's date and time slot, and asks MealFeedbackController for the modules
 * to stack in the layout. Closing the screen finishes it and opens either the post-logging upsell
 * or the coach home screen.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;

public class PostFoodLoggingFeedbackFragment extends BaseFragment implements View.OnClickListener {

	private static final String UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen";
	
	
	/**
	 * Reassigned from resources on every onViewCreated, before addFeedbackModules reads it.
	 */
	private static int MAX_MODULES_IN_FEEDBACK;
	
	private FragmentContext context;
	private LayoutInflater inflater;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		
		return inflater.inflate(R.layout.meal_feedback_screen, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);

		Bundle arguments = context.getStartingArguments();
		MAX_MODULES_IN_FEEDBACK = context.getResources().getInteger(R.integer.max_feedback_modules);
		
		// The start of today and the time slot for the current time are passed as fallbacks,
		// together with the starting arguments.
		Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), arguments, null);
		TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), arguments, null);

		LinearLayout feedbackModuleLayout = (LinearLayout) view.findViewById(R.id.post_foodlogging_feedback_layout);
		addFeedbackModules(feedbackModuleLayout, date, timeSlot);
		
		View closeButton = view.findViewById(R.id.post_foodlogging_feedback_close_button);
		closeButton.setOnClickListener(this);
	}
	
	private void addFeedbackModules(LinearLayout feedbackModuleLayout, Calendar dateConsumed, TimeSlot timeSlot) {
		MealFeedbackController mealFeedbackController = new MealFeedbackController(context, inflater, dateConsumed, timeSlot);
		List<FeedbackModule> feedbackModules = mealFeedbackController.computeMealFeedback(MAX_MODULES_IN_FEEDBACK);
		
		// if no feedback was found, go directly to the dashboard so that the
		// user doesn't see an empty screen
		if(feedbackModules.isEmpty()) {
			// The loop below then sees an empty list and adds nothing.
			startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
			context.finish();
		}
		
		// Only the first module in the controller's order gets the large view. With three modules,
		// the layout gets one large card followed by two small ones.
		boolean firstModule = true;
		for(FeedbackModule feedbackModule: feedbackModules) {
			View feedbackView;
			if(firstModule) {
				feedbackView = feedbackModule.getLargeFeedbackView();
			}
			else {
				feedbackView = feedbackModule.getSmallFeedbackView();
			}
			feedbackModuleLayout.addView(feedbackView);
			firstModule = false;
		}
	}


	@Override
	public void onClick(View view) {		
		context.finish();
		
		Intent intent = this.getActivity().getIntent();
		Bundle extras = intent.getExtras();
		// The upsell opens only when all three conditions hold: the launching intent's extras mark
		// learn-about mode, the device is not a tablet, and the user is not Pro. Any other case
		// goes to the coach home screen.
		if(LearnAboutFoodLoggingUtils.isInLearnAboutMode(extras) && !FragmentUtils.isTablet(context) && !NoomIntegrationUtils.isNoomProUser(context)) {
			startActivity(PostFoodLoggingUpsellActivity.getIntentToLaunch(getActivity(), UPSELL_ORIGIN_TAG));
		}
		else {
			startActivity(HomeActivityLauncher.getIntentToLaunchCoach(getActivity(), true));
		}
	}	
}
