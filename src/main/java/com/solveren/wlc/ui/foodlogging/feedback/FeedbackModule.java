/*
 * Base class for meal feedback modules. initialize stores the context, inflater and input, then
 * asks the subclass once whether the input applies. If it does, the subclass priority is cached;
 * if not, the priority is 0. doesFeedbackApply and getPriority only return these cached values,
 * and the subclass views read the stored fields. Because of this, initialize must come before any
 * other call. Calling initialize again recomputes everything from the new input.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public abstract class FeedbackModule {

	/**
	 * Only the three main meals are listed, and DayCompleteFeedbackModule checks only these.
	 */
	protected static final Set<TimeSlot> MEALS_IN_DAY = EnumSet.of(TimeSlot.BREAKFAST, TimeSlot.LUNCH, TimeSlot.DINNER);
	
	protected Context context;
	protected LayoutInflater inflater;
	protected FeedbackModuleInput moduleInput;
	private boolean doesCurrentInputApply;
	private int currentPriority;

	public void initialize(Context context, LayoutInflater inflater, FeedbackModuleInput moduleInput) {
		this.context = context;
		this.inflater = inflater;
		this.moduleInput = moduleInput;
		// The subclass hook runs inside initialize, so any field the hook reads must be set before
		// super.initialize is called.
		this.doesCurrentInputApply = doesInputApply(this.moduleInput);
		if (doesCurrentInputApply) {
			this.currentPriority = getPriorityForInput(this.moduleInput);
		} else {
			// A module that does not apply always reports priority 0, whatever getPriorityForInput
			// would return.
			this.currentPriority = 0;
		}
	}
	
	public boolean doesFeedbackApply() {
		ensureInitializeHasBeenCalled();
		
		return doesCurrentInputApply;
	}
    
    public int getPriority() {
    	ensureInitializeHasBeenCalled();

    	return currentPriority;
    }
    
    /**
     * A larger view for this feedback module
     * 
     * @return view
     */
    public abstract View getLargeView();

    /**
     * A smaller view for this feedback module
     * 
     * @return view
     */
    public abstract View getSmallView();

	protected abstract boolean doesInputApply(FeedbackModuleInput moduleInput);
	
	protected abstract int getPriorityForInput(FeedbackModuleInput moduleInput);
	
	/**
	 * A non-null moduleInput is the only sign that initialize has been called.
	 */
	protected void ensureInitializeHasBeenCalled() {
		if (moduleInput == null) {
			throw new IllegalStateException("Must call initialize() first.");
		}
	}
	
	/**
	 * An immutable set of values: every field is final and set once in the constructor.
	 */
	public static class FeedbackModuleInput {
		public final int dayOfTraining;
		public final boolean isPro;
		public final Calendar mealDateConsumed;
		public final TimeSlot mealTimeSlot;
		public final FoodDay currentFoodDay;
		public final FoodDay previousFoodDay;

		public FeedbackModuleInput(int dayOfTraining, boolean isPro, Calendar mealDateConsumed, TimeSlot mealTimeSlot, FoodDay currentFoodDay,
				FoodDay previousFoodDay) {
			this.dayOfTraining = dayOfTraining;
			this.isPro = isPro;
			this.mealDateConsumed = mealDateConsumed;
			this.mealTimeSlot = mealTimeSlot;
			this.currentFoodDay = currentFoodDay;
			this.previousFoodDay = previousFoodDay;
		}
	};
}
