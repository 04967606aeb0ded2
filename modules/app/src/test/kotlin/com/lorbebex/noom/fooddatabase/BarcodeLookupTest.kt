/*
 * Checks barcode lookup against a bare in-memory SQLite database and the app's resources, so no
 * foods database file is needed. The first test passes the same codes through both lookup
 * functions, so the two must give the same forms in the same order. The second builds only the
 * Food and FoodCategory tables, inserts one food and hands the database to DisplayableFoodFactory
 * through a facade. FoodCategoryCache is cleared before the factory is built and again after each
 * test, so nothing it holds carries between tests.
 */
package com.lorbebex.noom.fooddatabase

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.solveren.common.utils.UuidUtils
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper
import com.solveren.wlc.databases.SQLiteDatabaseFacade
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.solveren.android.foodlogging.fooddatabase.BarcodeUtils as FoodLoggingBarcodeUtils

/**
 * A scanned barcode looked up in the foods database: the forms it is looked up under (UPC-A,
 * EAN-13, 14 digits, UPC-E), in both the legacy and the food logging lookup, and the food the
 * legacy lookup gives for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeLookupTest {
    /**
     * A null path gives an in-memory database, made for each test instance and closed in tearDown.
     */
    private val db = SQLiteDatabase.create(null)

    @After
    fun tearDown() {
        // Cleared here as well as before the factory is built, so the next test starts with the
        // cache empty.
        FoodCategoryCache.clearInstance()
        db.close()
    }

    @Test
    fun aScannedCodeIsLookedUpUnderItsOwnFormsOnly() {
        // Both functions take the scanned string and return its forms; the lists below are
        // compared in order.
        val lookups = listOf(BarcodeUtils::getBarcodeWithAlternatives, FoodLoggingBarcodeUtils::getBarcodeWithAlternatives)
        for (alternatives in lookups) {
            // A UPC-E of number system 1 stands for the UPC-A of number system 1.
            assertEquals(listOf("14252611", "142100005261", "0142100005261", "00142100005261"), alternatives("14252611").toList())
            // An EAN-13 and a UPC-A whose product digits do not start with zeroes have no UPC-E form.
            assertEquals(listOf("8710000012348", "08710000012348"), alternatives("8710000012348").toList())
            // A 12-digit UPC-A gives itself, then the same digits with one and with two leading
            // zeros (13 and 14 digits).
            assertEquals(listOf("042100105261", "0042100105261", "00042100105261"), alternatives("042100105261").toList())
            // Here the UPC-E form comes last, after the padded forms, while a scanned UPC-E above
            // comes first.
            assertEquals(listOf("042100005264", "0042100005264", "00042100005264", "04252614"), alternatives("042100005264").toList())
        }
    }

    @Test
    fun aBarcodeOfAFoodWithNoColourFindsNothing() {
        // Columns not named in the INSERT below stay NULL, among them color and categoryUuid.
        db.execSQL(
            "CREATE TABLE Food (searchDocumentId INTEGER, uuid BLOB, categoryUuid BLOB, color TEXT, barcode TEXT, name TEXT, " +
                "brand TEXT, caloriesPerG REAL, caloriesPerML REAL, standardUnitIncludesJson TEXT, standardUnitExcludesJson TEXT, " +
                "easyUnitsJson TEXT, customUnitsJson TEXT)"
        )
        db.execSQL(
            "CREATE TABLE FoodCategory (uuid BLOB, code TEXT, color TEXT, name TEXT, description TEXT, caloriesPerG REAL, " +
                "caloriesPerML REAL, standardUnitIncludesJson TEXT, standardUnitExcludesJson TEXT, easyUnitsJson TEXT, " +
                "customUnitsJson TEXT)"
        )
        // The stored barcode is the UPC-A whose UPC-E form, 04252614, the last assertion of the
        // first test lists.
        db.execSQL(
            "INSERT INTO Food (searchDocumentId, uuid, barcode, name, caloriesPerG) VALUES (1, ?, '042100005264', 'Mystery', 1.5)",
            arrayOf(UuidUtils.encodeToByteArray(UUID.randomUUID()))
        )
        // Wraps the in-memory database as an SQLiteDatabaseFacade; the cancellation signal is
        // dropped and testViaSimpleSql does nothing.
        val database = object : SQLiteDatabaseFacade {
            override fun close() = db.close()
            override fun execSQL(sql: String) = db.execSQL(sql)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor = db.rawQuery(sql, selectionArgs)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?, signal: SQLiteCancellationSignalWrapper?): Cursor =
                db.rawQuery(sql, selectionArgs)
            override fun testViaSimpleSql() = Unit
        }
        FoodCategoryCache.clearInstance()
        val factory = DisplayableFoodFactory(
            SqliteAbstraction.onAndroid(database),
            ResourceAbstraction.onAndroid(RuntimeEnvironment.getApplication().resources),
        )

        // The food is looked up by the UPC-E form of its stored code, and null is expected because
        // the food has no colour.
        assertNull(factory.loadFoodByBarcodeAndAlternativeBarcode("04252614"))
    }
}
