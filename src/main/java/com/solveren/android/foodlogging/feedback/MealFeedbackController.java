/*
 * Chooses which feedback modules to show for one logged meal. getInput collects the training day
 * and the food days for the meal date and the day before. Each exclusive group in MODULE_GROUPS
 * creates every module class by reflection, initializes it, and keeps at most one of those that
 * apply, picked at random among those tied at the highest priority. The survivors are sorted by
 * priority and cut to the requested count. Modules are rebuilt on each call; the group list and
 * comparator are the only shared state.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.TimeSlot;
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
    /**
     * A group holds classes in a HashSet, so adding the same class twice keeps one entry and
     * iteration order is unspecified.
     */
    private static class ExclusiveModuleGroup {
        private Set<Class<? extends FeedbackModule>> modules = new HashSet<Class<? extends FeedbackModule>>();

        public ExclusiveModuleGroup() {
        }

        /**
         * Returns the same group so additions can be chained when MODULE_GROUPS is built.
         */
        public ExclusiveModuleGroup add(Class<? extends FeedbackModule> module) {
            modules.add(module);
            return this;
        }
    }

    // Groups of feedback modules where only one module in a group can come up. The order of
    // the modules in each group is irrelevant, as the prioritization happen explicitly.
    // The order _does_ matter at the top-level though, this establishes the order of modules
    @SuppressWarnings("unchecked")
    private static final List<ExclusiveModuleGroup> MODULE_GROUPS = Arrays.asList(
            new ExclusiveModuleGroup().add(SodiumSummaryFeedbackModule.class),
            new ExclusiveModuleGroup().add(CarbohydrateSummaryFeedbackModule.class),
            new ExclusiveModuleGroup().add(CalorieSummaryFeedbackModule.class),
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
     * Subtracting lhs from rhs puts higher priorities first. For example, comparing a 400 module
     * with a 300 module gives 300 - 400 = -100, so the 400 module sorts ahead.
     */
    private static Comparator<FeedbackModule> HIGHEST_PRIORITY_FIRST_COMPARATOR = new Comparator<FeedbackModule>() {
		@Override
        public int compare(FeedbackModule lhs, FeedbackModule rhs) {
            return rhs.getPriority() - lhs.getPriority();
        }
	};

    private final Context context;
    private final LayoutInflater inflater;
    private final Calendar dateConsumed;
    private final TimeSlot timeSlot;

    public MealFeedbackController(Context context, LayoutInflater inflater, Calendar date, TimeSlot timeSlot) {
        this.context = context;
        this.inflater = inflater;
        this.dateConsumed = date;
        this.timeSlot = timeSlot;
    }

    /**
     * Any failure to create a module, such as a missing public no-argument constructor, is wrapped
     * in a RuntimeException. initialize runs before the caller asks doesFeedbackApply.
     */
    private FeedbackModule createAndInitializeModule(Class<? extends FeedbackModule> moduleClass,
			FeedbackModule.FeedbackModuleInput input) {
        FeedbackModule feedbackModule;
        try {
            feedbackModule = (FeedbackModule) moduleClass.newInstance();
        } catch (Exception e) {
            // all these classes should have a default constructor
            throw new RuntimeException(e);
        }
        feedbackModule.initialize(context, inflater, input);
        return feedbackModule;
    }

    /**
     * At most one module per group, added in MODULE_GROUPS order; groups where nothing applies add
     * nothing.
     */
    private List<FeedbackModule> getApplicableModules(FeedbackModule.FeedbackModuleInput input) {
        List<FeedbackModule> result = new ArrayList<FeedbackModule>();

        for (ExclusiveModuleGroup moduleGroup : MODULE_GROUPS) {
            FeedbackModule bestModuleFromGroup = getBestApplicableModuleFromGroup(input, moduleGroup);
            if (bestModuleFromGroup != null) {
                result.add(bestModuleFromGroup);
            }
        }

        return result;
    }

    /**
     * Returns null when nothing in the group applies, and the sole candidate when exactly one
     * does.
     */
    private FeedbackModule getBestApplicableModuleFromGroup(FeedbackModule.FeedbackModuleInput input,
            ExclusiveModuleGroup group) {
        List<FeedbackModule> applicableFeedbackModules = new LinkedList<FeedbackModule>();
        for (Class<? extends FeedbackModule> moduleClass : group.modules) {
            FeedbackModule module = createAndInitializeModule(moduleClass, input);
            if (module.doesFeedbackApply()) {
                applicableFeedbackModules.add(module);
            }
        }

        if (applicableFeedbackModules.isEmpty()) {
            return null;
        }
        if (applicableFeedbackModules.size() == 1) {
            return applicableFeedbackModules.get(0);
        }
        // min with the highest-first comparator returns a module with the highest priority. For
        // example, with priorities 400, 300 and 400 the best priority is 400.
        FeedbackModule bestModule = Collections.min(applicableFeedbackModules, HIGHEST_PRIORITY_FIRST_COMPARATOR);
        Iterator<FeedbackModule> moduleIterator = applicableFeedbackModules.iterator();
        while (moduleIterator.hasNext()) {
            // Only modules below the best priority are removed, so in the example the 300 module
            // goes and both 400 modules stay.
            if (moduleIterator.next().getPriority() < bestModule.getPriority()) {
                moduleIterator.remove();
            }
        }

        // Shuffling breaks ties at random, so the same input can yield different feedback on
        // different calls.
        Collections.shuffle(applicableFeedbackModules);
        return applicableFeedbackModules.get(0);
    }

    private FeedbackModule.FeedbackModuleInput getInput() {
		NoomTrainerSettings settings = new NoomTrainerSettings(context);
		int currentDay = settings.getDayOfTraining();

        FoodEntriesTable db = FoodEntriesTable.createInstance(context);
        FoodDay todaysFoodDay = db.getFoodDay(dateConsumed);

		// The date is cloned so that moving back one day leaves dateConsumed unchanged;
		// Calendar.add rolls across month boundaries, so the first of a month yields the last day
		// of the previous month.
		Calendar yesterday = (Calendar) dateConsumed.clone();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		FoodDay yesterdaysFoodDay = db.getFoodDay(yesterday);

		return new FeedbackModule.FeedbackModuleInput(currentDay, dateConsumed, timeSlot, todaysFoodDay, yesterdaysFoodDay);
	}

    /**
     * maxNumberOfModules must not be negative, or subList throws; zero yields an empty list. The
     * returned list is a subList view backed by the sorted result.
     */
    public List<FeedbackModule> computeMealFeedback(int maxNumberOfModules) {
		FeedbackModule.FeedbackModuleInput input = getInput();

		List<FeedbackModule> result = getApplicableModules(input);
        // Collections.sort is stable, so modules with equal priority keep their MODULE_GROUPS
        // order.
        Collections.sort(result, HIGHEST_PRIORITY_FIRST_COMPARATOR);
        return result.subList(0, Math.min(result.size(), maxNumberOfModules));
    }
}
