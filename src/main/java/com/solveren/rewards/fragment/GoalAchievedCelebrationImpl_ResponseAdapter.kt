/*
 * Converts the celebration fragment between JSON and its data classes. The top-level adapter reads
 * type and metrics and hands metrics to the nested Metrics adapter through obj(true). That buffers
 * the object, so Metrics can read __typename, rewind, and let the comparison fragment adapter
 * reread the same fields.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType
import com.solveren.contracts.graphql.android.schema.type.adapter.GoalAchievedType_ResponseAdapter

object GoalAchievedCelebrationImpl_ResponseAdapter {
  object Metrics : Adapter<com.solveren.rewards.fragment.GoalAchievedCelebration.Metrics> {
    /**
     * Only __typename is selected here; the comparison fields are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GoalAchievedCelebration.Metrics {
      var __typename: String? = null
      var comparisonMetrics: ComparisonMetrics? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename fails here with an IllegalStateException, because the
      // type check below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename is ComparisonMetrics under the current variables and deferred
      // fragments; otherwise comparisonMetrics stays null.
      if (
        possibleTypes("ComparisonMetrics").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      ) {
        // Returns to the start of the object so the fragment adapter sees every field again, which
        // works because the parent wraps this adapter with obj(true).
        reader.rewind()
        comparisonMetrics =
            ComparisonMetricsImpl_ResponseAdapter.ComparisonMetrics.fromJson(reader,
            customScalarAdapters)
      }
      return com.solveren.rewards.fragment.GoalAchievedCelebration.Metrics(
        __typename = __typename,
        comparisonMetrics = comparisonMetrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GoalAchievedCelebration.Metrics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written, so the fragment's fields sit flat in the same object as __typename,
      // mirroring how they were read; a null fragment adds nothing.
      if (value.comparisonMetrics != null)
          ComparisonMetricsImpl_ResponseAdapter.ComparisonMetrics.toJson(writer,
          customScalarAdapters, value.comparisonMetrics)
    }
  }

  object GoalAchievedCelebration : Adapter<com.solveren.rewards.fragment.GoalAchievedCelebration> {
    val RESPONSE_NAMES: List<String> = listOf("type", "metrics")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GoalAchievedCelebration {
      // Both fields start null and stay null if absent from the JSON, since nothing here requires
      // either key.
      var type: GoalAchievedType? = null
      var metrics: com.solveren.rewards.fragment.GoalAchievedCelebration.Metrics? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = GoalAchievedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Metrics can rewind; nullable() turns a JSON
          // null into a null Metrics.
          1 -> metrics = Metrics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.GoalAchievedCelebration(
        type = type,
        metrics = metrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GoalAchievedCelebration,
    ) {
      writer.name("type")
      GoalAchievedType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
      writer.name("metrics")
      Metrics.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metrics)
    }
  }
}
