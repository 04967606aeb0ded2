/*
 * Finds the user's weight in kilograms. It uses the most recent weigh-in on or before an optional
 * date, then the starting weight of the latest weight-loss goal, then an app default. Both lookups
 * block, and any exception is logged and swallowed, so callers always get a value, or null from
 * the raw weigh-in lookup.
 */
package com.solveren.android.datastore.utils;

import android.content.Context;

import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.time.LocalDates;
import com.solveren.util.time.LocalDatesKt;
import com.lorbebex.setup.AppDefaults;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public class WeighInUtils {

    public static float getLatestUserWeightOrDefault(@Nonnull Context appContext) {
        return getLatestUserWeightOrDefault(appContext, null);
    }

    public static float getLatestUserWeightOrDefault(@Nonnull Context appContext,
                                                     @Nullable LocalDate beforeOrAt) {
        // The default is set first so it is still returned if an exception is thrown part-way
        // through.
        float weight = AppDefaults.getDefaultWeightKg();
        try {
            WeighInAction latestWeighInAction = getLatestUserWeighIn(appContext, beforeOrAt);

            if (latestWeighInAction != null) {
                weight = latestWeighInAction.getWeightInKg();
            } else {
                // The goal's initial weight is used only when no weigh-in exists in the range.
                Goal.WeightLoss weightLossGoal =
                        WeightLossGoalServiceKt.latestBlocking(ContextExtensionsKt.serviceLocator(appContext).weightLossGoalService());
                if (weightLossGoal != null) {
                    weight = WeightLossGoalExtensionsJavaKt.getInitialInKgFloatJava(weightLossGoal);
                }
            }
        } catch (Exception exception) {
            NoomLogger.INSTANCE.log(exception);
        }
        return weight;
    }

    @Nullable
    public static WeighInAction getLatestUserWeighIn(@Nonnull Context appContext,
                                                     @Nullable LocalDate beforeOrAt) {
        try {
            // The range runs from the distant past to beforeOrAt, or to the distant future when
            // beforeOrAt is null. It asks for at most one result, and firstOrNull turns an empty
            // list into null.
            return CollectionsKt.firstOrNull(
                    ContextExtensionsKt.serviceLocator(appContext).actionRepo().getLatestBlocking(
                            WeighInAction.class,
                            RangesKt.rangeTo(LocalDates.distantPast, LocalDatesKt.orDistantFuture(beforeOrAt)),
                            1
                    )
            );
        } catch (Exception exception) {
            NoomLogger.INSTANCE.log(exception);
        }
        // This line is reached only after an exception has been logged.
        return null;
    }
}
