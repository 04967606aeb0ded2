/*
 * Describes a standalone content section assignment as three nested selection levels. __root
 * selects the required section, __section selects its titles and content list, and
 * __standaloneContentList selects the fields of each list item. Each private list is declared
 * before the one that references it, matching Kotlin's top-to-bottom property initialization
 * inside an object.
 */
package com.solveren.programdelivery.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.StandaloneContent
import com.solveren.contracts.graphql.android.schema.type.StandaloneContentSection

object StandaloneContentSectionAssignmentFragmentSelections {
  /**
   * Fields of one content item: contentUrl and title are required, and everything else, including
   * contentId, may be null.
   */
  private val __standaloneContentList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "audioSourceUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "contentConsumedPayload",
      type = GraphQLString.type
    ).build()
  )

  /**
   * standaloneContentList uses notNull().list().notNull(), so both the list itself and every
   * element in it must be non-null, unlike the article triggers list whose items may be null. An
   * empty list still satisfies this.
   */
  private val __section: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "standaloneContentList",
      type = StandaloneContent.type.notNull().list().notNull()
    ).selections(__standaloneContentList).build()
  )

  /**
   * Only field at the assignment level; section is required, so a null section does not fit this
   * shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "section",
      type = StandaloneContentSection.type.notNull()
    ).selections(__section).build()
  )
}
