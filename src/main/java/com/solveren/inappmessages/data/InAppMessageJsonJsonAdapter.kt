/*
 * Reads and writes in-app messages by the string in their "type" property: "CARD" selects the card
 * subtype and "MODAL" the modal one. Both directions forward to one polymorphic delegate built
 * from the given Moshi, and a missing or unlisted label fails with JsonDataException.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class InAppMessageJsonJsonAdapter(
  moshi: Moshi
): JsonAdapter<InAppMessageJson>() {
  private val runtimeAdapter: JsonAdapter<InAppMessageJson> =
      PolymorphicJsonAdapterFactory.of<InAppMessageJson>(InAppMessageJson::class.java, "type")
      .withSubtype(InAppMessageJson.CardJson::class.java, "CARD")
      .withSubtype(InAppMessageJson.ModalJson::class.java, "MODAL").create(InAppMessageJson::class.java, emptySet<Nothing>(), moshi) as JsonAdapter<InAppMessageJson>

  override fun fromJson(reader: JsonReader): InAppMessageJson? {
    return runtimeAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson?) {
    return runtimeAdapter.toJson(writer, value_)
  }
}
