/*
 * Emits at most one popup event when today's weigh-in lies outside a band around the goal target,
 * giving the distance and direction. It needs today's record, a goal, and a shared-preferences
 * marker older than today; if any is missing, or the weight lies inside the band, it returns an
 * empty flow. Because the marker is saved before the comparison, further calls on the same date
 * return nothing.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Measurement
import com.solveren.measurement.Mass
import androidx.core.content.edit
import com.solveren.measurement.div
import com.solveren.measurement.minus
import com.solveren.measurement.plus
import com.solveren.nx1.isNx1Enabled
import com.solveren.tea.flows.effects.FlowEffectBuilder
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.epochMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class MaintenanceZoneDepartureEffect(
  private val content: ContentState.Content,
  private val feedbacks: WeightGraphFeedbacks,
) {

  suspend operator fun invoke(
    @Suppress("UNUSED_PARAMETER") tea: FlowEffectBuilder<Event>,
  ): Flow<Event> {
    val lastDay = content.weightLossData.tasks.lastOrNull() ?: return emptyFlow<Event>()
    // Only today's weigh-in is considered
    if (lastDay.date != feedbacks.clock.date) {
      return emptyFlow<Event>()
    }
    val lastDayData = lastDay.recording as WeightDayTask.Record? ?: return emptyFlow<Event>()
    // Holds the epoch millis of the last date checked; the default 0 means no date has been
    // checked yet, so today passes the test below.
    val epochMillis: Long = feedbacks.sharedPrefs
      .getLong(LAST_SHOWN_MAINTENANCE_ZONE_DEPARTURE_FOR_DATE_KEY, 0L)
    val millis: Long = lastDay.date.epochMillis
    if (epochMillis >= millis) {
      // Already shown for this date
      return emptyFlow<Event>()
    } else {
      val goal = content.weightLossData.goal ?: return emptyFlow<Event>()
      val halfWidth: Measurement<Mass> = MAINTENANCE_ZONE_WIDTH / 2
      // Example: with a target of 70 kg and a zone width of 4 kg, halfWidth is 2 kg and the band
      // runs from 68 kg to 72 kg inclusive.
      val range: ClosedRange<Measurement<Mass>> = (goal.target - halfWidth)..(goal.target + halfWidth)
      // Stored before comparing, so today's check is used up even when the weight lies inside the
      // band and no popup follows.
      feedbacks.sharedPrefs.edit {
        putLong(LAST_SHOWN_MAINTENANCE_ZONE_DEPARTURE_FOR_DATE_KEY, lastDay.date.epochMillis)
      }
      // A 66.5 kg weigh-in against a 68 kg band start gives an UNDER popup with distanceToZone 1.5
      // kg; the distance is always positive.
      if (lastDayData.weight < range.start) {
        val difference = range.start - lastDayData.weight
        return flowOf<Event>(
          value = Event.ShowWeightZoneDeparturePopup(
            distanceToZone = difference,
            direction = Event.ShowWeightZoneDeparturePopup.Direction.UNDER,
            mode = if (feedbacks.parameters.isNx1Enabled()) {
              Event.ShowWeightZoneDeparturePopup.Mode.Sustainability
            } else {
              Event.ShowWeightZoneDeparturePopup.Mode.Maintenance
            },
          )
        ).catch(
          MaintenanceZoneDepartureErrorEffect2()::invoke
        ).flowOn(
          context = feedbacks.ioDispatcher
        )
      } else if (lastDayData.weight > range.endInclusive) {
        val difference = lastDayData.weight - range.endInclusive
        return flowOf<Event>(
          value = Event.ShowWeightZoneDeparturePopup(
            distanceToZone = difference,
            direction = Event.ShowWeightZoneDeparturePopup.Direction.OVER,
            mode = if (feedbacks.parameters.isNx1Enabled()) {
              Event.ShowWeightZoneDeparturePopup.Mode.Sustainability
            } else {
              Event.ShowWeightZoneDeparturePopup.Mode.Maintenance
            },
          )
        ).catch(
          MaintenanceZoneDepartureErrorEffect3()::invoke
        ).flowOn(
          context = feedbacks.ioDispatcher
        )
      } else {
        return emptyFlow<Event>()
      }
    }
  }

  companion object {
    private const val LAST_SHOWN_MAINTENANCE_ZONE_DEPARTURE_FOR_DATE_KEY: String =
      "LAST_SHOWN_ZONE_DEPARTURE_FOR_DATE"
  }
}
