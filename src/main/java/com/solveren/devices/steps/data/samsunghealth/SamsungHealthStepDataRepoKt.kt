package com.solveren.devices.steps.data.samsunghealth

import com.solveren.devices.steps.StepData
import com.solveren.util.time.LocalDates
import com.solveren.util.time.asSequence
import com.solveren.util.time.getEpochMillis
import com.solveren.util.time.epochMillisEndOfDay
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver.Filter
import com.samsung.android.sdk.healthdata.HealthDataResolver.ReadRequest
import com.samsung.android.sdk.healthdata.HealthDataResolver.ReadResult

import java.time.LocalDate
import java.util.UUID

import kotlin.ranges.ClosedRange

/**
 * day_time holds epoch millis and is reduced to its LocalDate.
 */
private fun HealthData.getDate(): LocalDate = LocalDates.fromEpochMillis(getLong("day_time"))
private fun HealthData.getStepCount(): Int = getInt("count")

/**
 * Both bounds are inclusive. The filter runs from the start of the first day to the end of the
 * last day, so records on the final day match.
 */
internal fun readRequestFor(range: ClosedRange<LocalDate>): ReadRequest =
	ReadRequest.Builder()
		.setDataType("com.samsung.shealth.step_daily_trend")
		.setFilter(
			Filter.and(
				Filter.eq("source_type", -2),
				Filter.greaterThanEquals("day_time", range.start.getEpochMillis()),
				Filter.lessThanEquals("day_time", range.endInclusive.epochMillisEndOfDay),
			)
		)
		.build()

/**
 * Returns one entry per record, plus a zero-step entry with a random UUID for each date in the
 * range that has no record.
 */
internal fun stepDataFrom(
	result: ReadResult,
	inRange: ClosedRange<LocalDate>
): Set<StepData> {
	val foundDates = mutableSetOf<LocalDate>()

	return buildSet {
		result.forEach { healthData ->
			val date = healthData.getDate()

			val stepCount = healthData.getStepCount()

			// A malformed datauuid throws here and fails the whole read.
			val uuid = UUID.fromString(healthData.getString("datauuid"))

			add(StepData(date, stepCount, uuid))
			foundDates.add(date)
		}

		// Days in the range without any record count as zero steps.
		val datesWithNoData = inRange
			.asSequence()
			.filterNot(foundDates::contains)

		datesWithNoData.forEach { date ->
			add(StepData(date, 0, UUID.randomUUID()))
		}
	}
}
