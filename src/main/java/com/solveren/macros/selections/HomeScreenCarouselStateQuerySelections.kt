/*
 * Describes, as Apollo compiled selections, the field tree of the home screen carousel query: the
 * root field homeScreenCarouselState, which takes the accessCode variable, and beneath it the
 * pages list. Object properties initialize in declaration order, so the nested list must stay
 * above __root, which refers to it.
 */
package com.solveren.macros.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselState
import com.solveren.contracts.graphql.android.schema.type.Query

@StabilityInferred(parameters = 0)
object HomeScreenCarouselStateQuerySelections {
  /**
   * Child selections of homeScreenCarouselState; the type reads as [HomeScreenCarouselPage!]!, a
   * non-null list whose elements are also non-null.
   */
  private val __homeScreenCarouselState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pages",
      type = HomeScreenCarouselPage.type.notNull().list().notNull())
      .build()
  )

  /**
   * The argument value is a variable reference, so the access code comes from the operation's
   * variables at execution rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeScreenCarouselState",
      type = HomeScreenCarouselState.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(
          Query.__homeScreenCarouselState_accessCode).value(value =
              CompiledVariable("accessCode"))
          .build()
      ))
      .selections(__homeScreenCarouselState)
      .build()
  )
}
