/*
 * Persists what the sign-up flow collected in a TemporaryProfile. It stores the user profile,
 * stores a first weigh-in flagged as logged during sign-up, and queues a matching measurement
 * event. It then updates the weight loss goal from the current weight, target weight and weekly
 * loss, and finally marks the temporary profile finished. Each repository and the clock come from
 * the context's service locator, and the profile is written before the weigh-in and goal.
 */
package com.lorbebex.noom.setup;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.eventing.events.Event;
import com.solveren.eventing.events.measurements.WeighInMeasurementEventKt;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ZonedDateTimeExtensionsKt;
import com.lorbebex.setup.TemporaryProfile;

import java.time.LocalDate;

public class SetupUtils {

	/** Creates the Profile from the temporary profile in setup, sets the WeightLossGoal
	 * and stores it all in the database. */
	@SuppressLint({})
    public static void saveProfileAndWeightlossGoal(Context context, TemporaryProfile tempProfile){
		saveTemporaryProfile(context, tempProfile);
		Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
		// One clock supplies both the weigh-in date and its zoned timestamp.
		LocalDate today = clock.getDate();
		WeighInAction weightAction = new WeighInAction(today, tempProfile.weightKg, clock.getZonedDateTime());
		weightAction.setLoggedInSignupFlow(true);
		ContextExtensionsKt.serviceLocator(context).actionRepo().storeBlocking(weightAction);
		Event measurementEvent = WeighInMeasurementEventKt.buildWeighInEvent(
                today, tempProfile.weightKg, true, MeasurementUpdatedActionProto.Action.UPSERT.INSTANCE,
                context.getPackageName(), "13.26.2");
		ContextExtensionsKt.serviceLocator(context).measurementsEventingRepo().enqueue(measurementEvent);
        // The goal result is discarded and any error goes to the logger, so a goal failure does
        // not reach the caller.
        WeightLossGoalServiceKt.updateOrSetDouble(ContextExtensionsKt.serviceLocator(context).weightLossGoalService(),
                tempProfile.weightKg, tempProfile.targetWeightKg, tempProfile.weightLossPerWeekKg)
                .subscribe(unit -> {}, NoomLogger.INSTANCE::log);

        // The finished flag is set only after every store and the goal request have been issued.
        tempProfile.isFinished = true;
	}

	/**
	 * The name the sign-up flows call this by: saves the profile and the weight loss program (its
	 * goal) of the temporary profile.
	 */
	public static void saveProfileAndWeightlossProgram(Context context, TemporaryProfile tempProfile) {
		// Does nothing beyond delegating to saveProfileAndWeightlossGoal.
		saveProfileAndWeightlossGoal(context, tempProfile);
	}

/** Creates the Profile from the temporary profile and saves it in the database. */
	public static void saveTemporaryProfile(Context context, TemporaryProfile tempProfile){
		// The profile is stamped with the clock's current time as a Calendar and takes gender,
		// height and age from the temporary profile; the activity level is always sedentary.
		UserProfile profile = new UserProfile(
				ZonedDateTimeExtensionsKt.asCalendar(ContextExtensionsKt.serviceLocator(context).clock().getZonedDateTime()),
                tempProfile.gender,
                tempProfile.heightCm,
                tempProfile.age,
				UserProfile.ActivityLevel.SEDENTARY,
                1800,
                UserProfile.ChangeReason.PROFILE_CHANGE);

		ContextExtensionsKt.serviceLocator(context).userProfileTable().store(profile);
	}
	
}
