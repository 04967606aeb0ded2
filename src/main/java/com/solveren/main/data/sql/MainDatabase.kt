/*
 * Declares the main SQLDelight database as one interface that also inherits the in-app message and
 * program database interfaces. A single object therefore serves curriculum reset, user event and
 * user goal queries alongside those modules' queries. The companion object builds that object and
 * exposes its schema.
 */
package com.solveren.main.data.sql

import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.main.data.sql.Coach.newInstance
import com.solveren.main.data.sql.Coach.schema
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface MainDatabase : Transacter, com.solveren.inappmessages.data.sql.MainDatabase, com.solveren.program.data.sql.MainDatabase {
  val curriculumResetQueries: CurriculumResetQueries

  val userEventSqlQueries: UserEventSqlQueries

  val userGoalQueries: UserGoalQueries

  companion object {
    /**
     * Operator invoke lets callers write MainDatabase(driver, ...). All six adapter sets are
     * required, including those for the inherited message and program tables.
     */
    operator fun invoke(
      driver: SqlDriver,
      CurriculumResetAdapter: CurriculumReset.Adapter,
      InAppMessageAdapter: InAppMessage.Adapter,
      ProgramAdapter: Program.Adapter,
      ProgramProgressAdapter: ProgramProgress.Adapter,
      UserEventSqlAdapter: UserEventSql.Adapter,
      UserGoalAdapter: UserGoal.Adapter,
    ): MainDatabase = MainDatabase::class.newInstance(driver,
      CurriculumResetAdapter,
      InAppMessageAdapter,
      ProgramAdapter,
      ProgramProgressAdapter,
      UserEventSqlAdapter,
      UserGoalAdapter)

    /**
     * Schema is a getter, so it is looked up again on each access.
     */
    val Schema: SqlDriver.Schema
          get() = MainDatabase::class.schema
  }
}
