/*
 * Converts the UpdateGoalMutation JSON response to Kotlin and back. Data reads the single
 * updateGoal object, and UpdateGoal reads __typename before rewinding so the shared user-goal
 * fragment adapter can read the same object again. The rewind works only because Data wraps
 * UpdateGoal with obj(true), which buffers the object first.
 */
package com.solveren.goal.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.goal.data.UpdateGoalMutation
import com.solveren.goal.data.fragment.UserGoalFragmentImpl_ResponseAdapter

internal object UpdateGoalMutation_ResponseAdapter {
  object Data : Adapter<UpdateGoalMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateGoal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalMutation.Data {
      var _updateGoal: UpdateGoalMutation.UpdateGoal? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the updateGoal object so that UpdateGoal.fromJson can rewind over
          // it. Without the buffering, the rewind would have nothing to replay.
          0 -> _updateGoal = UpdateGoal.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If updateGoal never matched in the loop, missingField raises an error instead of returning
      // partial data.
      return UpdateGoalMutation.Data(
        updateGoal = _updateGoal ?: missingField(reader, "updateGoal")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateGoalMutation.Data,
    ) {
      writer.name("updateGoal")
      // UpdateGoal is written with the same obj(true) wrapper used for reading, so the output is
      // one JSON object.
      UpdateGoal.obj(true).toJson(writer, customScalarAdapters,
          value.updateGoal)
    }
  }

  object UpdateGoal : Adapter<UpdateGoalMutation.UpdateGoal> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalMutation.UpdateGoal {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // Because of the rewind, the fragment adapter starts at the first key of the object, not
      // after __typename.
      val userGoalFragment = UserGoalFragmentImpl_ResponseAdapter.UserGoalFragment.fromJson(reader,
          customScalarAdapters)
      return UpdateGoalMutation.UpdateGoal(
        __typename = __typename ?: missingField(reader, "__typename"),
        userGoalFragment = userGoalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateGoalMutation.UpdateGoal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object that obj(true) opened, directly after
      // __typename.
      UserGoalFragmentImpl_ResponseAdapter.UserGoalFragment.toJson(writer, customScalarAdapters,
          value.userGoalFragment)
    }
  }
}
