/*
 * Writes a CurriculumModulesFilters input object into a JSON object that the caller has already
 * opened, one name and value pair per field. Each of the three fields is written only when it is
 * Optional.Present, so an Optional.Absent field is left out of the payload. Reading is refused,
 * because input types only go from client to server.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.CurriculumModulesFilters

object CurriculumModulesFilters_InputAdapter : Adapter<CurriculumModulesFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurriculumModulesFilters {
    // Throws IllegalStateException, so this adapter must never be used to parse a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumModulesFilters
  ) {
    if (value.programConfigId is Optional.Present) {
      writer.name("programConfigId")
      // present() unwraps the Optional and nullable() lets the inner value be null, so
      // Present(null) still writes "programConfigId": null.
      UuidAdapter.nullable().present().toJson(writer, customScalarAdapters, value.programConfigId)
    }
    if (value.moduleIds is Optional.Present) {
      writer.name("moduleIds")
      // moduleIds is a nullable list of UUIDs. Present(null) writes "moduleIds": null, and
      // Present(listOf(a, b)) writes a two-element array, each element through UuidAdapter.
      UuidAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moduleIds)
    }
    if (value.moduleName is Optional.Present) {
      writer.name("moduleName")
      // Present("") and Present(null) both write the field, and only Absent omits it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moduleName)
    }
  }
}
