/*
 * Checks how DisplayableFoodFactory picks a food's colour, using an in-memory SQLite database that
 * holds Food and FoodCategory tables. setUp creates the tables with one green category and clears
 * FoodCategoryCache. Each test inserts foods through food(), with colour bits built by bits().
 * colours() then wraps the database, builds the factory for one colour system and maps each loaded
 * food's name to its colour. tearDown clears the cache again and closes the database.
 */
package com.solveren.android.foodlogging.fooddatabase

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.solveren.common.utils.UuidUtils
import com.solveren.food.FoodType
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper
import com.solveren.wlc.databases.SQLiteDatabaseFacade
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A food's colour as the food screens get it: DisplayableFoodFactory over the master foods
 * database, which keeps five colour bits a colour system in each food's conditionColors (bit
 * lowestBit + FoodType ordinal) and a colour name for each category. The database is the one the
 * app downloads; here an in-memory one with the columns the app reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayableFoodFactoryTest {
    /**
     * A null path gives an in-memory database that is gone once closed.
     */
    private val db = SQLiteDatabase.create(null)
    private val vegetables = UUID.randomUUID()

    @Before
    fun setUp() {
        // Only the columns the factory reads; inserted rows leave most of them null.
        db.execSQL(
            "CREATE TABLE Food (searchDocumentId INTEGER, uuid BLOB, categoryUuid BLOB, conditionColors INTEGER, " +
                "name TEXT, brand TEXT, caloriesPerG REAL, caloriesPerML REAL, standardUnitIncludesJson TEXT, " +
                "standardUnitExcludesJson TEXT, easyUnitsJson TEXT, customUnitsJson TEXT, nutritionalDataJson TEXT)"
        )
        db.execSQL(
            "CREATE TABLE FoodCategory (uuid BLOB, code TEXT, color TEXT, name TEXT, description TEXT, caloriesPerG REAL, " +
                "caloriesPerML REAL, standardUnitIncludesJson TEXT, standardUnitExcludesJson TEXT, easyUnitsJson TEXT, " +
                "customUnitsJson TEXT)"
        )
        // The UUID is stored through the same UuidUtils encoding that food() uses for
        // categoryUuid, so a food's category finds this row.
        db.execSQL(
            "INSERT INTO FoodCategory (uuid, code, color, name) VALUES (?, 'vegetables', 'GREEN', 'Vegetables')",
            arrayOf(UuidUtils.encodeToByteArray(vegetables))
        )
        // The category cache is kept for the process; each test starts it from its own database.
        FoodCategoryCache.clearInstance()
    }

    @After
    fun tearDown() {
        FoodCategoryCache.clearInstance()
        db.close()
    }

    /**
     * searchDocumentId is just the name's hash; a null conditionColors means the food has no
     * colour bits at all.
     */
    private fun food(name: String, conditionColors: Int?, category: UUID? = null): UUID = UUID.randomUUID().also {
        db.execSQL(
            "INSERT INTO Food (searchDocumentId, uuid, categoryUuid, conditionColors, name, caloriesPerG) VALUES (?, ?, ?, ?, ?, 1.5)",
            arrayOf(name.hashCode().toLong(), UuidUtils.encodeToByteArray(it), category?.let(UuidUtils::encodeToByteArray), conditionColors, name)
        )
    }

    /**
     * For example, with a system whose lowestBit is 5, a colour with ordinal 2 sets bit 7, which
     * is 128; bits for different systems are combined with or.
     */
    private fun bits(system: FoodColorSystem, color: FoodType): Int = 1 shl (system.lowestBit + color.ordinal)

    private fun colours(system: FoodColorSystem, vararg foods: UUID): Map<String, FoodType> {
        // Forwards every call to db; the cancellation signal is ignored.
        val database = object : SQLiteDatabaseFacade {
            override fun close() = db.close()
            override fun execSQL(sql: String) = db.execSQL(sql)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor = db.rawQuery(sql, selectionArgs)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?, signal: SQLiteCancellationSignalWrapper?): Cursor =
                db.rawQuery(sql, selectionArgs)
            override fun testViaSimpleSql() = Unit
        }
        val factory = DisplayableFoodFactory(
            SqliteAbstraction.onAndroid(database),
            ResourceAbstraction.onAndroid(RuntimeEnvironment.getApplication().resources),
            system,
        )
        // Foods the factory leaves out are simply absent from the map.
        return factory.loadByUuids(foods.toList()).associate { it.name to it.color }
    }

    @Test
    fun aFoodTakesTheColourItsBitsGiveUnderTheUsersColourSystem() {
        // The bits for two systems sit in one value, and only the asked system's Red is expected.
        val cheese = food("Cheese", bits(FoodColorSystem.OBESITY, FoodType.Yellow) or bits(FoodColorSystem.DIABETES, FoodType.Red))

        assertEquals(mapOf("Cheese" to FoodType.Red), colours(FoodColorSystem.DIABETES, cheese))
    }

    @Test
    fun aFoodWithNoBitsForTheUsersColourSystemKeepsItsBaseColour() {
        val oats = food("Oats", bits(FoodColorSystem.OBESITY, FoodType.Yellow))

        // HYPERTENSION has no bits set, so the Yellow from the OBESITY bits is what is expected.
        assertEquals(mapOf("Oats" to FoodType.Yellow), colours(FoodColorSystem.HYPERTENSION, oats))
    }

    @Test
    fun aFoodWithoutColoursTakesItsCategorysAndOneWithNeitherIsLeftOut() {
        val kale = food("Kale", null, category = vegetables)
        val mystery = food("Mystery", null)

        // Kale takes its category's GREEN; Mystery has neither colour nor category and is missing
        // from the map.
        assertEquals(mapOf("Kale" to FoodType.Green), colours(FoodColorSystem.OBESITY, kale, mystery))
    }

    @Test
    fun aFoodWithItsOwnColourIsKeptWhenItsCategoryIsNotInTheDatabase() {
        // A category UUID with no FoodCategory row.
        val rice = food("Rice", bits(FoodColorSystem.OBESITY, FoodType.Yellow), category = UUID.randomUUID())

        assertEquals(mapOf("Rice" to FoodType.Yellow), colours(FoodColorSystem.OBESITY, rice))
    }
}
