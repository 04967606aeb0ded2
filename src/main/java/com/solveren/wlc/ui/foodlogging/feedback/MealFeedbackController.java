/*
 * Picks which feedback cards to show for one logged meal. It builds one shared input from the
 * training day, the pro flag and the food logged on the meal's day and the day before. It then
 * walks a fixed list of exclusive groups. Each group instantiates and initializes all of its
 * module classes against that input and yields at most one module that applies. The winners across
 * groups are sorted by descending priority and cut to the caller's limit. Within a group ties are
 * broken at random, so repeated calls on the same data can return different modules.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;

import com.solveren.wlc.ui.foodlogging.feedback.FeedbackModule.FeedbackModuleInput;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MealFeedbackController {
    private final Context context;
    private final LayoutInflater inflater;
    private final Calendar dateConsumed;
    private final TimeSlot timeSlot;

    /**
     * Each group contributes at most one module, so one meal never shows more than one of the
     * fruit, salad, soup and vegetable cards. Day complete, meal streak and welcome back likewise
     * exclude each other.
     */
    private static final List<ExclusiveModuleGroup> MODULE_GROUPS = Arrays.asList(
            new ExclusiveModuleGroup()
                    .add(BreakdownFeedbackModule.class),
            new ExclusiveModuleGroup()
                    .add(CalorieSummaryFeedbackModule.class),
            new ExclusiveModuleGroup()
                    .add(FreeUserUpsellFeedbackModule.class),

            new ExclusiveModuleGroup()
                    .add(DayCompleteFeedbackModule.class)
                    .add(MealStreakFeedbackModule.class)
                    .add(WelcomeBackFeedbackModule.class),
            new ExclusiveModuleGroup()
                    .add(QualityFeedbackForFruits.class)
                    .add(QualityFeedbackForSalads.class)
                    .add(QualityFeedbackForSoups.class)
                  .add(QualityFeedbackForVegetables.class)
    );

    /**
     * Orders by descending priority: for priorities 600 and 400, compare(600, 400) returns 400 -
     * 600 = -200, so the 600 module sorts first. Under this ordering Collections.min yields the
     * highest-priority module.
     */
    private static Comparator<FeedbackModule> HIGHEST_PRIORITY_FIRST_COMPARATOR = new Comparator<FeedbackModule>() {
        @Override
        public int compare(FeedbackModule lhs, FeedbackModule rhs) {
            return rhs.getPriority() - lhs.getPriority();
        }
    };

    public MealFeedbackController(Context context, LayoutInflater inflater, Calendar timestampConsumed, TimeSlot timeSlot) {
        this.context = context;
        this.inflater = inflater;
        this.dateConsumed = timestampConsumed;
        this.timeSlot = timeSlot;
    }

    /**
     * Compute the feedback modules that should be presented to the user.
     *
     * @param maximumNumberOfModules the maximum number of modules that should be returned by this method
     * @return the computed modules
     */
    public List<FeedbackModule> computeMealFeedback(int maximumNumberOfModules) {
        // get the module input
        final FeedbackModuleInput input = getInput();

        // compute all of the feedback modules that could apply
        final List<FeedbackModule> applicableModules = getApplicableModules(input);

        // order by priority (highest priority first) and cut off the excess
        Collections.sort(applicableModules, HIGHEST_PRIORITY_FIRST_COMPARATOR);
        // A limit of zero gives an empty list and a negative limit makes subList throw; the
        // returned list is a view over the list sorted here.
        return applicableModules.subList(0, Math.min(applicableModules.size(), maximumNumberOfModules));
    }

    /**
     * Every module evaluates this same snapshot of trainer day, pro status and the food days for
     * the meal's date and the date before.
     */
    private FeedbackModuleInput getInput() {
        int currenDayOfTraining = new NoomTrainerSettings(context).getDayOfTraining();
        boolean isPro = NoomIntegrationUtils.isNoomProUser(context);
        final FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
        final FoodDay currentFoodDay = foodEntriesTable.getFoodDay(dateConsumed);
        // Clones before shifting so the stored meal date is not moved; Calendar.add rolls across
        // month ends, so 1 March becomes the last day of February.
        Calendar previousDay = (Calendar) dateConsumed.clone();
        previousDay.add(Calendar.DAY_OF_MONTH, -1);
        final FoodDay previousFoodDay = foodEntriesTable.getFoodDay(previousDay);

        return new FeedbackModuleInput(
                currenDayOfTraining,
                isPro,
                dateConsumed,
                timeSlot,
                currentFoodDay,
                previousFoodDay);
    }

    /**
     * Groups with no applicable module are skipped, so the result may hold fewer entries than
     * there are groups, or none.
     */
    private List<FeedbackModule> getApplicableModules(FeedbackModuleInput input) {
        final List<FeedbackModule> applicableModules = new ArrayList<FeedbackModule>();
        for (ExclusiveModuleGroup groupOfExclusiveModules : MODULE_GROUPS) {
            FeedbackModule applicableModule = getBestApplicableModuleFromGroup(input, groupOfExclusiveModules);
            if (applicableModule != null) {
                applicableModules.add(applicableModule);
            }
        }
        return applicableModules;
    }

    private FeedbackModule getBestApplicableModuleFromGroup(FeedbackModuleInput input, ExclusiveModuleGroup group) {
        // get all of the applicable feedback modules of this type
        List<FeedbackModule> applicableModules = new LinkedList<FeedbackModule>();
        for (Class<? extends FeedbackModule> feedbackModuleClass : group.modules) {
            // Every class in the group is built and initialized, even the ones not chosen, so
            // their initialization runs on each call.
            final FeedbackModule feedbackModule = createAndInitializeModule(feedbackModuleClass, input);
            if (feedbackModule.doesFeedbackApply()) {
                applicableModules.add(feedbackModule);
            }
        }

        // are we empty?
        if (applicableModules.isEmpty()) {
            return null;
        }

        // are we done?
        FeedbackModule chosenModule = null;
        if (applicableModules.size() == 1) {
            chosenModule = applicableModules.get(0);
        }

        // we have more than one feedback module that could apply. remove all lower priority modules
        if (chosenModule == null) {
            // Example: applicable priorities 400, 400 and 300 give a 400 module here; the loop
            // drops the 300 one and the shuffle picks either 400 at random.
            final FeedbackModule highestPriorityModule = Collections.min(applicableModules, HIGHEST_PRIORITY_FIRST_COMPARATOR);
            for (Iterator<FeedbackModule> iterator = applicableModules.iterator(); iterator.hasNext(); ) {
                final FeedbackModule possiblyPruned = iterator.next();
                if (possiblyPruned.getPriority() < highestPriorityModule.getPriority()) {
                    iterator.remove();
                }
            }

            // pick one from the remaining modules
            Collections.shuffle(applicableModules);
            chosenModule = applicableModules.get(0);
        }

        return chosenModule;
    }

    /**
     * newInstance needs an accessible no-argument constructor on each module class; any reflective
     * failure is rethrown unchecked, aborting the whole computation rather than skipping the
     * module.
     */
    private FeedbackModule createAndInitializeModule(Class<? extends FeedbackModule> feedbackModuleClass, FeedbackModuleInput input) {
        FeedbackModule feedbackModule;
        try {
            feedbackModule = feedbackModuleClass.newInstance();
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        feedbackModule.initialize(context, inflater, input);
        return feedbackModule;
    }

    /**
     * Represents a group of exclusive feedback modules; only one of these feedback modules can appear to the user at a time
     */
    private static class ExclusiveModuleGroup {
       /**
        * A set, so adding a class twice has no effect; its unspecified iteration order does not
        * change the outcome because tied winners are shuffled anyway.
        */
       private Set<Class<? extends FeedbackModule>> modules = new HashSet<Class<? extends FeedbackModule>>();

        public ExclusiveModuleGroup add(Class<? extends FeedbackModule> feedbackModuleClass) {
            modules.add(feedbackModuleClass);
            return this;
        }
    }
}
