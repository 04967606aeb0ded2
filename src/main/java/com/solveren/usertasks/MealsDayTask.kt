package com.solveren.usertasks

import java.time.LocalDate

/**
 * Interface common to all meals day tasks, and can be used to operate over abstract meal task days.
 */
public sealed interface MealsDayTask : AnyDayTask<MealsDayTask.Id, MealsDayTask.Config, MealsDayTask.Record> {
    /**
     * Base interface for all types of meals day task **configurations**.
     */
    public sealed interface Config

    /**
     * Base interface for all types of meals day task **recording statuses**.
     */
    public sealed interface Status {
        /** [Status], for active meal day tasks. */
        public object Active : Status

        /** [Status], for finished meal day tasks. */
        public data class Finished(
            val on: RecordingTime,
        ) : Status
    }

    /**
     * Data-class equality compares only date, so assigned and user-initiated meals tasks on the
     * same day have equal ids. A MedicationDayTask.Id with the same date is a different class and
     * is never equal. hashCode stays consistent with this equality.
     */
    public data class Id(
        override val date: LocalDate,
    ) : DayTaskId {
        /** Mixes in the class, so ids of different task kinds with the same date hash apart. */
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    /** Meals day task **recording**. */
    public data class Record(
        /**
         * The recording status of this day task.
         */
        public val status: Status,

        /**
         * The [MealStatus] of each [MealSlot].
         */
        public val meals: Map<MealSlot, MealStatus>,
    )

    /** User-initiated [meal day tasks][MealsDayTask]. */
    public object UserInitiated : MealsDayTask.Config

    /** Assigned meal day tasks. */
    public object Assigned : MealsDayTask.Config, AssignableDayTaskConfig
}
