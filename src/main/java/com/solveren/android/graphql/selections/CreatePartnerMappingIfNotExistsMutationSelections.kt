/*
 * Describes, as Apollo compiled selections, what a partner-mapping mutation requests: one call to
 * createPartnerMappingIfNotExists with the accessCode and partnerSlug variables. From the non-null
 * object it returns, the mutation reads partnerSlug and partnerUserId.
 */
package com.solveren.android.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.PartnerMapping
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug

public object CreatePartnerMappingIfNotExistsMutationSelections {
  /**
   * Must stay above __root, because object properties initialize in declaration order and __root
   * reads this list when it is built.
   */
  private val __createPartnerMappingIfNotExists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "partnerSlug",
      type = PartnerSlug.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partnerUserId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each argument is bound by name to an operation variable, so its value comes from the variables
   * supplied when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPartnerMappingIfNotExists",
      type = PartnerMapping.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__createPartnerMappingIfNotExists_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Mutation.__createPartnerMappingIfNotExists_partnerSlug
      ).value(CompiledVariable("partnerSlug")).build()
    ))
    .selections(__createPartnerMappingIfNotExists)
    .build()
  )
}
