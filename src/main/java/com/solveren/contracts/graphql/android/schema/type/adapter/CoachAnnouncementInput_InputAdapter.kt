/*
 * Serializes a CoachAnnouncementInput for a GraphQL request. It writes message,
 * requiresAcknowledgement, activeStartTime and activeDurationInDays unconditionally, isEphemeral
 * only when present, and ufcTypeConstraints as a list. Reading the type back is refused with an
 * exception.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementInput

public object CoachAnnouncementInput_InputAdapter : Adapter<CoachAnnouncementInput> {
  /**
   * Any read throws IllegalStateException, because this adapter only supports writing the type.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CoachAnnouncementInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoachAnnouncementInput,
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("requiresAcknowledgement")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresAcknowledgement)

    writer.name("activeStartTime")
    // The timestamp goes through JavaOffsetDateTimeAdapter, so activeStartTime is expected as an
    // OffsetDateTime.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.activeStartTime)

    writer.name("activeDurationInDays")
    IntAdapter.toJson(writer, customScalarAdapters, value.activeDurationInDays)

    // Absent leaves the isEphemeral key out entirely, while Present(null) writes an explicit JSON
    // null through the nullable Boolean adapter.
    if (value.isEphemeral is Optional.Present) {
      writer.name("isEphemeral")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEphemeral)
    }

    writer.name("ufcTypeConstraints")
    // No Optional check guards this field, so the key is always sent, and each element goes
    // through UfcType_ResponseAdapter.
    UfcType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.ufcTypeConstraints)
  }
}
