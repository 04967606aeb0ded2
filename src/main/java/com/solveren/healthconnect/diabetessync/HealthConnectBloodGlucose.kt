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
     * A metadata id that is not a valid UUID yields a new random UUID on every read.
     */
    val uuid: UUID
        get() = runCatching { UUID.fromString(data.metadata.id) }
            .getOrDefault(UUID.randomUUID())

    val zoneOffset get() = data.zoneOffset
}
