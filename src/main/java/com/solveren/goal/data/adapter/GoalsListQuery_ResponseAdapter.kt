/*
 * Converts the GoalsListQuery JSON response to its Kotlin data classes and back, with one nested
 * adapter per level. Data reads goalsForDate, GoalsForDate reads the userGoalList array, and each
 * UserGoalList element reads __typename and then passes the same object to the shared user-goal
 * fragment adapter. Reading an element depends on GoalsForDate wrapping UserGoalList with
 * obj(true), which buffers the element so the rewind inside UserGoalList can replay its fields.
 */
package com.solveren.goal.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.goal.data.GoalsListQuery
import com.solveren.goal.data.fragment.UserGoalFragmentImpl_ResponseAdapter

internal object GoalsListQuery_ResponseAdapter {
  object Data : Adapter<GoalsListQuery.Data> {
    /**
     * selectName returns the index of the matched key in this list, so 0 always means
     * goalsForDate.
     */
    public val RESPONSE_NAMES: List<String> = listOf("goalsForDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalsListQuery.Data {
      var _goalsForDate: GoalsListQuery.GoalsForDate? = null
      while(true) {
        // Any result other than 0 ends the loop, so goalsForDate stays null if its key never
        // matched.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _goalsForDate = GoalsForDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null value means the key never appeared, and missingField raises an error instead of
      // building Data without it.
      return GoalsListQuery.Data(
        goalsForDate = _goalsForDate ?: missingField(reader, "goalsForDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GoalsListQuery.Data,
    ) {
      writer.name("goalsForDate")
      // obj() wraps the nested adapter in beginObject and endObject, so goalsForDate is written as
      // a JSON object.
      GoalsForDate.obj().toJson(writer, customScalarAdapters,
          value.goalsForDate)
    }
  }

  object GoalsForDate : Adapter<GoalsListQuery.GoalsForDate> {
    public val RESPONSE_NAMES: List<String> = listOf("userGoalList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalsListQuery.GoalsForDate {
      var _userGoalList: List<GoalsListQuery.UserGoalList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array one element at a time, so an array of three objects gives
          // a three-item list. obj(true) buffers each element so that the rewind in
          // UserGoalList.fromJson works.
          0 -> _userGoalList = UserGoalList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GoalsListQuery.GoalsForDate(
        userGoalList = _userGoalList ?: missingField(reader, "userGoalList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GoalsListQuery.GoalsForDate,
    ) {
      writer.name("userGoalList")
      // The same obj(true).list() chain is used here as for reading, so both directions produce an
      // array of objects.
      UserGoalList.obj(true).list().toJson(writer,
          customScalarAdapters, value.userGoalList)
    }
  }

  object UserGoalList : Adapter<GoalsListQuery.UserGoalList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalsListQuery.UserGoalList {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // This runs after the rewind, so the fragment adapter sees every key of the element,
      // including keys the loop above passed over.
      val userGoalFragment = UserGoalFragmentImpl_ResponseAdapter.UserGoalFragment.fromJson(reader,
          customScalarAdapters)
      return GoalsListQuery.UserGoalList(
        __typename = __typename ?: missingField(reader, "__typename"),
        userGoalFragment = userGoalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GoalsListQuery.UserGoalList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // because no obj() wraps this call.
      UserGoalFragmentImpl_ResponseAdapter.UserGoalFragment.toJson(writer, customScalarAdapters,
          value.userGoalFragment)
    }
  }
}
