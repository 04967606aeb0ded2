/*
 * Lists, for Apollo at runtime, every field selected on an article assignment together with its
 * GraphQL type and nullability. __root is the entry point, which the any-assignment selections
 * also reuse, and it nests the private audio selection under audioResource.
 */
package com.solveren.programdelivery.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.ArticleTrigger
import com.solveren.contracts.graphql.android.schema.type.AudioResource
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform

object ArticleAssignmentFragmentSelections {
  /**
   * Sub-selection for the audioResource object: only its url, which is non-null whenever the
   * object itself is present. It is declared above __root because object properties initialize top
   * to bottom, and __root reads it during its own initialization.
   */
  private val __audioResource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * notNull() marks fields the server must always return, such as contentId, contentUrl, title and
   * feedbackText. Plain .type fields like titleCompleted, articleDurationInSeconds or repeatable
   * may be null. articleTriggers is a non-null list whose elements may be null, and because it has
   * no sub-selection its items are read as leaf values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type.notNull()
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
      name = "titleCompleted",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "feedbackText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "articleDurationInSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "targetPlatform",
      type = TargetPlatform.type
    ).build(),
    CompiledField.Builder(
      name = "hideMenuButton",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "moduleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "audioResource",
      type = AudioResource.type
    ).selections(__audioResource).build(),
    CompiledField.Builder(
      name = "articleTriggers",
      type = ArticleTrigger.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "repeatable",
      type = GraphQLBoolean.type
    ).build()
  )
}
