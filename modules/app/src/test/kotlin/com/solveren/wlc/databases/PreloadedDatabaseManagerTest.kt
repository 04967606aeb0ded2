/*
 * Exercises the preloaded foods database three ways under a plain Application. The first test
 * starts the manager's asynchronous load and polls one shared variable that either callback fills.
 * The second test calls the static chooser of an asset file name by locale. The third test wraps
 * an in-memory database in the reloadable facade directly, with no manager.
 */
package com.solveren.wlc.databases

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.solveren.android.foodlogging.fooddatabase.AndroidMonotonicClock
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryTable
import com.solveren.android.foodlogging.fooddatabase.FullTextSearch
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.fooddatabase.SearchSpeedProfilingInformation
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.util.Locale

/**
 * The foods database as the app's start requests it: its manager finds the file shipped in the
 * assets, unpacks it into storage on a background task and opens it, and the food screens' search
 * and food groups run on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreloadedDatabaseManagerTest {

    @Test
    fun foodsDatabaseIsUnpackedFromTheAssetsAndAnswersTheFoodScreensQueries() {
        val app = RuntimeEnvironment.getApplication()
        // A phone's storage has free space; Robolectric's reports none until told.
        ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)
        val definition = MasterFoodsDatabaseDefinition(null, StorageType.Internal)
        // Holds either the PreloadedDatabase or the PreloadedDatabaseFailure; still null after the
        // loop means neither callback ran in time.
        var loaded: Any? = null
        definition.getManager(app).requestDatabase(object : DatabaseLoadingAdapter<MasterFoodsDatabaseDefinition>() {
            override fun onDatabaseAvailable(preloadedDatabase: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                loaded = preloadedDatabase
            }

            override fun onLoadingFailed(failure: PreloadedDatabaseFailure) {
                loaded = failure
            }
        })
        // The unpacker runs on a background thread and reports back on the main looper.
        val end = System.currentTimeMillis() + 30_000
        // Each pass runs queued main-looper work, then sleeps 10 ms so the background task can
        // progress; the loop stops once a callback fills loaded or 30 seconds pass.
        while (loaded == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A reported failure or a timeout (null) ends the test here, with the value in the
        // message.
        val database = loaded as? PreloadedDatabase<*> ?: throw AssertionError("$loaded")
        assertEquals("foods.en.6.1.FULL.dat", database.currentFilename)
        // The unpacked file lies directly in filesDir under the name the database reports.
        assertTrue(app.filesDir.resolve(database.currentFilename).exists())
        val foods = SqliteAbstraction.onAndroid(database.database)
        // Both queries are expected to return empty lists; what is checked is that they run
        // against the unpacked file.
        assertEquals(emptyList<Any>(), FullTextSearch(foods, "apple", SearchSpeedProfilingInformation(AndroidMonotonicClock())).ftsSearchResults)
        assertEquals(emptyList<Any>(), FoodCategoryTable(foods).all)
    }

    @Test
    fun aFileWithoutCountryInTheCurrentLanguageIsChosenOverOneInAnother() {
        val files = arrayOf("foods.fr.6.1.FULL.dat.zip", "foods.de.6.1.FULL.dat.zip")

        // Neither name carries a country, so the language of Locale.GERMANY, "de", picks the
        // German file over the French one.
        assertEquals("foods.de.6.1.FULL.dat.zip", LocalDatabaseController.getFileNameFromFileList(files, "foods", Locale.GERMANY))
    }

    @Test
    fun aCursorClosedAgainByUseLeavesTheDatabaseReadable() {
        // Reporting that no reload is needed keeps the facade on the database it was built with.
        val noReload = object : ReloadableSQLiteDatabaseFacade.DelegateReloader {
            override fun isReloadNeeded() = false
            override fun reload(): SQLiteDatabase? = null
        }
        // SQLiteDatabase.create(null) gives an in-memory database, so no file or assets are
        // involved.
        val database = ReloadableSQLiteDatabaseFacade(RuntimeEnvironment.getApplication(), SQLiteDatabase.create(null), { noReload }, null)

        // The cursor is closed twice: once explicitly, then again by use.
        database.rawQuery("SELECT 1", null).use { it.close() }

        // After that double close, a new query must still return its row.
        database.rawQuery("SELECT 1", null).use { assertTrue(it.moveToFirst()) }
    }
}
