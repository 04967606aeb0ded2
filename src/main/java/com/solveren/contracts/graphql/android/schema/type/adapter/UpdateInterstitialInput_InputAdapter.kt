/*
 * Serializes an UpdateInterstitialInput as GraphQL input, with one key per field that is set and a
 * LocalDate value handled by JavaLocalDateAdapter. It works only in the write direction; reading
 * raises IllegalStateException because an input type cannot appear in a response.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.UpdateInterstitialInput

object UpdateInterstitialInput_InputAdapter : Adapter<UpdateInterstitialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInterstitialInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateInterstitialInput,
  ) {
    // Each field is written only when it is Optional.Present, so an absent field is left out of
    // the JSON while Present(null) is sent as an explicit null. No beginObject call happens here,
    // so the caller must already have opened the enclosing object.
    if (value.successKitIntro is Optional.Present) {
      writer.name("successKitIntro")
      // present() unwraps the Optional, and nullable() lets a null date pass through as JSON null.
      JavaLocalDateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.successKitIntro)
    }
    if (value.communityHint is Optional.Present) {
      writer.name("communityHint")
      JavaLocalDateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.communityHint)
    }
    if (value.communityIntroAnnouncement is Optional.Present) {
      writer.name("communityIntroAnnouncement")
      JavaLocalDateAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.communityIntroAnnouncement)
    }
  }
}
