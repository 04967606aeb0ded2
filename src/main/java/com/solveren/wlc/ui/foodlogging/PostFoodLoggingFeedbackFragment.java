/*
 * Shows feedback on a just-logged meal as a vertical stack of feedback modules, then sends the
 * user on when closed. onCreateView keeps the inflater, and onViewCreated passes it to
 * MealFeedbackController along with the meal's date and time slot from the starting arguments, so
 * the two must run in that order. The first computed module is shown large and the rest small.
 * When none are produced, the screen goes straight to the coach screen and finishes. The close
 * button leads to either an upsell screen or the coach screen.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.feedback.FeedbackModule;
import com.solveren.wlc.ui.foodlogging.feedback.MealFeedbackController;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;

public class PostFoodLoggingFeedbackFragment extends BaseFragment implements View.OnClickListener {
    private FragmentContext context;
    private LayoutInflater inflater;
    /**
     * Read from resources in onViewCreated each time the view is built, then passed to
     * computeMealFeedback.
     */
    private static int MAX_MODULES_IN_FEEDBACK;
    /**
     * Origin tag handed to the upsell screen.
     */
    private static final String UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for addFeedbackModules, which runs later from onViewCreated.
        this.inflater = inflater;
        return inflater.inflate(R.layout.meal_feedback_screen, container, false /* attachToRoot */);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        
        Bundle args = context.getStartingArguments();
        MAX_MODULES_IN_FEEDBACK = context.getResources().getInteger(R.integer.max_feedback_modules);

        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        // Falls back to today and the current time slot when the arguments omit them.
        Calendar date = ActivityDataUtils.getDate(today, args, null /* defaultValue */);
        TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), args, null /* defaultValue */);
        
        LinearLayout feedbackLayout = (LinearLayout) view.findViewById(R.id.post_foodlogging_feedback_layout);
        addFeedbackModules(feedbackLayout, date, timeSlot);
        View closeButton = view.findViewById(R.id.post_foodlogging_feedback_close_button);
        closeButton.setOnClickListener(this);
    }

    private void addFeedbackModules(LinearLayout feedbackLayout, Calendar dateConsumed, TimeSlot timeSlot) {
        MealFeedbackController feedbackController = new MealFeedbackController(context, inflater, dateConsumed, timeSlot);
        List<FeedbackModule> feedbacks = feedbackController.computeMealFeedback(MAX_MODULES_IN_FEEDBACK);
        // With no modules, the screen starts the coach screen and closes itself; the loop below
        // then has nothing to add.
        if (feedbacks.isEmpty()) {
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
            context.finish();
        }
        // The first module is shown large, the rest small
        boolean first = true;
        for (FeedbackModule feedback : feedbacks) {
            View view;
            // For example, three modules give one large view followed by two small ones.
            if (first) {
                view = feedback.getLargeView();
            } else {
                view = feedback.getSmallView();
            }
            feedbackLayout.addView(view);
            
            first = false;
        }
    }

    @Override
    public void onClick(View v) {
        // The current screen finishes before the next starts. The upsell appears only in
        // learn-about mode on a phone for a user who is not a pro user; every other case goes to
        // the coach screen.
        context.finish();
        Intent currentActivityIntent = getActivity().getIntent();
        if (LearnAboutFoodLoggingUtils.isInLearnAboutMode(currentActivityIntent.getExtras()) && ((!FragmentUtils.isTablet(context) && !NoomIntegrationUtils.isNoomProUser(context)))) {
            startActivity(PostFoodLoggingUpsellActivity.getIntentToLaunch(getActivity(), UPSELL_ORIGIN_TAG));
        } else {
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(getActivity(), true));
        }
    }
}
