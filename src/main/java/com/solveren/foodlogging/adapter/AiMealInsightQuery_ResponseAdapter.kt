/*
 * Converts the AiMealInsightQuery GraphQL response between JSON and its data classes, in both
 * directions. Data holds an optional MealInsight, which holds a required list of Action and an
 * optional Feedback; Feedback may also carry the OnRationaleInsightFeedback fragment. Each
 * fromJson reads keys in any order into local variables, then builds the object, failing on absent
 * required fields. Each toJson writes every field under its name in a fixed order. Feedback reads
 * its object twice: once for the shared fields and __typename, and again after a rewind when the
 * typename matches the fragment.
 */
package com.solveren.foodlogging.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating
import com.solveren.contracts.graphql.android.schema.type.adapter.InsightFeedbackRating_ResponseAdapter
import com.solveren.foodlogging.AiMealInsightQuery

public object AiMealInsightQuery_ResponseAdapter {
  public object Data : Adapter<AiMealInsightQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "mealInsight",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AiMealInsightQuery.Data {
      var _mealInsight: AiMealInsightQuery.MealInsight? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES. Any other result,
        // which is -1 once the object has no more matching keys, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mealInsight = MealInsight.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AiMealInsightQuery.Data(
        mealInsight = _mealInsight
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AiMealInsightQuery.Data,
    ) {
      writer.name("mealInsight")
      // The nullable wrapper writes JSON null when mealInsight is null, so the key is always
      // present.
      MealInsight.obj().nullable().toJson(writer, customScalarAdapters,
          value.mealInsight)
    }
  }

  public object MealInsight : Adapter<AiMealInsightQuery.MealInsight> {
    /**
     * Each name's position in this list is the number matched in fromJson's when branches, for
     * example "actions" is 5. Reordering the list without changing the branches would store values
     * in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "profileImageUrl",
      "insightTitle",
      "insightSubtitle",
      "insight",
      "actions",
      "ctaHeader",
      "feedback",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AiMealInsightQuery.MealInsight {
      var _id: String? = null
      var _profileImageUrl: String? = null
      var _insightTitle: String? = null
      var _insightSubtitle: String? = null
      var _insight: String? = null
      var _actions: List<AiMealInsightQuery.Action>? = null
      var _ctaHeader: String? = null
      var _feedback: AiMealInsightQuery.Feedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Fields read with NullableStringAdapter may be null or absent. Fields read with
          // StringAdapter (id, insightTitle, insightSubtitle) must be non-null strings.
          1 -> _profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _insightTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _insightSubtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _insight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _actions = Action.obj().list().fromJson(reader,
              customScalarAdapters)
          6 -> _ctaHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the Feedback object, so Feedback.fromJson can rewind the reader and
          // read it a second time.
          7 -> _feedback = Feedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a required field never appeared. For example, a response without
      // an "actions" key leaves _actions null and fails here, while a response without "insight"
      // simply yields insight = null.
      return AiMealInsightQuery.MealInsight(
        id = _id ?: missingField(reader, "id"),
        profileImageUrl = _profileImageUrl,
        insightTitle = _insightTitle ?: missingField(reader, "insightTitle"),
        insightSubtitle = _insightSubtitle ?: missingField(reader, "insightSubtitle"),
        insight = _insight,
        actions = _actions ?: missingField(reader, "actions"),
        ctaHeader = _ctaHeader,
        feedback = _feedback
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AiMealInsightQuery.MealInsight,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("insightTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.insightTitle)
      writer.name("insightSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.insightSubtitle)
      writer.name("insight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.insight)
      writer.name("actions")
      // actions is a required, non-null list. The object adapter writes each element with
      // Action.toJson.
      Action.obj().list().toJson(writer, customScalarAdapters,
          value.actions)
      writer.name("ctaHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaHeader)
      writer.name("feedback")
      Feedback.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.feedback)
    }
  }

  /**
   * Both text and link are required, so an action without either key fails to parse.
   */
  public object Action : Adapter<AiMealInsightQuery.Action> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "link",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AiMealInsightQuery.Action {
      var _text: String? = null
      var _link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AiMealInsightQuery.Action(
        text = _text ?: missingField(reader, "text"),
        link = _link ?: missingField(reader, "link")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AiMealInsightQuery.Action,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object Feedback : Adapter<AiMealInsightQuery.Feedback> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "rating",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AiMealInsightQuery.Feedback {
      var __typename: String? = null
      var _rating: InsightFeedbackRating? = null
      var _onRationaleInsightFeedback: AiMealInsightQuery.OnRationaleInsightFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // rating passes through the nullable wrapper, so a JSON null or an absent key both give
          // a null rating.
          1 -> _rating = InsightFeedbackRating_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The typename decides whether the fragment applies, so it must be present even though
      // rating is optional.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The condition holds when __typename is "RationaleInsightFeedback". evaluate also receives
      // the false variables and deferred fragment identifiers from customScalarAdapters. For
      // example, typename "RationaleInsightFeedback" leads to a second read; any other typename
      // leaves onRationaleInsightFeedback null.
      var condition = possibleTypes("RationaleInsightFeedback")
      if (condition.evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass already consumed the object, so the reader goes back to its start. The
        // fragment adapter then picks out "rationale" from the same keys.
        reader.rewind()
        _onRationaleInsightFeedback = OnRationaleInsightFeedback.fromJson(reader, customScalarAdapters)
      }

      return AiMealInsightQuery.Feedback(
        __typename = __typename, rating = _rating,
        onRationaleInsightFeedback = _onRationaleInsightFeedback
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AiMealInsightQuery.Feedback,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("rating")
      InsightFeedbackRating_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      // Fragment fields are written into the same object as __typename and rating. When the
      // fragment is null, nothing is added.
      if (value.onRationaleInsightFeedback != null) {
        OnRationaleInsightFeedback.toJson(writer, customScalarAdapters,
            value.onRationaleInsightFeedback)
      }
    }
  }

  public object OnRationaleInsightFeedback : Adapter<AiMealInsightQuery.OnRationaleInsightFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rationale",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AiMealInsightQuery.OnRationaleInsightFeedback {
      var _rationale: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // rationale is nullable, so a matching typename can still produce a fragment whose
          // rationale is null.
          0 -> _rationale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AiMealInsightQuery.OnRationaleInsightFeedback(
        rationale = _rationale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AiMealInsightQuery.OnRationaleInsightFeedback,
    ) {
      writer.name("rationale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rationale)
    }
  }
}
