/*
 * Resolves the user's calorie adjustment from the program enrollment date up to a given day, and
 * writes changes back for the current program. Reads go through adjustment(forDate), which falls
 * back to a zero-kilocalorie default when there is no enrollment date or no stored value. Each
 * mutator first takes one snapshot through latest(), copies it with the changed fields, and stores
 * it through set(adjustment). Rx Single wrappers at the end expose the suspend calls to Java
 * callers.
 */
package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class CalorieAdjustmentService @Inject constructor(
    private val programRepo: ProgramRepo,
    internal val calorieAdjustmentRepo: CalorieAdjustmentRepo,
    private val acknowledgementRepo: CalorieAdjustmentAcknowledgementRepo,
    private val systemRepo: SystemRepo,
    private val clock: Clock,
) {
    fun adjustment(): Flow<CalorieAdjustment> {
        val date = clock.date
        return adjustment(date)
    }

    fun adjustment(forDate: LocalDate): Flow<CalorieAdjustment> {
        // flatMapLatest cancels the previous repository query whenever the enrollment date emits
        // again, so only the newest range is observed.
        return programRepo.enrollmentDate().flatMapLatest { enrollmentDate ->
            if (enrollmentDate == null) {
                return@flatMapLatest flowOf(DEFAULT_ADJUSTMENT)
            } else {
                // This is a closed range, so both the enrollment day and forDate are included.
                return@flatMapLatest calorieAdjustmentRepo.adjustment(enrollmentDate.value..forDate).map {
                    it ?: DEFAULT_ADJUSTMENT
                }
            }
        }
    }

    internal suspend fun set(adjustment: CalorieAdjustment) {
        // Throws IllegalStateException when there is no program id, before anything is written.
        val program = programRepo.programId() ?: error("No program")
        val date = clock.date
        return calorieAdjustmentRepo.setForProgram(adjustment, true, date, program.value)
    }

    suspend fun acknowledgeAdjustment() {
        acknowledgementRepo.acknowledge()
    }

    suspend fun clearNursing() {
        val output = latest()
        val adjustment = output.copy(isNursing = false)

        set(adjustment)
    }

    suspend fun latest(): CalorieAdjustment {
        return adjustment().first()
    }

    suspend fun set(calories: Double) {
        // Setting an explicit calorie value also clears the nursing flag.
        val adjustment = latest().copy(adjustment = Measurement(calories, Energy.KiloCalories), isNursing = false)

        set(adjustment = adjustment)
    }

    suspend fun setIsMaintainingWeight(isMaintainingWeight: Boolean) {
        val adjustment = latest().copy(isMaintainingWeight = isMaintainingWeight)

        set(adjustment)
    }

    /**
     * Emits true only when the user is nursing, has not acknowledged, and is an English speaker;
     * it re-evaluates whenever either source flow emits.
     */
    fun shouldAcknowledgeAdjustment(): Flow<Boolean> {
        val isNursingFlow = adjustment().map { it.isNursing }

        return combine(
            isNursingFlow,
            acknowledgementRepo.wasAcknowledged(),
        ) { isNursing, wasAcknowledged ->
            val isEnglishSpeaker = systemRepo.isEnglishSpeaker.await()
            isNursing && !wasAcknowledged && isEnglishSpeaker
        }
    }
}

/**
 * Zero kilocalories with both boolean flags false.
 */
private val DEFAULT_ADJUSTMENT = CalorieAdjustment(
  Measurement(0.0, Energy.KiloCalories),
  false,
  false,
)

/**
 * Dispatchers.Unconfined runs the coroutine on the subscribing thread until its first suspension.
 */
@JvmName("acknowledgeAdjustmentSingle")
fun CalorieAdjustmentService.acknowledgeAdjustmentJava(): Single<Unit> = rxSingle(Dispatchers.Unconfined) { acknowledgeAdjustment() }
@JvmName("clearNursingSingle")
fun CalorieAdjustmentService.clearNursingJava(): Single<Unit> = rxSingle(Dispatchers.Unconfined) { clearNursing() }
/**
 * Emits a single snapshot from latest() rather than a stream of updates.
 */
@JvmName("adjustmentSingle")
fun CalorieAdjustmentService.adjustmentJava(): Single<CalorieAdjustment> = rxSingle(Dispatchers.Unconfined) { latest() }
