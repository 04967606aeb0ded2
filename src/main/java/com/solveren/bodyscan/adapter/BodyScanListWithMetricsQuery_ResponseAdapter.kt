/*
 * Converts the body scan list query's JSON response to and from its Kotlin model, with one adapter
 * object for each level of the selection. Data reads the top-level bodyScans object. BodyScans
 * reads the list of scans plus the pagination fields, and BodyScan reads each scan's scalars and
 * four optional metric objects. Each metric adapter reads its __typename, then hands the same
 * object to the shared metric fragment adapter. Each fromJson matches fields by index through
 * selectName, then builds the model, throwing through missingField when a required field never
 * appeared; adapters that read a fragment rewind the reader, so their caller wraps them with
 * obj(true).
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
import com.solveren.android.graphql.shared.fragment.PaginationFieldsImpl_ResponseAdapter
import com.solveren.bodyscan.BodyScanListWithMetricsQuery
import com.solveren.bodyscan.fragment.BodyScanMetricFragmentImpl_ResponseAdapter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import java.time.LocalDate
import java.util.UUID

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
object BodyScanListWithMetricsQuery_ResponseAdapter {
  /**
   * Reads a body fat metric in two passes over the same object: first its __typename, then, after
   * rewinding, the fields of the shared metric fragment.
   */
  object BodyFatPercentMetric : Adapter<BodyScanListWithMetricsQuery.BodyFatPercentMetric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.BodyFatPercentMetric {
      var __typename: String? = null
      while(true) {
        // selectName gives the position of the next matched name in RESPONSE_NAMES; any result
        // without a branch here ends the loop. If __typename appears twice, the later value
        // overwrites the earlier one.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the fragment adapter sees
      // every field again, including ones the loop above passed over. It relies on callers reading
      // this object through obj(true), which buffers it first.
      reader.rewind()
      val bodyScanMetricFragment =
          BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.fromJson(reader, customScalarAdapters)
      // For JSON like {"__typename": "X", ...} the type name comes from the first pass and the
      // fragment from the second; a missing __typename throws through missingField rather than
      // yielding null.
      return BodyScanListWithMetricsQuery.BodyFatPercentMetric(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScanMetricFragment = bodyScanMetricFragment
      )
    }

    /**
     * The order of this list fixes the indices matched in fromJson, so adding or reordering names
     * needs the when branches changed to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Writes into an object the caller has already opened: the type name under its key, then the
     * fragment's fields written unnamed into the same object, so both sit side by side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.BodyFatPercentMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.toJson(writer, customScalarAdapters, value.bodyScanMetricFragment)
    }
  }

  /**
   * Reads one scan in a single pass with no fragment and no rewind, which is why BodyScans can
   * wrap it with plain obj() instead of the buffered form.
   */
  object BodyScan : Adapter<BodyScanListWithMetricsQuery.BodyScan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.BodyScan {
      // Each field starts as null so its absence can be detected after the loop; the required ones
      // are checked at the end, while the four metrics and previewImageUrl may stay null.
      var scanUuid: UUID? = null
      var status: BodyScanStatus? = null
      var clientCivilDate: LocalDate? = null
      var weightInKg: Double? = null
      var bodyFatPercentMetric: BodyScanListWithMetricsQuery.BodyFatPercentMetric? = null
      var fatMassInKgMetric: BodyScanListWithMetricsQuery.FatMassInKgMetric? = null
      var leanMassInKgMetric: BodyScanListWithMetricsQuery.LeanMassInKgMetric? = null
      var waistToHeightRatioMetric: BodyScanListWithMetricsQuery.WaistToHeightRatioMetric? = null
      var previewImageUrl: String? = null
      while(true) {
        // Indices follow RESPONSE_NAMES below; for example weightInKg sits at position 3, so a
        // field with that name is decoded by DoubleAdapter.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              status =
                  BodyScanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              clientCivilDate =
                  JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          3 -> weightInKg = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Each metric may be a JSON null, which nullable() turns into a Kotlin null; obj(true)
          // buffers the object so the metric adapter can rewind over it.
          4 ->
              bodyFatPercentMetric =
                  BodyFatPercentMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 ->
              fatMassInKgMetric =
                  FatMassInKgMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 ->
              leanMassInKgMetric =
                  LeanMassInKgMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 ->
              waistToHeightRatioMetric =
                  WaistToHeightRatioMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The nullable string adapter accepts a JSON null here, unlike the required scalars
          // above.
          8 -> previewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a scan lacks weightInKg, that variable is still null here and missingField throws, so
      // one incomplete scan fails the whole response; an absent metric just leaves its property
      // null.
      return BodyScanListWithMetricsQuery.BodyScan(
        scanUuid = scanUuid ?: missingField(reader, "scanUuid"),
        status = status ?: missingField(reader, "status"),
        clientCivilDate = clientCivilDate ?: missingField(reader, "clientCivilDate"),
        weightInKg = weightInKg ?: missingField(reader, "weightInKg"),
        bodyFatPercentMetric = bodyFatPercentMetric,
        fatMassInKgMetric = fatMassInKgMetric,
        leanMassInKgMetric = leanMassInKgMetric,
        waistToHeightRatioMetric = waistToHeightRatioMetric,
        previewImageUrl = previewImageUrl
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "scanUuid",
      "status",
      "clientCivilDate",
      "weightInKg",
      "bodyFatPercentMetric",
      "fatMassInKgMetric",
      "leanMassInKgMetric",
      "waistToHeightRatioMetric",
      "previewImageUrl"
    )

    /**
     * Mirrors fromJson in RESPONSE_NAMES order, writing each metric either as null or as an object
     * through the same buffered wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.BodyScan
    ) {
      writer.name("scanUuid")
      UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
      writer.name("status")
      BodyScanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("clientCivilDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.clientCivilDate)
      writer.name("weightInKg")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.weightInKg)
      writer.name("bodyFatPercentMetric")
      BodyFatPercentMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.bodyFatPercentMetric)
      writer.name("fatMassInKgMetric")
      FatMassInKgMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.fatMassInKgMetric)
      writer.name("leanMassInKgMetric")
      LeanMassInKgMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.leanMassInKgMetric)
      writer.name("waistToHeightRatioMetric")
      WaistToHeightRatioMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.waistToHeightRatioMetric)
      writer.name("previewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewImageUrl)
    }
  }

  /**
   * Reads a page of scans: its three own fields first, then, after a rewind, the pagination
   * fragment fields from the same object.
   */
  object BodyScans : Adapter<BodyScanListWithMetricsQuery.BodyScans> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.BodyScans {
      var __typename: String? = null
      var bodyScans: List<BodyScanListWithMetricsQuery.BodyScan>? = null
      var showAvatars: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the whole array through the BodyScan object adapter; an empty array
          // yields an empty list, which still satisfies the required check below.
          1 ->
              bodyScans =
                  BodyScan.obj().list().fromJson(reader, customScalarAdapters)
          2 -> showAvatars = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs a buffered reader, which Data provides by reading this object through obj(true); the
      // pagination adapter then reads its own fields from the start of the object.
      reader.rewind()
      val paginationFields =
          PaginationFieldsImpl_ResponseAdapter.PaginationFields.fromJson(reader, customScalarAdapters)
      // All three own fields are required: a response with "bodyScans": [] passes, while one
      // lacking showAvatars throws.
      return BodyScanListWithMetricsQuery.BodyScans(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScans = bodyScans ?: missingField(reader, "bodyScans"),
        showAvatars = showAvatars ?: missingField(reader, "showAvatars"),
        paginationFields = paginationFields
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "bodyScans",
      "showAvatars"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.BodyScans
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bodyScans")
      BodyScan.obj().list().toJson(writer, customScalarAdapters, value.bodyScans)
      writer.name("showAvatars")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAvatars)
      // The pagination fragment's fields are written last, unnamed, into the same object as the
      // three named fields.
      PaginationFieldsImpl_ResponseAdapter.PaginationFields.toJson(writer, customScalarAdapters, value.paginationFields)
    }
  }

  /**
   * Entry adapter for the query's data object, whose single required field is the bodyScans page.
   */
  object Data : Adapter<BodyScanListWithMetricsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.Data {
      var bodyScans: BodyScanListWithMetricsQuery.BodyScans? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here because the BodyScans adapter rewinds the reader to parse
          // its pagination fragment.
          0 ->
              bodyScans =
                  BodyScans.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BodyScanListWithMetricsQuery.Data(
        bodyScans = bodyScans ?: missingField(reader, "bodyScans")
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "bodyScans"
    )

    /**
     * Writes only the bodyScans key; the enclosing data object is opened and closed by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.Data
    ) {
      writer.name("bodyScans")
      BodyScans.obj(true).toJson(writer, customScalarAdapters, value.bodyScans)
    }
  }

  /**
   * Follows the same two-pass pattern as BodyFatPercentMetric: __typename first, then the shared
   * metric fragment after a rewind.
   */
  object FatMassInKgMetric : Adapter<BodyScanListWithMetricsQuery.FatMassInKgMetric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.FatMassInKgMetric {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on BodyScan reading this field through obj(true); without that buffered copy there
      // is no start to rewind to.
      reader.rewind()
      val bodyScanMetricFragment =
          BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.fromJson(reader, customScalarAdapters)
      return BodyScanListWithMetricsQuery.FatMassInKgMetric(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScanMetricFragment = bodyScanMetricFragment
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.FatMassInKgMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object after __typename, matching the two passes
      // of fromJson.
      BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.toJson(writer, customScalarAdapters, value.bodyScanMetricFragment)
    }
  }

  /**
   * Lean mass counterpart of the other metric adapters, differing only in the model type it
   * builds.
   */
  object LeanMassInKgMetric : Adapter<BodyScanListWithMetricsQuery.LeanMassInKgMetric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.LeanMassInKgMetric {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other metric adapters, the rewind lets the fragment adapter re-read the fields
      // the __typename loop passed over.
      reader.rewind()
      val bodyScanMetricFragment =
          BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.fromJson(reader, customScalarAdapters)
      return BodyScanListWithMetricsQuery.LeanMassInKgMetric(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScanMetricFragment = bodyScanMetricFragment
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.LeanMassInKgMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.toJson(writer, customScalarAdapters, value.bodyScanMetricFragment)
    }
  }

  /**
   * Parses the waist-to-height ratio metric the same way as the other metrics: __typename, rewind,
   * then the metric fragment.
   */
  object WaistToHeightRatioMetric : Adapter<BodyScanListWithMetricsQuery.WaistToHeightRatioMetric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanListWithMetricsQuery.WaistToHeightRatioMetric {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffered copy to rewind over comes from the obj(true) wrapper in BodyScan.
      reader.rewind()
      val bodyScanMetricFragment =
          BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.fromJson(reader, customScalarAdapters)
      return BodyScanListWithMetricsQuery.WaistToHeightRatioMetric(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScanMetricFragment = bodyScanMetricFragment
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BodyScanListWithMetricsQuery.WaistToHeightRatioMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BodyScanMetricFragmentImpl_ResponseAdapter.BodyScanMetricFragment.toJson(writer, customScalarAdapters, value.bodyScanMetricFragment)
    }
  }
}
