/*
 * Turns the JSON response of ChatChannelQuery into model objects and back again. Parsing goes from
 * Data to a nullable chatChannel, then to a nullable list of csatSurveys, and each survey is read
 * as its __typename plus the CsatSurveyFragment fields. Each fromJson keeps local variables, fills
 * them while selectName returns 0, and stops the loop on any other result.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.messaging.ChatChannelQuery
import com.solveren.messaging.fragment.CsatSurveyFragmentImpl_ResponseAdapter

object ChatChannelQuery_ResponseAdapter {

  object Data : Adapter<ChatChannelQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatChannelQuery.Data {
      // If "chatChannel" never appears, this stays null, so both {} and {"chatChannel": null} give
      // Data(chatChannel = null).
      var _chatChannel: ChatChannelQuery.ChatChannel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatChannel = ChatChannel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatChannelQuery.Data(
        chatChannel = _chatChannel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatChannelQuery.Data) {
      writer.name("chatChannel")
      // toJson always writes the name, even when the value is null, so a null channel comes out as
      // "chatChannel": null.
      ChatChannel.obj().nullable().toJson(writer, customScalarAdapters, value.chatChannel)
    }

    val RESPONSE_NAMES: List<String> = listOf("chatChannel")
  }

  object ChatChannel : Adapter<ChatChannelQuery.ChatChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatChannelQuery.ChatChannel {
      var _csatSurveys: List<ChatChannelQuery.CsatSurvey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each survey object so that CsatSurvey.fromJson can rewind it. The
          // list and each element are wrapped the same way when writing.
          0 -> _csatSurveys =
              CsatSurvey.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatChannelQuery.ChatChannel(
        csatSurveys = _csatSurveys
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ChatChannelQuery.ChatChannel) {
      writer.name("csatSurveys")
      CsatSurvey.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.csatSurveys)
    }

    val RESPONSE_NAMES: List<String> = listOf("csatSurveys")
  }

  object CsatSurvey : Adapter<ChatChannelQuery.CsatSurvey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatChannelQuery.CsatSurvey
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffered reader goes back to the start of the survey object, so the fragment adapter
      // reads its own fields from the same object after __typename was taken out.
      reader.rewind()
      val csatSurveyFragment = CsatSurveyFragmentImpl_ResponseAdapter.CsatSurveyFragment.fromJson(reader,
          customScalarAdapters)
      return ChatChannelQuery.CsatSurvey(
        __typename = __typename ?: missingField(reader, "__typename"),
        csatSurveyFragment = csatSurveyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ChatChannelQuery.CsatSurvey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that is already open, next to
      // __typename, without opening a nested one.
      CsatSurveyFragmentImpl_ResponseAdapter.CsatSurveyFragment.toJson(writer, customScalarAdapters, value.csatSurveyFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
