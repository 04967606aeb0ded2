/*
 * Describes, as Apollo compiled selections, a mutation that calls updateUserDateOfBirth with three
 * arguments and reads back the non-null LocalDate it returns.
 */
package com.solveren.android.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.Mutation

public object UpdateUserDateOfBirthMutationSelections {
  /**
   * The field is a scalar, so no sub-selections are attached. Each of accessCode, birthDate and
   * clientCivilDate is bound to the operation variable with the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUserDateOfBirth",
      type = LocalDate.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__updateUserDateOfBirth_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Mutation.__updateUserDateOfBirth_birthDate
      ).value(CompiledVariable("birthDate")).build(),
      CompiledArgument.Builder(
        Mutation.__updateUserDateOfBirth_clientCivilDate
      ).value(CompiledVariable("clientCivilDate")).build()
    ))
    .build()
  )
}
