/*
 * Shows the feedback screen after a meal is logged and decides where the user goes when it closes.
 * onCreate reads the meal's date and time slot from the intent extras, falling back to the start
 * of today and the slot for the current time. It asks MealFeedbackController for at most a
 * resource-defined number of modules and stacks their views into the layout. The close button runs
 * onClick, which may first show a meal reminder prompt or a week-four dialog; otherwise
 * finishActivity records a meal logging task and opens either the post-logging upsell or the coach
 * home. The date and timeSlot fields set in onCreate are read later by the more menu, the
 * breakdown link and the task recording, so they must be assigned before anything else uses them.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.ShareMealWithGroupActivity;
import com.solveren.foodlogging.mealbreakdown.BreakdownActivity;
import com.solveren.android.foodlogging.savedmeals.SavedMealsController;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.resources.R;
import com.lorbebex.noom.router.PreferenceScreenRouter;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.notification.MealReminderManager;
import com.lorbebex.noom.trainer.notification.Week4DialogController;
import com.lorbebex.noom.ui.CalloutList;
import com.lorbebex.noom.ui.SimpleCalloutListItemBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is itself the click listener, but only the close button is wired to it; every other
 * button uses its own anonymous listener.
 */
public class MealFeedbackActivity extends BaseFragmentActivity implements View.OnClickListener {

    // Loaded from resources in onCreate
    private static int MAX_MODULES_IN_FEEDBACK;

    /**
     * Key for a boolean in the global preference file; changing the literal would make every user
     * look as if they had never seen the upsell.
     */
    private static final String KEY_SEEN_POST_FOOD_LOGGING_UPSELL = "seeen_pfl_upsell";
    /**
     * Origin tag passed along when the post-logging upsell is launched.
     */
    private static final String UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen";

    /**
     * Start of the day the meal belongs to; also used for the logging task, the breakdown screen
     * and the save and share actions.
     */
    private Calendar date;
    private TimeSlot timeSlot;

    /**
     * Anchor view for the callout menu; kept as a field because showMoreMenu needs it after
     * onCreate has returned.
     */
    private View moreMenu;

    /**
     * The controller returns modules highest priority first, so the top module gets the large view
     * and every later one a small view. For example, three modules give one large view followed by
     * two small ones.
     */
    private void addFeedbackModules(LayoutInflater inflater, LinearLayout layout, Calendar date, TimeSlot timeSlot) {
        // compute the feedback
        MealFeedbackController feedbackController = new MealFeedbackController(this, inflater, date, timeSlot);
        List<FeedbackModule> modulesToApply = feedbackController.computeMealFeedback(MAX_MODULES_IN_FEEDBACK);

        // With no feedback to show, the meal logging task is recorded, the coach home is launched
        // and this screen closes; the loop below adds no views.
        if (modulesToApply.isEmpty()) {
            final boolean clearCachedStructuredProgramFragment = true;
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(this, clearCachedStructuredProgramFragment));
            // Relies on the date field, which onCreate sets before calling this method.
            addMealLoggingTask();
            finish();
        }

        // create design
        boolean isFirst = true;
        for (FeedbackModule module : modulesToApply) {
            View view;

            // Only the first pass takes the large branch, because isFirst is cleared after every
            // view is added.
            if (isFirst) {
                view = module.getLargeFeedbackView();
            } else {
                view = module.getSmallFeedbackView();
            }

            layout.addView(view);
            isFirst = false;
        }
    }

    /**
     * Converts the meal date to a local date and asks the experiment task generator (passing null
     * as its second argument) to add a meal logging task. It then sets a flag so the task list UI
     * is refreshed.
     */
    private void addMealLoggingTask() {
        ExperimentManager experimentManager = new ExperimentManager(getApplicationContext());
        experimentManager.getExperimentTaskGenerator(DateUtils.getLocalDateFromCalendar(date), null).addMealLoggingTask();

        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(getApplicationContext());
        noomTrainerSettings.setTasksUiNeedsRefresh(true);
    }

    /**
     * The logging task is recorded and the activity finished before the next screen starts. The
     * upsell opens when it is unseen or the intent is in learn-about mode, and only if the user
     * can buy the structured program. For example, someone who has seen the upsell and is not in
     * learn-about mode goes to the coach home. Anyone who cannot buy the program always goes home.
     */
    private void finishActivity() {
        addMealLoggingTask();
        finish();
        // In learn-about mode the upsell is shown even if it has been seen before
        if ((LearnAboutFoodLoggingUtils.isInLearnAboutMode(getIntent().getExtras()) || !hasSeenUpsell(this))
                && AppConfiguration.get().getIsApplicableToBuyStructuredProgram(this)) {
            // The flag is set before the upsell starts, so outside learn-about mode later meals
            // skip straight to the coach home.
            setUpsellSeen(MealFeedbackActivity.this);
            startActivity(PostFoodLoggingUpsellActivity.getIntentToLaunch(this, UPSELL_ORIGIN_TAG));
        } else {
            final boolean clearCachedStructuredProgramFragment = true;
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(this, clearCachedStructuredProgramFragment));
        }
    }

    /**
     * Static so other screens can build the same reminder dialog; callers attach their own button
     * listeners before showing it.
     */
    public static FullscreenDialog getReminderDialog(Context context) {
        return FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.meal_feedback_reminder_interstitial_illustration)
                .withHeadline(R.string.reminder_interstitial_headline)
                .withText(R.string.reminder_interstitial_text)
                .withButtonText(R.string.reminder_question_set_reminder);
    }

    /**
     * Reads false when the key has never been written, so new users count as not having seen the
     * upsell.
     */
    private boolean hasSeenUpsell(Context context) {
        return PreferenceFileHelper
                .getGlobalPreferenceHelper(context).getBoolean(KEY_SEEN_POST_FOOD_LOGGING_UPSELL, false);
    }

    private void setUpsellSeen(Context context) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_SEEN_POST_FOOD_LOGGING_UPSELL, true);
    }

    /**
     * Builds the callout items fresh on every tap. Save this meal is always listed; share with
     * group is added only while the user is in a group.
     */
    private void showMoreMenu() {
        List<CalloutList.CalloutItem> items = new ArrayList<CalloutList.CalloutItem>();
        // Captured so the anonymous listener below can pass the activity to the food logging and
        // saved meals helpers.
        MealFeedbackActivity activity = this;
        items.add(new SimpleCalloutListItemBuilder(this).withLabel(R.string.food_logging_save_this_meal).withImage(R.drawable.meal_feedback_saved_meal).withListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The controller is created when the item is tapped, using this screen's
                        // date and time slot, so the dialog saves the meal that was just reviewed.
                        FoodLoggingController foodLoggingController = FoodLoggingUtils.createFoodLoggingController(activity, MealFeedbackActivity.this.date, MealFeedbackActivity.this.timeSlot);
                        SavedMealsController savedMealsController = new SavedMealsController(new FragmentContext(activity), foodLoggingController);
                        savedMealsController.showSaveThisMealDialog();
                    }
                }).build());

        if (NoomGroupsUtilities.inNoomGroup(this)) {
            Intent shareMealIntent = new Intent(this, ShareMealWithGroupActivity.class);
            // The date travels as epoch milliseconds and the time slot as its enum ordinal, so the
            // receiving screen must read the slot back using the same TimeSlot order.
            shareMealIntent.putExtra("EXTRA_CURRENT_DATE", date.getTimeInMillis());
            shareMealIntent.putExtra("EXTRA_TIME_SLOT", timeSlot.ordinal());
            items.add(new SimpleCalloutListItemBuilder(this)
                    .withLabel(R.string.share_with_group)
                    .withImage(R.drawable.meal_feedback_share_with_group)
                    .withLaunchIntent(shareMealIntent).build());
        }


        // The item list becomes an array for the callout list, which is anchored to the more-menu
        // view.
        new CalloutList(this, moreMenu, items.toArray(new CalloutList.CalloutItem[items.size()]), null, false);

    }

    /**
     * Order of checks: the reminder prompt takes precedence over the week-four dialog, and each
     * returns without finishing here. Only when neither applies does the screen finish directly.
     */
    @Override
    public void onClick(View v) {

        // After finishActivity runs isFinishing is true, so extra taps on the close button do
        // nothing.
        if (isFinishing()) {
            return;
        }

        if (MealReminderManager.shouldPromptToSetMealReminders(this)) {
            // we should prompt
            MealReminderManager.ensureToPromptUserLaterAgain(this);
            final FullscreenDialog reminderDialog = getReminderDialog(this);
            reminderDialog
                    .withButtonOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish this activity
                            finishActivity();

                            // launch the activity to set up food logging
                            startActivity(PreferenceScreenRouter.getIntentFromType(MealFeedbackActivity.this,
                                    PreferenceScreenRouter.PreferenceType.FOOD_LOGGING));
                        }
                    })
                    .withNegativeButtonText(R.string.simple_dialog_close)
                    .withNegativeButtonOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before finishing, so it is closed
                                    // before the activity goes away.
                                    reminderDialog.dismiss();
                                    finishActivity();
                                }
                            });
            reminderDialog.show();
            return;
        } else if (Week4DialogController.shouldShowDialog(this)) {
            Week4DialogController.showDialog(this);
            return;
        }

        finishActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics event recorded on every arrival at this screen.
        FlurryHelper.mealLoggingEvent("User arrives at the meal feedback screen").log();

        Resources res = getResources();
        // Must run before addFeedbackModules, which passes this value as the module cap.
        MAX_MODULES_IN_FEEDBACK = res.getInteger(R.integer.max_feedback_modules);

        Intent intent = getIntent();
        Bundle intentBundle = intent.getExtras();
        // The default, the start of the current day, is used when the extras hold no date; the
        // extras win when present.
        date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()),
                intentBundle, null);
        // The default is the time slot that matches the current clock time.
        timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(this), intentBundle, null);

        // The content view is set before any lookup by id, otherwise findViewById would find
        // nothing.
        setContentView(R.layout.meal_feedback_screen);

        LinearLayout layout = (LinearLayout) findViewById(R.id.post_foodlogging_feedback_layout);
        LayoutInflater inflater = LayoutInflater.from(this);
        // When no module applies this call already finishes the activity and launches the coach
        // home; the listener setup below still runs on the finishing activity.
        addFeedbackModules(inflater, layout, date, timeSlot);

        findViewById(R.id.meal_feedback_food_color_breakdown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryHelper.mealLoggingEvent("User taps into the meal analysis screen").log();
                // The breakdown screen receives only the day, not the time slot.
                startActivity(BreakdownActivity.getIntentToLaunch(MealFeedbackActivity.this, date));
            }
        });

        moreMenu = findViewById(R.id.meal_feedback_more_menu);
        moreMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });

        // Routes the close button to onClick(View), which decides between the reminder prompt, the
        // week-four dialog and finishing.
        findViewById(R.id.post_foodlogging_feedback_close_button).setOnClickListener(this);
    }
}
