/*
 * Converts the JSON response of the tool pin-state mutation to and from its Kotlin model, with one
 * nested adapter per object level: Data holds ToolsState, which holds a list of Tool. Reading
 * passes through the obj() and list() wrappers, which open and close each JSON object and array,
 * so each fromJson here only walks the keys inside its object. Reading accepts keys in any order
 * and throws through missingField when a required key is absent, while writing emits keys in a
 * fixed order.
 */
package com.solveren.userTools.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter
import com.solveren.userTools.ChangeToolPinStateMutation

object ChangeToolPinStateMutation_ResponseAdapter {

  object Data : Adapter<ChangeToolPinStateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("toolsState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeToolPinStateMutation.Data {
      var _toolsState: ChangeToolPinStateMutation.ToolsState? = null

      // selectName returns the position of the next known key in RESPONSE_NAMES, skips keys not in
      // that list, and returns -1 at the end of the object; the labelled break leaves the while
      // loop rather than only the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _toolsState = ToolsState.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The elvis check runs after the loop, so an absent toolsState key is reported only once the
      // whole object has been read; missingField throws rather than returning a value.
      return ChangeToolPinStateMutation.Data(
      toolsState = _toolsState ?: missingField(reader, "toolsState")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeToolPinStateMutation.Data,
    ) {
      // Keys are written in the order given here, whatever order they were read in.
      writer.name("toolsState")
      ToolsState.obj().toJson(writer, customScalarAdapters, value.toolsState)
    }
  }

  object ToolsState : Adapter<ChangeToolPinStateMutation.ToolsState> {
    val RESPONSE_NAMES: List<String> = listOf("tools")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeToolPinStateMutation.ToolsState {
      var _tools: List<ChangeToolPinStateMutation.Tool>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Tool.obj() to each element, so an empty array
          // gives an empty list, which still passes the required check.
          0 -> _tools = Tool.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeToolPinStateMutation.ToolsState(
      tools = _tools ?: missingField(reader, "tools")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeToolPinStateMutation.ToolsState,
    ) {
      writer.name("tools")
      Tool.obj().list().toJson(writer, customScalarAdapters, value.tools)
    }
  }

  object Tool : Adapter<ChangeToolPinStateMutation.Tool> {
    val RESPONSE_NAMES: List<String> = listOf("id", "pinned", "awardsNoomcoin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeToolPinStateMutation.Tool {
      var _id: ToolId? = null
      var _pinned: Boolean? = null
      var _awardsNoomcoin: Boolean? = null

      // A key that appears twice overwrites the earlier value, so its last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = ToolId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _awardsNoomcoin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: for input with only id and pinned, the loop ends with the
      // third name in RESPONSE_NAMES still null, and missingField throws for it.
      return ChangeToolPinStateMutation.Tool(
      id = _id ?: missingField(reader, "id"),
      pinned = _pinned ?: missingField(reader, "pinned"),
      awardsNoomcoin = _awardsNoomcoin ?: missingField(reader, "awardsNoomcoin")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeToolPinStateMutation.Tool,
    ) {
      writer.name("id")
      ToolId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("pinned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pinned)

      writer.name("awardsNoomcoin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awardsNoomcoin)
    }
  }
}
