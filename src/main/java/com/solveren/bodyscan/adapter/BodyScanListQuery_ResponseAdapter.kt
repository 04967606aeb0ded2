/*
 * Converts the body scan list query's JSON response to and from its Kotlin model objects, with one
 * adapter object per nesting level. Data reads the top-level bodyScans object through BodyScans,
 * which reads each list entry through BodyScan, which reads the optional metric through
 * BodyFatPercentMetric. Each toJson walks the same chain in the same order. Each fromJson collects
 * keys into nullable locals in whatever order they arrive, then builds the model, failing through
 * missingField for any required key that never appeared. BodyScans also reads the pagination
 * fragment from its own object a second time, which works only because Data asks for that object
 * to be buffered.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.android.graphql.shared.fragment.PaginationFields
import com.solveren.android.graphql.shared.fragment.PaginationFieldsImpl_ResponseAdapter
import com.solveren.bodyscan.BodyScanListQuery
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import java.time.LocalDate
import java.util.UUID

public object BodyScanListQuery_ResponseAdapter {

  public object Data : Adapter<BodyScanListQuery.Data> {
    /**
     * Position in this list is the index that the when branches below test.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bodyScans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListQuery.Data {
      var _bodyScans: BodyScanListQuery.BodyScans? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop. Keys may therefore arrive in any order, and a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole bodyScans object, which is what lets BodyScans.fromJson
          // rewind the reader and read the pagination fragment in a second pass.
          0 -> _bodyScans = BodyScans.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If bodyScans never appeared, missingField throws instead of returning, so a Data is never
      // built without it.
      return BodyScanListQuery.Data(
        bodyScans = _bodyScans ?: missingField(reader, "bodyScans")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListQuery.Data,
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is left
      // to the caller or the obj wrapper.
      writer.name("bodyScans")
      BodyScans.obj(true).toJson(writer, customScalarAdapters, value.bodyScans)
    }
  }

  public object BodyScans : Adapter<BodyScanListQuery.BodyScans> {
    /**
     * The pagination fragment's keys are not listed here; they are read in the second pass after
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "bodyScans", "showAvatars")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListQuery.BodyScans {
      var `__typename`: String? = null
      var _bodyScans: List<BodyScanListQuery.BodyScan>? = null
      var _showAvatars: Boolean? = null
      var _paginationFields: PaginationFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads array elements in order, each through an unbuffered BodyScan
          // adapter.
          1 -> _bodyScans = BodyScan.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> _showAvatars = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The pagination fragment is read again from the start of the buffered object
      reader.rewind()
      // This pass reads the same object from its start, so it depends on the rewind above. Its
      // result is not checked with missingField and is passed on as returned.
      _paginationFields = PaginationFieldsImpl_ResponseAdapter.PaginationFields.fromJson(reader,
          customScalarAdapters)
      // Checks run in argument order. For example, an object with __typename and bodyScans but no
      // showAvatars throws for showAvatars, even though the pagination pass already succeeded.
      return BodyScanListQuery.BodyScans(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        bodyScans = _bodyScans ?: missingField(reader, "bodyScans"),
        showAvatars = _showAvatars ?: missingField(reader, "showAvatars"),
        paginationFields = _paginationFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListQuery.BodyScans,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      writer.name("bodyScans")
      BodyScan.obj().list().toJson(writer, customScalarAdapters,
          value.bodyScans)
      writer.name("showAvatars")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAvatars)
      // The fragment's fields are written straight into the current object under no key of their
      // own, so they sit as flat keys beside showAvatars, matching how fromJson reads them back
      // from that same object.
      PaginationFieldsImpl_ResponseAdapter.PaginationFields.toJson(writer, customScalarAdapters,
          value.paginationFields)
    }
  }

  public object BodyScan : Adapter<BodyScanListQuery.BodyScan> {
    /**
     * Eight keys, indices 0 to 7 in the when below. Reordering this list changes which branch
     * handles which key, so the two must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("scanUuid", "status", "clientCivilDate",
        "weightInKg", "bodyFatPercent", "bodyFatPercentMetric", "leanMassPercent",
        "previewImageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListQuery.BodyScan {
      var _scanUuid: UUID? = null
      var _status: BodyScanStatus? = null
      var _clientCivilDate: LocalDate? = null
      var _weightInKg: Double? = null
      var _bodyFatPercent: Double? = null
      var _bodyFatPercentMetric: BodyScanListQuery.BodyFatPercentMetric? = null
      var _leanMassPercent: Double? = null
      var _previewImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = BodyScanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _clientCivilDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          3 -> _weightInKg = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bodyFatPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null, and the result is not passed to
          // missingField, so a null metric and an absent metric both end as null.
          5 -> _bodyFatPercentMetric =
              BodyFatPercentMetric.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _leanMassPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // As with the metric, a null or absent URL stays null rather than failing.
          7 -> _previewImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required. bodyFatPercentMetric and previewImageUrl pass through unchecked.
      return BodyScanListQuery.BodyScan(
        scanUuid = _scanUuid ?: missingField(reader, "scanUuid"),
        status = _status ?: missingField(reader, "status"),
        clientCivilDate = _clientCivilDate ?: missingField(reader, "clientCivilDate"),
        weightInKg = _weightInKg ?: missingField(reader, "weightInKg"),
        bodyFatPercent = _bodyFatPercent ?: missingField(reader, "bodyFatPercent"),
        bodyFatPercentMetric = _bodyFatPercentMetric,
        leanMassPercent = _leanMassPercent ?: missingField(reader, "leanMassPercent"),
        previewImageUrl = _previewImageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListQuery.BodyScan,
    ) {
      // Keys are written in RESPONSE_NAMES order. The two nullable fields are written as explicit
      // JSON nulls rather than omitted.
      writer.name("scanUuid")
      UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
      writer.name("status")
      BodyScanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("clientCivilDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.clientCivilDate)
      writer.name("weightInKg")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.weightInKg)
      writer.name("bodyFatPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bodyFatPercent)
      writer.name("bodyFatPercentMetric")
      BodyFatPercentMetric.obj().nullable().toJson(writer, customScalarAdapters,
          value.bodyFatPercentMetric)
      writer.name("leanMassPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.leanMassPercent)
      writer.name("previewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewImageUrl)
    }
  }

  public object BodyFatPercentMetric : Adapter<BodyScanListQuery.BodyFatPercentMetric> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListQuery.BodyFatPercentMetric {
      var _value: Double? = null
      // The labelled break leaves the while loop, just as the plain breaks do in the other
      // adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty metric object throws here for value, while a null or absent metric never reaches
      // this adapter because nullable() handles it one level up.
      return BodyScanListQuery.BodyFatPercentMetric(
        value = _value ?: missingField(reader, "value")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListQuery.BodyFatPercentMetric,
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
