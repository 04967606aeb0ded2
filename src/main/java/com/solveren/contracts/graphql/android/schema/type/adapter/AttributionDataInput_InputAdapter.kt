/*
 * Serializes an AttributionDataInput into GraphQL request JSON as up to nine optional nested
 * fields, one per data source, each written through that source's own input adapter. Reading this
 * type is refused. Fields come out in the order of the checks below. This adapter writes only
 * name/value pairs, so the caller must open and close the enclosing object.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput

public object AttributionDataInput_InputAdapter : Adapter<AttributionDataInput> {
  /**
   * Any read of this type throws IllegalStateException, because an input type is never expected in
   * a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributionDataInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributionDataInput,
  ) {
    // Only Optional.Present fields are written, and an Absent field gets no key at all, which
    // differs from Present(null). For example, googleFit = Present(null) with every other field
    // Absent yields only "googleFit": null.
    if (value.bodyTrace is Optional.Present) {
      writer.name("bodyTrace")
      // present() unwraps the Optional, nullable() lets an inner null be written as JSON null, and
      // obj() wraps the nested adapter's name/value pairs in their own object.
      BodyTraceAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bodyTrace)
    }
    if (value.googleFit is Optional.Present) {
      writer.name("googleFit")
      GoogleFitAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.googleFit)
    }
    if (value.healthKit is Optional.Present) {
      writer.name("healthKit")
      HealthKitAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.healthKit)
    }
    if (value.noom is Optional.Present) {
      writer.name("noom")
      NoomAppAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.noom)
    }
    if (value.prismBodyScan is Optional.Present) {
      writer.name("prismBodyScan")
      PrismBodyScanAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.prismBodyScan)
    }
    if (value.sHealth is Optional.Present) {
      writer.name("sHealth")
      SHealthAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sHealth)
    }
    if (value.validic is Optional.Present) {
      writer.name("validic")
      ValidicAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.validic)
    }
    if (value.validicV2 is Optional.Present) {
      writer.name("validicV2")
      ValidicV2AttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.validicV2)
    }
    if (value.healthConnect is Optional.Present) {
      writer.name("healthConnect")
      HealthConnectAttributionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.healthConnect)
    }
  }
}
