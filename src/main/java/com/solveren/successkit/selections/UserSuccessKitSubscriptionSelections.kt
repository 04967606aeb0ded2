/*
 * Declares the selection tree for the success kit subscription, which maps each GraphQL response
 * field to its schema type as the response is read. Each private list describes the fields of one
 * nesting level, and the list above it references that level. __root selects successKit,
 * successKit selects sections, and each section selects tools and sectionItems. Kotlin initializes
 * an object's properties from top to bottom, so every child list must be declared above the list
 * that references it. Otherwise the parent would capture null.
 */
package com.solveren.successkit.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.SuccessKit
import com.solveren.contracts.graphql.android.schema.type.SuccessKitSection
import com.solveren.contracts.graphql.android.schema.type.SuccessKitSectionItem
import com.solveren.contracts.graphql.android.schema.type.SuccessKitTool
import com.solveren.contracts.graphql.android.schema.type.ToolId

/**
 * Only __root is public, and the private lists exist to build it.
 */
internal object UserSuccessKitSubscriptionSelections {
  /**
   * These are the fields read for each element of a section's tools list. Only id is non-null, so
   * a tool that has only an id still parses, with the other four fields set to null.
   */
  private val __tools: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = ToolId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subhead",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * These fields are added to a section item only when its __typename is SuccessKitTool. They are
   * merged with the four common fields in __sectionItems.
   */
  private val __onSuccessKitTool: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = ToolId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * These fields are added only when the item's __typename is SuccessKitArticle. contentUrl
   * appears in both fragments, so either item type can carry a link.
   */
  private val __onSuccessKitArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is non-null and is listed first because it decides which inline fragment applies to
   * each item. For example, an item typed SuccessKitArticle gets title, subhead and imageUrl plus
   * contentUrl and analyticsTag. An item of any other type gets only the common fields.
   */
  private val __sectionItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subhead",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessKitTool",
      possibleTypes = listOf("SuccessKitTool")
    ).selections(
      selections = __onSuccessKitTool
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessKitArticle",
      possibleTypes = listOf("SuccessKitArticle")
    ).selections(
      selections = __onSuccessKitArticle
    ).build()
  )

  /**
   * tools and sectionItems are typed as a non-null list of non-null elements, [T!]!. An empty list
   * is valid, but a null list or a null element breaks that contract.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subhead",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tools",
      type = SuccessKitTool.type.notNull().list().notNull()
    ).selections(
      selections = __tools
    ).build(),
    CompiledField.Builder(
      name = "sectionItems",
      type = SuccessKitSectionItem.type.notNull().list().notNull()
    ).selections(
      selections = __sectionItems
    ).build()
  )

  /**
   * A successKit holds nothing but its sections, again as a non-null list of non-null entries.
   */
  private val __successKit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sections",
      type = SuccessKitSection.type.notNull().list().notNull()
    ).selections(
      selections = __sections
    ).build()
  )

  /**
   * successKit takes two arguments, and each is bound to the operation variable of the same name,
   * so the subscription must supply both accessCode and programUuid. The field itself is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "successKit",
      type = SuccessKit.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Subscription.__successKit_accessCode
        ).value(
          CompiledVariable("accessCode")
        ).build(),
        CompiledArgument.Builder(
          Subscription.__successKit_programUuid
        ).value(
          CompiledVariable("programUuid")
        ).build()
      )
    ).selections(
      selections = __successKit
    ).build()
  )
}
