package com.solveren.usertasks

import java.time.LocalDate

/**
 * [DayTask][AnyDayTask] for user medication.
 */
public data class MedicationDayTask(
    override val date: LocalDate,
    override val config: Config,
    override val recording: Record = MedicationDayTask.Record,
) : AnyDayTask<MedicationDayTask.Id, MedicationDayTask.Config, MedicationDayTask.Record> {
    override val id: Id = Id(date)

    /**
     * Read from config, not recording. Record carries no state, so completion changes only by
     * replacing config.
     */
    public val isCompleted: Boolean
        get() = config.isCompleted

    /**
     * Configuration of a medication day task.
     *
     * @param title Title of the task.
     * @param subtitle Subtitle of the task.
     * @param isCompleted Whether the task is completed.
     */
    public data class Config(
        val title: String,
        val subtitle: String,
        val isCompleted: Boolean,
    ) : InMemoryDayTaskConfig

    /**
     * Never equal to a MealsDayTask.Id for the same date, because data-class equality also checks
     * the class.
     */
    public data class Id(
        override val date: LocalDate,
    ) : DayTaskId {
        /** Mixes in the class, so ids of different task kinds with the same date hash apart. */
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    /** Holds no recording data. */
    public object Record
}
