package com.solveren.bodyscan.data

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class SetWeightImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val clock: Clock,
    ) : SetWeight {
    /**
     * Stores a weigh-in timestamped from the clock, with the weight converted to kilograms as a
     * Float.
     */
    override suspend operator fun invoke(weight: Measurement<Mass>) {
        // WeighInAction is a Java class, so its arguments go by position: date, kilograms, time.
        actionRepo.store(WeighInAction(
            clock.date,
            weight[Mass.Kilograms].toFloat(),
            clock.zonedDateTime,
        ))
    }
}
