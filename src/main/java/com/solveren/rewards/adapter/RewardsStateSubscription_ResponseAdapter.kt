/*
 * Converts the rewards-state subscription payload between JSON and Kotlin; its rewardsState object
 * may match either of two fragments. Data reads rewardsState through a buffered object adapter.
 * RewardsState first reads __typename, then tests that type name against each fragment's type
 * condition. For each fragment that matches, it rewinds and lets that fragment's adapter parse the
 * whole object. A fragment that does not match stays null, and writing emits __typename followed
 * by the fields of each non-null fragment.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.rewards.RewardsStateSubscription
import com.solveren.rewards.fragment.EnrolledRewardsState
import com.solveren.rewards.fragment.EnrolledRewardsStateImpl_ResponseAdapter
import com.solveren.rewards.fragment.UnenrolledRewardsState
import com.solveren.rewards.fragment.UnenrolledRewardsStateImpl_ResponseAdapter

public object RewardsStateSubscription_ResponseAdapter {
  public object RewardsState : Adapter<RewardsStateSubscription.RewardsState> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardsStateSubscription.RewardsState {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here the type name is required before the fragment checks, so its absence fails with
      // IllegalStateException from check rather than through missingField.
      check(__typename != null) { "__typename was not found" }

      var enrolledRewardsState: EnrolledRewardsState? = null
      // evaluate compares __typename with the fragment's possible types, also taking the false
      // variables and deferred fragment identifiers from customScalarAdapters into account. For
      // example, a typename of EnrolledRewardsState makes this true, while UnenrolledRewardsState
      // makes it false.
      if (possibleTypes("EnrolledRewardsState").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching fragment rewinds first, so both checks read from the start of the buffered
        // object regardless of which ran before.
        reader.rewind()
        enrolledRewardsState =
            EnrolledRewardsStateImpl_ResponseAdapter.EnrolledRewardsState.fromJson(reader,
            customScalarAdapters)
      }

      var unenrolledRewardsState: UnenrolledRewardsState? = null
      if (possibleTypes("UnenrolledRewardsState").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        unenrolledRewardsState =
            UnenrolledRewardsStateImpl_ResponseAdapter.UnenrolledRewardsState.fromJson(reader,
            customScalarAdapters)
      }

      return RewardsStateSubscription.RewardsState(
        __typename = __typename,
        enrolledRewardsState = enrolledRewardsState,
        unenrolledRewardsState = unenrolledRewardsState
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardsStateSubscription.RewardsState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only fragments that were parsed are written, so a typename matching neither fragment
      // produces an object holding just __typename.
      if (value.enrolledRewardsState != null) {
        EnrolledRewardsStateImpl_ResponseAdapter.EnrolledRewardsState.toJson(writer,
            customScalarAdapters, value.enrolledRewardsState)
      }
      if (value.unenrolledRewardsState != null) {
        UnenrolledRewardsStateImpl_ResponseAdapter.UnenrolledRewardsState.toJson(writer,
            customScalarAdapters, value.unenrolledRewardsState)
      }
    }
  }

  public object Data : Adapter<RewardsStateSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rewardsState")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardsStateSubscription.Data {
      var rewardsState: RewardsStateSubscription.RewardsState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewinds in RewardsState.fromJson can re-read it.
          0 -> rewardsState = RewardsState.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RewardsStateSubscription.Data(
        rewardsState = rewardsState ?: missingField(reader, "rewardsState")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardsStateSubscription.Data,
    ) {
      writer.name("rewardsState")
      RewardsState.obj(true).toJson(writer, customScalarAdapters,
          value.rewardsState)
    }
  }
}
