/*
 * Wires the program data layer into Dagger. It adds the program JSON adapters to a shared
 * multibound set and builds the SQL column adapters for the Program and ProgramProgress tables. It
 * then combines those adapters with the main SQL driver to build MainDatabase. ProgramQueries is
 * read from that database, and ProgramQueriesRepo is bound to its implementation. The
 * ProgramProgress payload column needs Moshi in the graph.
 */
package com.solveren.program.data

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.network.json.JsonAdapter
import com.solveren.program.data.experiment.ArticleTriggerJson
import com.solveren.program.data.experiment.CsatDialogDefinitionJson
import com.solveren.program.data.experiment.CurriculumDayDefinitionJson
import com.solveren.program.data.experiment.CurriculumDefinitionJson
import com.solveren.program.data.experiment.ExperimentDefinitionJson
import com.solveren.program.data.experiment.ExperimentJson
import com.solveren.program.data.partition.CurriculumPartitionJson
import com.solveren.program.data.partition.GraduationJson
import com.solveren.program.data.partition.ProgramLevelJson
import com.solveren.program.data.partition.ProgramModuleJson
import com.solveren.program.data.program.ProgramIdAdapter
import com.solveren.program.data.program.ProgramProgressAdapter
import com.solveren.program.data.program.ProgramProgressJson
import com.solveren.program.data.program.ProgramProgressUuidAdapter
import com.solveren.program.data.program.ProgramQueriesRepo
import com.solveren.program.data.program.ProgramQueriesRepoImpl
import com.solveren.program.data.sql.MainDatabase
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.solveren.program.data.sql.ProgramQueries
import com.solveren.sql.ContractEnumSqlAdapter
import com.solveren.sql.ContractSqlAdapter
import com.solveren.sql.InstantSqlAdapter
import com.solveren.sql.MainSqlDriver
import com.solveren.sql.ZonedDateTimeOffsetSqlAdapter
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.db.SqlDriver
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal abstract class ProgramDataModule {

    /**
     * Providers live in the companion so Dagger can call them without an instance of the abstract
     * module.
     */
    companion object {
        /**
         * Each entry is a companion object acting as a JsonAdapter, and ElementsIntoSet adds all
         * eleven to a set that other modules can also contribute to.
         */
        @Suppress("LongMethod")
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<out Any, out Any>> = setOf(
            ExperimentDefinitionJson.Companion,
            CsatDialogDefinitionJson.Companion,
            ProgramProgressJson.Companion,
            CurriculumDefinitionJson.Companion,
            CurriculumPartitionJson.Companion,
            ProgramModuleJson.Companion,
            ProgramLevelJson.Companion,
            GraduationJson.Companion,
            CurriculumDayDefinitionJson.Companion,
            ExperimentJson.Companion,
            ArticleTriggerJson.Companion
        )

        // SQL
        @Provides
        fun programAdapter() =
            Program.Adapter(
                ProgramIdAdapter,
                ContractEnumSqlAdapter(ProgramProto.State.Value),
                InstantSqlAdapter,
                ContractSqlAdapter(ProgramProto)
            )

        /**
         * Unlike Program.Adapter above, the arguments here are named, so their order does not
         * matter. The payload column is converted through Moshi, and both timestamp columns share
         * one offset-aware adapter.
         */
        @Provides
        fun programProgressAdapter(moshi: Moshi) =
            ProgramProgress.Adapter(
                uuidAdapter = ProgramProgressUuidAdapter,
                programUuidAdapter = ProgramIdAdapter,
                payloadAdapter = ProgramProgressAdapter(moshi),
                timeCreatedAdapter = ZonedDateTimeOffsetSqlAdapter,
                timeUpdatedAdapter = ZonedDateTimeOffsetSqlAdapter
            )

        /**
         * This provider is unscoped, so Dagger builds a new MainDatabase for every injection that
         * requests one. The driver must be the one qualified with MainSqlDriver.
         */
        @Provides
        fun programDatabase(
            @MainSqlDriver driver: SqlDriver,
            programAdapter: Program.Adapter,
            programProgressAdapter: ProgramProgress.Adapter
        ): MainDatabase =
            MainDatabase(driver, programAdapter, programProgressAdapter)

        /**
         * Queries come from whichever database instance Dagger supplies for this call.
         */
        @Provides
        fun programQueries(db: MainDatabase): ProgramQueries = db.programQueries

        // Repo
        @Provides
        fun programQueriesRepo(impl: ProgramQueriesRepoImpl): ProgramQueriesRepo = impl
    }
}
