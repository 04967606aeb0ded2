/*
 * Converts the UserGoalFragment GraphQL response between streamed JSON and Kotlin objects using
 * Apollo's JsonReader and JsonWriter. The top-level adapter reads userGoalId, goalId, enabled and
 * an optional metadata object, and hands metadata to the Metadata adapter. Metadata reads
 * __typename first, then rewinds the buffered object and re-reads it once for each inline type
 * whose name matches. Each On*GoalMetadata adapter then picks out its single nullable field.
 * Writing mirrors reading: field names go out in a fixed order, and Metadata writes __typename
 * followed by the fields of every non-null branch into the same JSON object.
 */
package com.solveren.goal.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.GoalId
import com.solveren.contracts.graphql.android.schema.type.adapter.GoalId_ResponseAdapter
import java.io.IOException

object UserGoalFragmentImpl_ResponseAdapter {
  object UserGoalFragment : Adapter<com.solveren.goal.data.fragment.UserGoalFragment> {
    /**
     * A field's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering the list without renumbering the branches would
     * put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("userGoalId", "goalId", "enabled", "metadata")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment {
      // These start as null so that, after the loop, a field that never appeared in the JSON can
      // be told apart from one that was read.
      var userGoalId: String? = null
      var goalId: GoalId? = null
      var enabled: Boolean? = null
      var metadata: com.solveren.goal.data.fragment.UserGoalFragment.Metadata? = null
      // Each pass reads one known name and its value; a selectName result outside 0..3 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userGoalId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> goalId = GoalId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the metadata object so the Metadata adapter can rewind it, and
          // nullable() turns a JSON null into a null metadata value.
          3 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the values passed to the constructor below are smart-cast to
      // non-null. For example, JSON without "enabled" fails here instead of building a fragment.
      // Metadata is left unchecked because it may be absent or null.
      if (userGoalId == null) missingField(reader, "userGoalId")
      if (goalId == null) missingField(reader, "goalId")
      if (enabled == null) missingField(reader, "enabled")
      return com.solveren.goal.data.fragment.UserGoalFragment(
        userGoalId = userGoalId,
        goalId = goalId,
        enabled = enabled,
        metadata = metadata
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment,
    ) {
      // Field names are written in the same order as RESPONSE_NAMES. Metadata is always written,
      // and a null value goes out as JSON null through the nullable wrapper.
      writer.name("userGoalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userGoalId)
      writer.name("goalId")
      GoalId_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalId)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("metadata")
      // A new buffered wrapper is built on each call, the same as in fromJson.
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  object Metadata : Adapter<com.solveren.goal.data.fragment.UserGoalFragment.Metadata> {
    /**
     * Only __typename is selected here; the branch adapters read the other keys after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment.Metadata {
      var __typename: String? = null
      var onStepGoalMetadata: com.solveren.goal.data.fragment.UserGoalFragment.OnStepGoalMetadata? = null
      var onWaterGoalMetadata: com.solveren.goal.data.fragment.UserGoalFragment.OnWaterGoalMetadata? = null
      var onMedicationGoalMetadata: com.solveren.goal.data.fragment.UserGoalFragment.OnMedicationGoalMetadata? = null
      var onGreenCaloriesGoalMetadata: com.solveren.goal.data.fragment.UserGoalFragment.OnGreenCaloriesGoalMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the required fields above, a missing __typename raises IllegalStateException
      // through check rather than calling missingField.
      check(__typename != null) { "__typename was not found" }
      // possibleTypes is true when __typename is in the given set, so each branch is chosen by
      // name. For __typename "WaterGoalMetadata", only onWaterGoalMetadata is filled and the other
      // three stay null. An unmatched name leaves all four null, and only __typename is kept.
      if (possibleTypes("StepGoalMetadata").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
        // Rewinding returns to the start of the buffered object, so the branch adapter's
        // selectName loop sees every key again, including any key that the __typename loop skipped
        // or consumed.
        reader.rewind()
        onStepGoalMetadata = OnStepGoalMetadata.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WaterGoalMetadata").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
        reader.rewind()
        onWaterGoalMetadata = OnWaterGoalMetadata.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MedicationGoalMetadata").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
        reader.rewind()
        onMedicationGoalMetadata = OnMedicationGoalMetadata.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GreenCaloriesGoalMetadata").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
        reader.rewind()
        onGreenCaloriesGoalMetadata = OnGreenCaloriesGoalMetadata.fromJson(reader, customScalarAdapters)
      }
      // Every branch that was not matched stays null. toJson relies on that null to decide which
      // fields to write back.
      return com.solveren.goal.data.fragment.UserGoalFragment.Metadata(
        __typename = __typename,
        onStepGoalMetadata = onStepGoalMetadata,
        onWaterGoalMetadata = onWaterGoalMetadata,
        onMedicationGoalMetadata = onMedicationGoalMetadata,
        onGreenCaloriesGoalMetadata = onGreenCaloriesGoalMetadata
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment.Metadata,
    ) {
      // __typename is written first, then the fields of each non-null branch, all in the same JSON
      // object without a nested wrapper. If more than one branch were non-null, all of their
      // fields would be written one after another.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onStepGoalMetadata != null) {
        OnStepGoalMetadata.toJson(writer, customScalarAdapters, value.onStepGoalMetadata)
      }
      if (value.onWaterGoalMetadata != null) {
        OnWaterGoalMetadata.toJson(writer, customScalarAdapters, value.onWaterGoalMetadata)
      }
      if (value.onMedicationGoalMetadata != null) {
        OnMedicationGoalMetadata.toJson(writer, customScalarAdapters, value.onMedicationGoalMetadata)
      }
      if (value.onGreenCaloriesGoalMetadata != null) {
        OnGreenCaloriesGoalMetadata.toJson(writer, customScalarAdapters, value.onGreenCaloriesGoalMetadata)
      }
    }
  }

  object OnStepGoalMetadata : Adapter<com.solveren.goal.data.fragment.UserGoalFragment.OnStepGoalMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("minStepCount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment.OnStepGoalMetadata {
      // The value is nullable and is never checked, so a missing key and an explicit JSON null
      // both give a null minStepCount.
      var minStepCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter lets a JSON null through as null rather than failing.
          0 -> minStepCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor gets whatever was read, so the object is built even when the key was
      // absent.
      return com.solveren.goal.data.fragment.UserGoalFragment.OnStepGoalMetadata(
        minStepCount = minStepCount
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment.OnStepGoalMetadata,
    ) {
      // The name is always written, and a null value is written as JSON null.
      writer.name("minStepCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minStepCount)
    }
  }

  object OnWaterGoalMetadata : Adapter<com.solveren.goal.data.fragment.UserGoalFragment.OnWaterGoalMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("minWaterInLiters")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment.OnWaterGoalMetadata {
      // As with the step branch, the value is optional, so absence or null gives null.
      var minWaterInLiters: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter reads the number as a Double and passes JSON null through.
          0 -> minWaterInLiters = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.goal.data.fragment.UserGoalFragment.OnWaterGoalMetadata(
        minWaterInLiters = minWaterInLiters
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment.OnWaterGoalMetadata,
    ) {
      // The name is always written, and a null minWaterInLiters goes out as JSON null.
      writer.name("minWaterInLiters")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minWaterInLiters)
    }
  }

  object OnMedicationGoalMetadata : Adapter<com.solveren.goal.data.fragment.UserGoalFragment.OnMedicationGoalMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("externalMedicationId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment.OnMedicationGoalMetadata {
      // The value is read as an optional plain string with no custom scalar mapping.
      var externalMedicationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter lets a JSON null through as null.
          0 -> externalMedicationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.goal.data.fragment.UserGoalFragment.OnMedicationGoalMetadata(
        externalMedicationId = externalMedicationId
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment.OnMedicationGoalMetadata,
    ) {
      // The name is always written, and a null value is written as JSON null.
      writer.name("externalMedicationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalMedicationId)
    }
  }

  object OnGreenCaloriesGoalMetadata : Adapter<com.solveren.goal.data.fragment.UserGoalFragment.OnGreenCaloriesGoalMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("minGreenCalories")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.goal.data.fragment.UserGoalFragment.OnGreenCaloriesGoalMetadata {
      // The value is optional, so absence or null gives null.
      var minGreenCalories: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads the count and passes JSON null through.
          0 -> minGreenCalories = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.goal.data.fragment.UserGoalFragment.OnGreenCaloriesGoalMetadata(
        minGreenCalories = minGreenCalories
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.goal.data.fragment.UserGoalFragment.OnGreenCaloriesGoalMetadata,
    ) {
      // The name is always written, and a null minGreenCalories is written as JSON null.
      writer.name("minGreenCalories")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minGreenCalories)
    }
  }
}
