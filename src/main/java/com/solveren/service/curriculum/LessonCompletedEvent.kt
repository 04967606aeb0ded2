package com.solveren.service.curriculum

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.LessonsDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.util.toProto
import java.time.LocalDateTime

@StabilityInferred(parameters = 0)
data class LessonCompletedEvent(
  val dateTime: LocalDateTime,
  val secondsRead: Int,
  val action: MeasurementUpdatedActionProto.Action,
  val sourceIdentifier: String,
  val versionName: String
) : Event {
  /**
   * Sent as a MeasurementUpdated event carrying lesson data. Only dateTime and secondsRead go into
   * LessonsDataProto; sourceIdentifier and versionName become attribution data rather than
   * measurement fields.
   */
  override fun toProto() =
    AppEventProto.EventType.MeasurementUpdated(
      MeasurementUpdatedProto(
        action = action,
        measurementData = MeasurementDataProto(
          lessonData = MeasurementDataProto.MeasurementData.LessonsData(
            LessonsDataProto(
              dateTime = dateTime.toProto(),
              secondsRead = secondsRead,
            )
          )
        ),
        attribution = buildAttributionData(
          appSourceIdentifier = sourceIdentifier,
          appVersion = versionName
        )
      )
    )
}
