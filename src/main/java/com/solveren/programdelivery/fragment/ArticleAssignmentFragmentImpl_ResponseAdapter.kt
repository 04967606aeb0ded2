/*
 * Converts between the JSON of an article assignment and ArticleAssignmentFragment, in both
 * directions. The outer adapter handles the twelve top-level fields and passes the nested audio
 * object to the AudioResource adapter through obj().nullable(). None of the four methods opens or
 * closes a JSON object itself, so the caller must position the reader inside the object, or wrap
 * the writes in one.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform
import com.solveren.contracts.graphql.android.schema.type.adapter.ArticleTrigger_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.TargetPlatform_ResponseAdapter

// @formatter:off

object ArticleAssignmentFragmentImpl_ResponseAdapter {
  object ArticleAssignmentFragment : Adapter<com.solveren.programdelivery.fragment.ArticleAssignmentFragment> {
    /**
     * Each name's position is both the index selectName returns and the when branch that handles
     * it; for example, "title" gives 2. Inserting or reordering a name without renumbering the
     * branches sends values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "contentId",
      "contentUrl",
      "title",
      "titleCompleted",
      "feedbackText",
      "articleDurationInSeconds",
      "targetPlatform",
      "hideMenuButton",
      "moduleId",
      "audioResource",
      "articleTriggers",
      "repeatable"
    )

    /**
     * Accepts fields in any order the JSON lists them and holds each in a nullable local until the
     * loop ends, then builds the fragment in one step.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.programdelivery.fragment.ArticleAssignmentFragment {
      // Every local starts null, so a field that never appeared can be detected after the loop; a
      // repeated key overwrites the earlier value.
      var contentId: String? = null
      var contentUrl: String? = null
      var title: String? = null
      var titleCompleted: String? = null
      var feedbackText: String? = null
      var articleDurationInSeconds: Int? = null
      var targetPlatform: TargetPlatform? = null
      var hideMenuButton: Boolean? = null
      var moduleId: String? = null
      var audioResource: com.solveren.programdelivery.fragment.ArticleAssignmentFragment.AudioResource? = null
      var articleTriggers: List<com.solveren.contracts.graphql.android.schema.type.ArticleTrigger?>? = null
      var repeatable: Boolean? = null

      // Any selectName result outside 0..11 falls to the else branch, and that is the only way the
      // loop ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> titleCompleted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> feedbackText = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> articleDurationInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> targetPlatform = TargetPlatform_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> hideMenuButton = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> moduleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here leaves audioResource null; an object is read by the AudioResource
          // adapter below.
          9 -> audioResource = AudioResource.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself is required, but each element may be null, so [null, X] keeps both
          // entries, with the first one null.
          10 -> articleTriggers = ArticleTrigger_ResponseAdapter.nullable().list().fromJson(reader,
              customScalarAdapters)
          11 -> repeatable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only these five fields are required. missingField never returns, which is why the nullable
      // locals can be passed to non-null constructor parameters below. A response without title,
      // for example, fails here instead of producing a fragment, while optional fields that never
      // appeared stay null.
      if (contentId == null) missingField(reader, "contentId")
      if (contentUrl == null) missingField(reader, "contentUrl")
      if (title == null) missingField(reader, "title")
      if (feedbackText == null) missingField(reader, "feedbackText")
      if (articleTriggers == null) missingField(reader, "articleTriggers")

      return com.solveren.programdelivery.fragment.ArticleAssignmentFragment(
        contentId = contentId,
        contentUrl = contentUrl,
        title = title,
        titleCompleted = titleCompleted,
        feedbackText = feedbackText,
        articleDurationInSeconds = articleDurationInSeconds,
        targetPlatform = targetPlatform,
        hideMenuButton = hideMenuButton,
        moduleId = moduleId,
        audioResource = audioResource,
        articleTriggers = articleTriggers,
        repeatable = repeatable
      )
    }

    /**
     * Writes the same twelve names in the same order as RESPONSE_NAMES. Each name is written even
     * when its value is null, so the output always has all twelve keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.ArticleAssignmentFragment,
    ) {
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleCompleted")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleCompleted)
      writer.name("feedbackText")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackText)
      writer.name("articleDurationInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.articleDurationInSeconds)
      writer.name("targetPlatform")
      TargetPlatform_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.targetPlatform)
      writer.name("hideMenuButton")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideMenuButton)
      writer.name("moduleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
      writer.name("audioResource")
      AudioResource.obj().nullable().toJson(writer, customScalarAdapters, value.audioResource)
      writer.name("articleTriggers")
      // Writes a JSON array with one entry per trigger, and null elements go through the nullable
      // adapter.
      ArticleTrigger_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
          value.articleTriggers)
      writer.name("repeatable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.repeatable)
    }
  }

  /**
   * Uses the same read and write pattern for the nested audio object, whose single field, url, is
   * required.
   */
  object AudioResource : Adapter<com.solveren.programdelivery.fragment.ArticleAssignmentFragment.AudioResource> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.programdelivery.fragment.ArticleAssignmentFragment.AudioResource {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the nested object has no url, parsing of the whole assignment fails here.
      if (url == null) missingField(reader, "url")

      return com.solveren.programdelivery.fragment.ArticleAssignmentFragment.AudioResource(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.ArticleAssignmentFragment.AudioResource,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
