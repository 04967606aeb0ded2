/*
 * Reads daily step totals from Health Connect through HealthConnectManager and hands them to the
 * step module as an Rx Single. The result is an Option: none when the feature parameter is off or
 * the read fails, otherwise a set with one StepData built per daily record.
 */
package com.solveren.devices.steps.data.healthconnect

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption
import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepDataRepo
import com.solveren.healthconnect.isHealthConnectStepsReadEnabled
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectUnavailableException
import com.solveren.healthconnect.data.PermissionDeniedException
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import io.reactivex.Single
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class HealthConnectStepDataRepo @Inject constructor(
    private val healthConnectManager: HealthConnectManager,
    private val parameters: Parameters,
) : StepDataRepo {

    override fun getStepsFor(range: ClosedRange<LocalDate>): Single<Option<Set<StepData>>> = rxSingle(Dispatchers.Unconfined) {
        // Parameters must finish login-scope initialization before the enable flag is read, so the
        // flag check sees initialized values.
        parameters.waitForInitialization(ProviderScope.LOGIN)
        if (!parameters.isHealthConnectStepsReadEnabled) {
            return@rxSingle none()
        }

        // The fold maps a successful read to StepData, giving each entry a fresh random UUID on
        // every call.
        healthConnectManager.getDailySteps(range)
            .fold(
                { stepData ->
                    stepData.map { step ->
                        StepData(
                            date = step.date,
                            stepCount = step.count,
                            uuid = UUID.randomUUID(),
                            providers = step.sources,
                        )
                    }.toSet().toOption()
                },
                { throwable ->
                    if (throwable !is PermissionDeniedException && throwable !is HealthConnectUnavailableException) {
                        // Permission denial and an unavailable Health Connect only produce a
                        // warning, with empty text when the message is null; any other failure is
                        // logged in full.
                        NoomLogger.log(throwable)
                    } else {
                        NoomLogger.w(TAG, throwable.message ?: "")
                    }
                    // Every failure ends as none, so callers cannot tell it apart from the
                    // disabled case.
                    none()
                }
            )
    }

    companion object {
        private const val TAG = "HealthConnectStepDataRepo"
    }
}
