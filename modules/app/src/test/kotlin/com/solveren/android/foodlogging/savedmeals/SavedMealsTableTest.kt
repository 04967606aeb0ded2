package com.solveren.android.foodlogging.savedmeals

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.calorific.CalorificDatabase
import com.lorbebex.calorific.FoodEntry
import com.lorbebex.calorific.savedmeals.SavedMealData
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.database.NoomDatabase
import com.solveren.model.fooddatabase.FoodType
import com.solveren.model.fooddatabase.TimeSlot
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The saved meals as the saved meals screen lists them: one meal for each name, read from the food
 * logging database (each stored meal is also queued for the data sync).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class SavedMealsTableTest {

    private val app = RuntimeEnvironment.getApplication()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // WorkManager stays initialized across Robolectric's applications, and the database helpers keep
    // the application they were made with: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, CalorificDatabase::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    private fun meal(name: String, calories: Int) = SavedMealData(
        name,
        listOf(FoodEntry.getFoodEntry(null, null, TimeSlot.LUNCH, FoodType.GREEN, null, null, null, calories, 1.0, null, null, null)),
    ).apply { dateSaved = Calendar.getInstance() }

    @Test
    fun theNewestOfTwoMealsSavedUnderOneNameIsListed() {
        val table = SavedMealsTable(app)
        table.store(meal("Lunch", 300))
        val newer = meal("Lunch", 500)
        table.store(newer)

        assertEquals(newer.uuid, table.getSavedMeals()!!["Lunch"]!!.uuid)
    }
}
