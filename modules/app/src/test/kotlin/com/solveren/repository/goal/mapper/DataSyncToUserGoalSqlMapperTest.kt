/*
 * Checks that a water goal arriving from data sync with its target in glasses maps to its stored
 * row and reads back as a goal in liters, using the app's own Moshi.
 */
package com.solveren.repository.goal.mapper

import android.app.Application
import com.solveren.di.DaggerAppComponent
import com.solveren.goal.data.UserGoalData
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.model.datasync.operation.UserGoalDataSyncOperation
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A synced goal as the app's Moshi maps it to its row and reads the row back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSyncToUserGoalSqlMapperTest {

    /**
     * Built from the full app component, so the mapping uses the app's own adapters.
     */
    private val moshi = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build().moshi()

    @Test
    fun aWaterGoalSyncedInGlassesIsStoredAsTheirLiters() {
        val time = ZonedDateTime.parse("2024-03-01T09:00:00Z")
        val payload = UserGoalDataSyncOperation.Payload(
            UUID.randomUUID(), UUID.randomUUID(), LocalDate.of(2024, 3, 1), time, time,
            "WATER_LOGGING_GOAL", true, """{"targetGlasses":8}"""
        )

        // Eight glasses come back as 2.0 liters, a quarter liter each; the round trip through
        // toSql and toData checks both directions at once.
        assertEquals(UserGoalData.Water(Measurement(2.0, Volume.Liters)), payload.toSql(moshi).toData(moshi))
    }
}
