package com.solveren.healthconnect.diabetessync

import androidx.health.connect.client.records.BloodGlucoseRecord
import java.util.UUID

@JvmInline
value class HealthConnectBloodGlucose(val data: BloodGlucoseRecord) {

    val inMilligramsPerDeciliter get() = data.level.inMilligramsPerDeciliter

    val mealType get() = data.mealType

    val relationToMeal get() = data.relationToMeal

    val time get() = data.time

    /**
     * A metadata id that is not a valid UUID yields a UUID derived from the record's id, time and
     * level, so every read of the same record gives the same UUID.
     */
    val uuid: UUID
        get() = runCatching { UUID.fromString(data.metadata.id) }
            .getOrElse {
                UUID.nameUUIDFromBytes(
                    "${data.metadata.id}|${data.time}|${data.level.inMilligramsPerDeciliter}".toByteArray(Charsets.UTF_8)
                )
            }

    val zoneOffset get() = data.zoneOffset
}
