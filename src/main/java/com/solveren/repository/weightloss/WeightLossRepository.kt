/*
 * Gives older callers the user's current and target weights as RxJava Singles. The current weight
 * comes from the latest weigh-in, or a default if there is none. The target comes from the stored
 * weight-loss goal, or the app's default target if no goal is found.
 */
package com.solveren.repository.weightloss

import android.content.Context

import com.solveren.android.datastore.utils.WeighInUtils
import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.util.time.LocalDates
import com.lorbebex.setup.AppDefaults

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.rxSingle

@Singleton
@Deprecated("Use new specific services for these needs.", ReplaceWith("DayTaskReader, GoalRepo"))
class WeightLossRepository @Inject constructor(
    private val context: Context,
    private val goalRepo: GoalRepo
) {

    /**
     * The lookup runs again on each subscription, on the subscribing thread, because no scheduler
     * is set.
     */
    fun getCurrentWeight(): Single<Float> = Single.fromCallable { WeighInUtils.getLatestUserWeightOrDefault(context) }

    fun getTargetWeight(): Single<Float> = rxSingle(Dispatchers.Unconfined) {
        // Only the first goal the flow emits is used, and it is converted to kilograms. An empty
        // flow falls through to the default.
        goalRepo.goal(Goal.WeightLoss::class, LocalDates.safeRange)
            .firstOrNull()?.let { goal -> goal.target.get(Mass.Kilograms).toFloat() }
            ?: AppDefaults.getDefaultTargetWeightKg()
    }
}
