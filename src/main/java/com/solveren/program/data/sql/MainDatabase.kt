/*
 * Declares the SQLDelight database object, which exposes the query sets for programs and program
 * progress and runs transactions through Transacter. Its companion builds the schema and the
 * implementation through the imported getSchema and newInstance extensions on this class.
 */
package com.solveren.program.data.sql

import com.solveren.program.data.sql.noomprogram.getSchema
import com.solveren.program.data.sql.noomprogram.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface MainDatabase : Transacter {
    val programQueries: ProgramQueries
    val programProgressQueries: ProgramProgressQueries

    companion object {
        /**
         * This is a getter, so each read calls getSchema again instead of keeping one value.
         */
        val schema: SqlDriver.Schema get() = MainDatabase::class.getSchema()
        /**
         * Lets callers write MainDatabase(driver, adapters) as if it were a constructor. The
         * adapters supply the conversions for each table's custom column types.
         */
        operator fun invoke(
            driver: SqlDriver,
            ProgramAdapter: Program.Adapter,
            ProgramProgressAdapter: ProgramProgress.Adapter,
        ): MainDatabase = MainDatabase::class.newInstance(
            driver,
            ProgramAdapter,
            ProgramProgressAdapter,
        )
    }
}
