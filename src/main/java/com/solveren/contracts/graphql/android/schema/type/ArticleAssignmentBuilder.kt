package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.ArticleTrigger_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.TargetPlatform_ResponseAdapter

public class ArticleAssignmentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ArticleAssignmentMap>(customScalarAdapters) {
  init {
    // Presets __typename so every built map is identified as ArticleAssignment without callers
    // setting it.
    __typename = "ArticleAssignment"
  }

  /**
   * A globally unique identifier.
   */
  public var contentId: String by __fields

  public var contentUrl: String by __fields

  public var title: String by __fields

  /**
   * The title after completion, if present.
   */
  public var titleCompleted: String? by __fields

  public var feedbackText: String by __fields

  /**
   * The duration in seconds of the article.
   */
  public var articleDurationInSeconds: Int? by __fields

  /**
   * Enum values pass through their response adapter instead of being stored as-is in __fields.
   */
  public var targetPlatform: TargetPlatform? by BuilderProperty(
      TargetPlatform_ResponseAdapter.nullable())

  /**
   * Sets whether or not the article displays an options button.
   */
  public var hideMenuButton: Boolean? by __fields

  /**
   * The content Id of module.
   */
  public var moduleId: String? by __fields

  /**
   * Holds an already built nested map, not an AudioResource builder.
   */
  public var audioResource: AudioResourceMap? by __fields

  /**
   * Triggers an action based on any predicate that might be true.
   */
  public var articleTriggers: List<ArticleTrigger?> by BuilderProperty(
      ArticleTrigger_ResponseAdapter.nullable().list())

  /**
   * Sets whether or not the article can be accessed again.
   */
  public var repeatable: Boolean? by __fields

  /**
   * Passes the builder's field map on, so fields never set are absent keys, not null entries.
   */
  public override fun build(): ArticleAssignmentMap = ArticleAssignmentMap(__fields)
}
