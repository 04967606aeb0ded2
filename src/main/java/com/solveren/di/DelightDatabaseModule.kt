/*
 * Opens four SQLite files through SQLDelight and exposes them to Dagger. Each file gets one
 * singleton AndroidSqliteDriver tagged with its own qualifier, so several SqlDriver bindings can
 * coexist. The noom, main and exercise drivers each feed one singleton generated database object.
 * Column adapters passed to each database convert Kotlin types such as UUIDs, dates and enums to
 * stored values. The per-table query providers are unscoped and read a query object off the
 * matching singleton database, so every query consumer shares that database's driver.
 */
package com.solveren.di

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.solveren.calorie.database.calorieBudgetDriverCallback
import com.solveren.calorie.sql.CalorieBudgetsDatabase
import com.solveren.curriculum.data.CurriculumResetUuidAdapter
import com.solveren.eventing.data.sql.EventsTable
import com.solveren.exercise.data.sql.ExerciseDatabase
import com.solveren.exercise.data.sql.ExercisesQueries
import com.solveren.goal.data.UserGoalTypeSqlAdapter
import com.solveren.goal.data.UserGoalUuidSqlAdapter
import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.main.data.sql.CurriculumResetQueries
import com.solveren.main.data.sql.MainDatabase
import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserEventSqlQueries
import com.solveren.main.data.sql.UserGoal
import com.solveren.main.data.sql.UserGoalQueries
import com.solveren.noomdb.data.sql.ActionQueries
import com.solveren.noomdb.data.sql.Actions
import com.solveren.noomdb.data.sql.AssignmentQueries
import com.solveren.noomdb.data.sql.Assignments
import com.solveren.noomdb.data.sql.DataSyncOperationQueries
import com.solveren.noomdb.data.sql.DataSyncOperations
import com.solveren.noomdb.data.sql.Goals
import com.solveren.noomdb.data.sql.NoomDatabase
import com.solveren.noomdb.data.sql.SavedArticleQueries
import com.solveren.noomdb.data.sql.SavedArticles
import com.solveren.noomdb.data.sql.ScheduledMedicationRefillQueries
import com.solveren.noomdb.data.sql.ScheduledMedicationRefills
import com.solveren.noomdb.data.sql.TaskQueries
import com.solveren.noomdb.data.sql.UserMealMessageQueries
import com.solveren.noomdb.data.sql.UserMealMessages
import com.solveren.noomdb.data.sql.UserMessageCommentQueries
import com.solveren.noomdb.data.sql.UserMessageComments
import com.solveren.noomdb.data.sql.UserMessageQueries
import com.solveren.noomdb.data.sql.UserMessages
import com.solveren.parameters.Parameters
import com.solveren.program.data.program.ContentIdAdapter
import com.solveren.program.data.program.ProgramIdAdapter
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.solveren.program.data.sql.ProgramProgressQueries
import com.solveren.repository.database.migrations.main.mainDbDriverCallback
import com.solveren.repository.database.migrations.noomdb.noomDbDriverCallback
import com.solveren.repository.userevents.UserEventTypeAdapter
import com.solveren.repository.userevents.UserEventUuidAdapter
import com.solveren.sql.CalorieBudgetSqlDriver
import com.solveren.sql.ExerciseSqlDriver
import com.solveren.sql.InstantStringSqlAdapter
import com.solveren.sql.LocalDateSqlAdapter
import com.solveren.sql.LocalDateTimeSqlAdapter
import com.solveren.sql.MainSqlDriver
import com.solveren.sql.NoomSqlDriver
import com.solveren.sql.UtcZonedDateTimeSqlAdapter
import com.solveren.sql.UuidSqlAdapter
import com.solveren.sql.ZoneOffsetSqlAdapter
import com.solveren.sql.ZonedDateTimeFullSqlAdapter
import com.solveren.sql.ZonedDateTimeOffsetSqlAdapter
import com.solveren.timeslot.TimeSlotSqlAdapter
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import com.lorbebex.noom.trainer.goals.Task

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger creates an instance of this stateless module through its no-argument constructor because
 * its provider methods are not static.
 */
@Module
@StabilityInferred(parameters = 0)
class DelightDatabaseModule {

    /**
     * Opens the file named noomDb3 in the app's database directory. Passing a custom callback
     * replaces the driver's default callback built from the schema, so creation and version
     * changes for this file run through the callback made from Parameters.
     */
    @NoomSqlDriver
    @Provides
    @Singleton
    fun noomSqlDriver(context: Context, parameters: Parameters): SqlDriver {
        val callback = noomDbDriverCallback(parameters)
        return AndroidSqliteDriver(NoomDatabase.schema, context, "noomDb3", callback = callback)
    }

    /**
     * Each Adapter receives its column adapters by position, so the order here must follow the
     * generated Adapter's parameter order for that table. Goals stores Task.TaskType through
     * EnumColumnAdapter, which writes the enum constant's name, so renaming a constant breaks
     * reading rows already stored under the old name.
     */
    @Provides
    @Singleton
    fun noomDatabase(@NoomSqlDriver driver: SqlDriver): NoomDatabase =
        NoomDatabase(
            driver,
            Actions.Adapter(UuidSqlAdapter, LocalDateSqlAdapter, ZonedDateTimeFullSqlAdapter, LocalDateTimeSqlAdapter),
            Assignments.Adapter(
                UuidSqlAdapter,
                LocalDateSqlAdapter,
                LocalDateSqlAdapter,
                ZonedDateTimeFullSqlAdapter,
                LocalDateTimeSqlAdapter
            ),
            DataSyncOperations.Adapter(UuidSqlAdapter),
            EventsTable.Adapter(LocalDateTimeSqlAdapter),
            Goals.Adapter(UuidSqlAdapter, EnumColumnAdapter<Task.TaskType>(), LocalDateTimeSqlAdapter),
            SavedArticles.Adapter(UuidSqlAdapter, LocalDateSqlAdapter, ZonedDateTimeFullSqlAdapter),
            ScheduledMedicationRefills.Adapter(
                UuidSqlAdapter,
                LocalDateSqlAdapter,
                ZonedDateTimeFullSqlAdapter,
                ZonedDateTimeFullSqlAdapter
            ),
            UserMealMessages.Adapter(UuidSqlAdapter, LocalDateSqlAdapter, TimeSlotSqlAdapter, UtcZonedDateTimeSqlAdapter),
            UserMessageComments.Adapter(UuidSqlAdapter, UuidSqlAdapter, UtcZonedDateTimeSqlAdapter),
            UserMessages.Adapter(UuidSqlAdapter, UtcZonedDateTimeSqlAdapter)
        )

    /**
     * This provider is unscoped, so Dagger calls it on every injection and reads the query object
     * from the singleton NoomDatabase. The query providers below work the same way.
     */
    @Provides
    fun actionQueries(db: NoomDatabase) = db.actionQueries

    @Provides
    fun assignmentQueries(db: NoomDatabase) = db.assignmentQueries

    @Provides
    fun dataSyncOperationQueries(db: NoomDatabase) = db.dataSyncOperationQueries

    @Provides
    fun savedArticleQueries(db: NoomDatabase) = db.savedArticleQueries

    @Provides
    fun scheduledMedicationRefillQueries(db: NoomDatabase) = db.scheduledMedicationRefillQueries

    @Provides
    fun taskQueries(db: NoomDatabase) = db.taskQueries

    @Provides
    fun userMealMessageQueries(db: NoomDatabase) = db.userMealMessageQueries

    @Provides
    fun userMessageQueries(db: NoomDatabase) = db.userMessageQueries

    /**
     * Dagger keys this binding on its return type, UserMessageCommentQueries, not on the method
     * name.
     */
    @Provides
    fun userMeassgeCommentQueries(db: NoomDatabase) = db.userMessageCommentQueries

    /**
     * Opens mainDb with a callback that takes no arguments. As with the noom driver, that callback
     * replaces the driver's default schema callback.
     */
    @MainSqlDriver
    @Provides
    @Singleton
    fun mainSqlDriver(context: Context): SqlDriver {
        val callback = mainDbDriverCallback()
        return AndroidSqliteDriver(MainDatabase.Schema, context, "mainDb", callback = callback)
    }

    /**
     * Three adapters come from other bindings and are passed through in the positions MainDatabase
     * expects, while the CurriculumReset, UserEventSql and UserGoal adapters are built here.
     * UserEventSql and UserGoal each repeat the trio of zoned date-time, instant string and zone
     * offset adapters, so their order must match the column order of the generated Adapter.
     */
    @Provides
    @Singleton
    fun mainDatabase(
        @MainSqlDriver driver: SqlDriver,
        inAppMessageAdapter: InAppMessage.Adapter,
        programAdapter: Program.Adapter,
        programProgressAdapter: ProgramProgress.Adapter
    ) : MainDatabase = MainDatabase(
        driver,
        CurriculumReset.Adapter(
            CurriculumResetUuidAdapter,
            ProgramIdAdapter,
            LocalDateSqlAdapter,
            ContentIdAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            ZonedDateTimeOffsetSqlAdapter,
        ),
        inAppMessageAdapter,
        programAdapter,
        programProgressAdapter,
        UserEventSql.Adapter(
            UserEventUuidAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            InstantStringSqlAdapter,
            ZoneOffsetSqlAdapter,
            UserEventTypeAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            InstantStringSqlAdapter,
            ZoneOffsetSqlAdapter,
        ),
        UserGoal.Adapter(
            UserGoalUuidSqlAdapter,
            ProgramIdAdapter,
            LocalDateSqlAdapter,
            UserGoalTypeSqlAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            InstantStringSqlAdapter,
            ZoneOffsetSqlAdapter,
            ZonedDateTimeOffsetSqlAdapter,
            InstantStringSqlAdapter,
            ZoneOffsetSqlAdapter,
        ),
    )

    /**
     * Each of these four providers is unscoped and reads its query object off the singleton
     * MainDatabase, which is bound to the mainDb driver.
     */
    @Provides
    fun userEventsQueries(db: MainDatabase) = db.userEventSqlQueries

    @Provides
    fun userGoalQueries(db: MainDatabase) = db.userGoalQueries

    @Provides
    fun programProgressQueries(db: MainDatabase) = db.programProgressQueries

    @Provides
    fun curriculumResetQueries(db: MainDatabase) = db.curriculumResetQueries


    /**
     * No callback is passed, so the driver's default callback creates and migrates exerciseDb from
     * ExerciseDatabase.Schema.
     */
    @ExerciseSqlDriver
    @Provides
    @Singleton
    fun exerciseSqlDriver(context: Context): SqlDriver =
        AndroidSqliteDriver(ExerciseDatabase.Schema, context, "exerciseDb")


    /**
     * The database takes no column adapters, so its columns map to their plain generated Kotlin
     * types.
     */
    @Provides
    @Singleton
    fun exerciseDatabase(@ExerciseSqlDriver driver: SqlDriver) = ExerciseDatabase(driver)

    @Provides
    fun exercisesQueries(db: ExerciseDatabase) = db.exercisesQueries


    /**
     * Stores calorie budgets in the file noom.db, which is separate from noomDb3 above. Its
     * callback is built without arguments and replaces the default schema callback.
     */
    @CalorieBudgetSqlDriver
    @Provides
    @Singleton
    fun calorieBudgetSqlDriver(context: Context): SqlDriver {
        val callback = calorieBudgetDriverCallback()
        return AndroidSqliteDriver(CalorieBudgetsDatabase.schema, context, "noom.db", callback = callback)
    }
}
