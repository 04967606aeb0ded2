/*
 * Collects the fields of an AiMealInsight object in the one mutable map inherited from
 * ObjectBuilder, then wraps that map as an AiMealInsightMap in build(). Each property reads and
 * writes that map with its own field name as the key, so fields can be set in any order. Reading a
 * property before it has been set throws.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AiMealInsightBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AiMealInsightMap>(customScalarAdapters) {
  /**
   * Each delegate is only another reference to __fields, assigned in init, so all eight point at
   * the same map.
   */
  private val idDelegate: MutableMap<String, Any?>

  private val profileImageUrlDelegate: MutableMap<String, Any?>

  private val insightTitleDelegate: MutableMap<String, Any?>

  private val insightSubtitleDelegate: MutableMap<String, Any?>

  private val insightDelegate: MutableMap<String, Any?>

  private val actionsDelegate: MutableMap<String, Any?>

  private val ctaHeaderDelegate: MutableMap<String, Any?>

  private val feedbackDelegate: MutableMap<String, Any?>

  init {
    this.__typename = "AiMealInsight"
    this.idDelegate = this.__fields
    this.profileImageUrlDelegate = this.__fields
    this.insightTitleDelegate = this.__fields
    this.insightSubtitleDelegate = this.__fields
    this.insightDelegate = this.__fields
    this.actionsDelegate = this.__fields
    this.ctaHeaderDelegate = this.__fields
    this.feedbackDelegate = this.__fields
  }
  /**
   * Hands over the builder's own map rather than a copy, so setting properties after build() still
   * shows in the returned map.
   */
  override fun build(): AiMealInsightMap = AiMealInsightMap(this.__fields)

  /**
   * getValue throws NoSuchElementException when the key is missing, so reading id before it is set
   * fails instead of yielding null.
   */
  public var id: String
    get() = this.idDelegate.getValue("id") as String
    set(`value`) {
      this.idDelegate["id"] = value
    }

  /**
   * A nullable property reads as null only after it has been set to null; if it was never set,
   * getValue still throws.
   */
  public var profileImageUrl: String?
    get() = this.profileImageUrlDelegate.getValue("profileImageUrl") as String?
    set(`value`) {
      this.profileImageUrlDelegate["profileImageUrl"] = value
    }

  public var insightTitle: String
    get() = this.insightTitleDelegate.getValue("insightTitle") as String
    set(`value`) {
      this.insightTitleDelegate["insightTitle"] = value
    }

  public var insightSubtitle: String
    get() = this.insightSubtitleDelegate.getValue("insightSubtitle") as String
    set(`value`) {
      this.insightSubtitleDelegate["insightSubtitle"] = value
    }

  public var insight: String?
    get() = this.insightDelegate.getValue("insight") as String?
    set(`value`) {
      this.insightDelegate["insight"] = value
    }

  /**
   * The cast to a generic list is unchecked, so a wrong element type surfaces only when an element
   * is used.
   */
  public var actions: List<InsightCallToActionMap>
    get() = this.actionsDelegate.getValue("actions") as List<InsightCallToActionMap>
    set(`value`) {
      this.actionsDelegate["actions"] = value
    }

  public var ctaHeader: String?
    get() = this.ctaHeaderDelegate.getValue("ctaHeader") as String?
    set(`value`) {
      this.ctaHeaderDelegate["ctaHeader"] = value
    }

  public var feedback: InsightFeedbackMap?
    get() = this.feedbackDelegate.getValue("feedback") as InsightFeedbackMap?
    set(`value`) {
      this.feedbackDelegate["feedback"] = value
    }
}
