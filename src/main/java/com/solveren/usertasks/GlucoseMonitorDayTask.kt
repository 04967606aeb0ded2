package com.solveren.usertasks

import java.time.LocalDate

data class GlucoseMonitorDayTask(
	override val date: LocalDate,
	override val config: Config,
	override val recording: Record = Record,
) : AnyDayTask<GlucoseMonitorDayTask.Id, GlucoseMonitorDayTask.Config, GlucoseMonitorDayTask.Record> {

	/**
	 * Derived from date alone, so each date yields exactly one id for this task type.
	 */
	override val id: Id = Id(date)

	/**
	 * Completion is read from config; the recording object holds no state.
	 */
	val isCompleted: Boolean get() = config.isCompleted
	
	data class Id(
		override val date: LocalDate
	) : DayTaskId {
		// Mixes in the class so ids of different task types on the same date hash differently
		override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
	}

	data class Config(
		val title: String,
		val subtitle: String,
		val isCompleted: Boolean,
	) : InMemoryDayTaskConfig

	object Record
}
