/*
 * Stores a weigh-in annotation for a given day as a WeighInAction. It looks up that day's
 * WeightDayTask through DayTaskReader, takes the recorded weight from it, and passes the weight
 * with the current clock time to ActionRepo. A task and a recording for the date must already
 * exist, or requireNotNull throws IllegalArgumentException before anything is stored.
 */
package com.solveren.weightlogging.data

import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.weight.model.WeighInActionAnnotation
import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.task
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo
import java.time.LocalDate
import javax.inject.Inject

class WeighInAnnotationsRepoImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val dayTaskReader: DayTaskReader,
    private val clock: Clock,
) : WeighInAnnotationsRepo {

    override suspend fun storeAnnotation(
        annotation: WeighInAnnotation,
        forDate: LocalDate,
    ) {
        val task = requireNotNull(dayTaskReader.task(WeightDayTask.Id(forDate), WeightDayTask::class)) {
            "Weight task missing for $forDate"
        }
        val record = requireNotNull(task.recording) {
            "Weight record missing for $task"
        }
        // The weight is stored in kilograms as a Float, so any precision beyond Float is dropped.
        actionRepo.store(WeighInAction(
            task.date,
            record.weight
                .get(Mass.Kilograms)
                .toFloat(),
            clock.zonedDateTime,
            when (annotation) {
                is WeighInAnnotation.EmojiOnly -> {
                    // Each annotation variant maps to emoji and note fields, with null for the
                    // part it lacks.
                    WeighInActionAnnotation(annotation.emoji.value, null)
                }
                is WeighInAnnotation.NoteOnly -> {
                    WeighInActionAnnotation(null, annotation.note)
                }
                is WeighInAnnotation.EmojiAndNote -> {
                    WeighInActionAnnotation(annotation.emoji.value, annotation.note)
                }
            },
        ))
    }
}
