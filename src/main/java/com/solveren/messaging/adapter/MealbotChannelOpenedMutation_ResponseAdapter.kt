/*
 * Converts the mutation's JSON response to and from a Data object that holds one optional Boolean,
 * mealbotChatChannelOpened, with no nested objects or fragments.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.messaging.MealbotChannelOpenedMutation

object MealbotChannelOpenedMutation_ResponseAdapter {
  object Data : Adapter<MealbotChannelOpenedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "mealbotChatChannelOpened"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealbotChannelOpenedMutation.Data {
      var mealbotChatChannelOpened: Boolean? = null

      // The loop stops on any result other than 0, such as the end of the object; a repeated key
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mealbotChatChannelOpened = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing key and a JSON null both leave the value null, so no field is required and
      // missingField is never called.
      return MealbotChannelOpenedMutation.Data(
        mealbotChatChannelOpened = mealbotChatChannelOpened
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealbotChannelOpenedMutation.Data) {
      writer.name("mealbotChatChannelOpened")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mealbotChatChannelOpened)
    }
  }
}
