/*
 * Apollo compiled selections for a query that reads the single non-null boolean field
 * eligibleForWeightMedsSnapshotBasedOnGoals. Its three arguments are tied to the operation
 * variables accessCode, clientDateTime and programUuid, and Apollo resolves them by name when the
 * operation runs.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.Query

public object EligibleForWeightMedSnapshotQuerySelections {
  /**
   * The field is a scalar, so there are no sub-selections. Each CompiledVariable name must match a
   * variable the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eligibleForWeightMedsSnapshotBasedOnGoals",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__eligibleForWeightMedsSnapshotBasedOnGoals_accessCode
        ).value(CompiledVariable("accessCode")).build(),
        CompiledArgument.Builder(
          Query.__eligibleForWeightMedsSnapshotBasedOnGoals_clientDateTime
        ).value(CompiledVariable("clientDateTime")).build(),
        CompiledArgument.Builder(
          Query.__eligibleForWeightMedsSnapshotBasedOnGoals_programUuid
        ).value(CompiledVariable("programUuid")).build()
      )
    ).build()
  )
}
