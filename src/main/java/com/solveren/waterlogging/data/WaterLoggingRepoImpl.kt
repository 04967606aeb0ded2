/*
 * Adapts the coroutine-based action and assignment repositories to RxJava Single results for water
 * logging. Reads take the first value of a one-day range flow. Deletes and assignment writes use
 * clock.date, while storeAction takes an explicit date. Each public method wraps a suspend block
 * in rxSingle on the Unconfined dispatcher, so the work starts on the subscribing thread.
 */
package com.solveren.waterlogging.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.system.Clock
import com.solveren.waterlogging.WaterLoggingComponent
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

@WaterLoggingComponent.WaterLoggingScope
class WaterLoggingRepoImpl
@Inject
constructor(
    private val clock: Clock,
    private val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo
) :
    WaterLoggingAssignmentRepo, WaterLoggingActionRepo {

    // The range forDate..forDate limits the query to one day, and first() suspends until the flow
    // emits once, then stops collecting, so later changes are not seen.
    private suspend fun fetchActions(forDate: LocalDate): List<WaterLoggingAction> =
        actionRepo
            .actionsFlow(WaterLoggingAction::class.java, forDate..forDate, null)
            .first()

    override fun deleteActions(): Single<Unit> {
        return rxSingle(Dispatchers.Unconfined) {
            // Deletes all of today's actions by uuid in a single call; with no actions, the list
            // passed is empty.
            actionRepo.delete(fetchActions(clock.date).map { it.uuid })
        }
    }

    private suspend fun fetchAssignment(forDate: LocalDate): WaterLoggingAssignment? =
        assignmentRepo
            .assignmentFlow(WaterLoggingAssignment::class.java, forDate..forDate)
            .first()

    override fun deleteAssignment(): Single<Unit> {
        return rxSingle(Dispatchers.Unconfined) {
            // When today has no assignment, nothing is deleted and the Single still succeeds with
            // Unit.
            fetchAssignment(clock.date)?.let { assignment ->
                assignmentRepo.delete(assignment.uuid)
            }
        }
    }

    override fun storeAction(achieved: Measurement<Volume>, forDate: LocalDate): Single<Unit> =
        rxSingle(Dispatchers.Unconfined) {
            // insertTime records when the store happens, which can differ from forDate when
            // logging for another day.
            actionRepo.store(
                WaterLoggingAction(
                    date = forDate,
                    amountDrankInLiters = achieved[Volume.Liters],
                    insertTime = clock.zonedDateTime,
                )
            )
        }

    override fun storeAssignment(target: Measurement<Volume>): Single<Unit> =
        rxSingle(Dispatchers.Unconfined) {
            val date = clock.date
            // Update today's assignment if one exists, otherwise create it
            val assignment =
                fetchAssignment(date)?.apply {
                    // An existing record is changed in place and keeps its original date and
                    // insertTime; only the target is replaced.
                    targetInLiters = target[Volume.Liters]
                }
                    ?: WaterLoggingAssignment(
                        targetInLiters = target[Volume.Liters],
                        date = date,
                        insertTime = clock.zonedDateTime,
                    )

            assignmentRepo.store(assignment)
        }
}
