/*
 * Converts tracker assignment data between JSON and the TrackerAssignmentFragment model classes,
 * in both directions, with one adapter object per model class. The top-level adapter reads scalar
 * and enum fields directly. It hands the nested multiDayAssignment and payload objects to their
 * own adapters, wrapped so that a JSON null becomes a Kotlin null. The payload adapter first reads
 * only the type name, then rewinds the reader and runs the adapter of each inline payload type
 * whose condition matches that name. In each adapter, the order of RESPONSE_NAMES must match the
 * index branches of its read loop.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MedicationTrackerStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.TrackerTypes_ResponseAdapter
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

@Suppress("name_shadowing", "unused", "warnings")
/**
 * An implementation of TrackerAssignmentFragment
 */
object TrackerAssignmentFragmentImpl_ResponseAdapter {
  /**
   * An implementation of TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload
   */
  object OnBloodGlucoseTrackerPayload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload> {
    /**
     * Reads keys until selectName gives a result outside branches 0 to 2, and a key that is not in
     * RESPONSE_NAMES is given no branch of its own. Object braces are not consumed here: the
     * Payload adapter calls this after rewinding a reader that is already inside the payload
     * object. All three fields are required, so any of them still null after the loop never
     * arrived.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload {
      var minGlucoseReadingsCountAchieved: Boolean? = null
      var title: String? = null
      var subTitle: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minGlucoseReadingsCountAchieved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each required field that is still null is passed to missingField with its name, before the
      // non-null constructor parameters are filled with !!.
      if (minGlucoseReadingsCountAchieved == null) {
        missingField(reader, "minGlucoseReadingsCountAchieved")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (subTitle == null) {
        missingField(reader, "subTitle")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload(
          minGlucoseReadingsCountAchieved = minGlucoseReadingsCountAchieved!!,
          title = title!!,
          subTitle = subTitle!!
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order as name/value pairs and no braces, because
     * Payload.toJson calls it while its own object is open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload,
    ) {
      writer.name("minGlucoseReadingsCountAchieved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minGlucoseReadingsCountAchieved)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
    }

    /**
     * The order sets the indexes that selectName returns to fromJson: "title" is at position 1, so
     * it lands in branch 1, and inserting a name in the middle would shift every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("minGlucoseReadingsCountAchieved", "title", "subTitle")
  }

  /**
   * An implementation of TrackerAssignmentFragment.OnMedicationTrackerPayload
   */
  object OnMedicationTrackerPayload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationTrackerPayload> {
    /**
     * Only the first three fields are required. The four last-dose fields go through nullable
     * adapters, so they may be absent or JSON null and stay null in the model. For example, a
     * response with doseStatus, title and subTitle but no lastTakenDoseStrength builds a payload
     * whose lastTakenDoseStrength is null, without a missingField call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationTrackerPayload {
      var doseStatus: MedicationTrackerStatus? = null
      var title: String? = null
      var subTitle: String? = null
      var lastTakenDoseDateTime: LocalDateTime? = null
      var lastTakenDoseStrength: Double? = null
      var lastTakenDoseUnit: DoseUnits? = null
      var lastScheduledDoseDateTime: LocalDateTime? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doseStatus = MedicationTrackerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date-time values are decoded by the java.time LocalDateTime adapter, and nullable()
          // lets a JSON null through as null.
          3 -> lastTakenDoseDateTime = JavaLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> lastTakenDoseStrength = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastTakenDoseUnit = DoseUnits_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> lastScheduledDoseDateTime = JavaLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (doseStatus == null) {
        missingField(reader, "doseStatus")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (subTitle == null) {
        missingField(reader, "subTitle")
      }

      // Optional fields are passed as read, so a key absent from the JSON and a key sent as null
      // both end up null.
      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationTrackerPayload(
          doseStatus = doseStatus!!,
          title = title!!,
          subTitle = subTitle!!,
          lastTakenDoseDateTime = lastTakenDoseDateTime,
          lastTakenDoseStrength = lastTakenDoseStrength,
          lastTakenDoseUnit = lastTakenDoseUnit,
          lastScheduledDoseDateTime = lastScheduledDoseDateTime
      )
    }

    /**
     * Writes all seven keys unconditionally, so an optional value that is null in the model still
     * appears, as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationTrackerPayload,
    ) {
      writer.name("doseStatus")
      MedicationTrackerStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.doseStatus)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("lastTakenDoseDateTime")
      JavaLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.lastTakenDoseDateTime)

      writer.name("lastTakenDoseStrength")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastTakenDoseStrength)

      writer.name("lastTakenDoseUnit")
      DoseUnits_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lastTakenDoseUnit)

      writer.name("lastScheduledDoseDateTime")
      JavaLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.lastScheduledDoseDateTime)
    }

    val RESPONSE_NAMES: List<String> = listOf("doseStatus", "title", "subTitle", "lastTakenDoseDateTime", "lastTakenDoseStrength", "lastTakenDoseUnit", "lastScheduledDoseDateTime")
  }

  /**
   * An implementation of TrackerAssignmentFragment.OnMedicationPayload
   */
  object OnMedicationPayload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationPayload> {
    /**
     * The name is the only field and it is required, so an absent name goes to missingField and
     * gets no default.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationPayload {
      var medicationName: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> medicationName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (medicationName == null) {
        missingField(reader, "medicationName")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationPayload(
          medicationName = medicationName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationPayload,
    ) {
      writer.name("medicationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.medicationName)
    }

    val RESPONSE_NAMES: List<String> = listOf("medicationName")
  }

  /**
   * An implementation of TrackerAssignmentFragment.OnWaterLoggingPayload
   */
  object OnWaterLoggingPayload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnWaterLoggingPayload> {
    /**
     * targetInLiters is a required non-null Double, so an object without it goes to missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnWaterLoggingPayload {
      var targetInLiters: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> targetInLiters = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (targetInLiters == null) {
        missingField(reader, "targetInLiters")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnWaterLoggingPayload(
          targetInLiters = targetInLiters!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnWaterLoggingPayload,
    ) {
      writer.name("targetInLiters")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.targetInLiters)
    }

    val RESPONSE_NAMES: List<String> = listOf("targetInLiters")
  }

  /**
   * An implementation of TrackerAssignmentFragment.OnActivityDefaultPayload
   */
  object OnActivityDefaultPayload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnActivityDefaultPayload> {
    /**
     * keywords is required as a list, but its elements may be null: NullableStringAdapter.list()
     * turns ["walk", null] into listOf("walk", null), while a list that never arrives goes to
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnActivityDefaultPayload {
      var targetActionCount: Int? = null
      var keywords: List<String?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> targetActionCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> keywords = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (targetActionCount == null) {
        missingField(reader, "targetActionCount")
      }
      if (keywords == null) {
        missingField(reader, "keywords")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnActivityDefaultPayload(
          targetActionCount = targetActionCount!!,
          keywords = keywords!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnActivityDefaultPayload,
    ) {
      writer.name("targetActionCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.targetActionCount)

      writer.name("keywords")
      // The list is written element by element, with each null element written as JSON null.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)
    }

    val RESPONSE_NAMES: List<String> = listOf("targetActionCount", "keywords")
  }

  /**
   * An implementation of TrackerAssignmentFragment.Payload
   */
  object Payload: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.Payload> {
    /**
     * The first pass looks only for __typename and the inline fields are left for later passes.
     * Rewinding works because the top-level adapter reads payload through obj(true), which buffers
     * the whole object before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.Payload {
      var __typename: String? = null
      var onActivityDefaultPayload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnActivityDefaultPayload? = null
      var onWaterLoggingPayload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnWaterLoggingPayload? = null
      var onMedicationPayload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationPayload? = null
      var onMedicationTrackerPayload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnMedicationTrackerPayload? = null
      var onBloodGlucoseTrackerPayload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.OnBloodGlucoseTrackerPayload? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only branch, so the loop ends at the first result from selectName other
          // than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // check throws IllegalStateException with this message when no __typename was read, since
      // none of the type conditions below could be decided without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type condition re-reads the object from the start
      if (possibleTypes("ActivityDefaultPayload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        // Moves back to the first key of the payload object. Without this, the inline adapter
        // would start after __typename and could miss fields that came before it. For example,
        // __typename "WaterLoggingPayload" matches only the second condition, so only
        // onWaterLoggingPayload is filled and the other four stay null, and a name matching none
        // of them leaves all five null.
        reader.rewind()
        onActivityDefaultPayload = OnActivityDefaultPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WaterLoggingPayload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.rewind()
        onWaterLoggingPayload = OnWaterLoggingPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MedicationPayload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.rewind()
        onMedicationPayload = OnMedicationPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MedicationTrackerPayload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.rewind()
        onMedicationTrackerPayload = OnMedicationTrackerPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BloodGlucoseTrackerPayload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.rewind()
        onBloodGlucoseTrackerPayload = OnBloodGlucoseTrackerPayload.fromJson(reader, customScalarAdapters)
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.Payload(
          __typename = __typename!!,
          onActivityDefaultPayload = onActivityDefaultPayload,
          onWaterLoggingPayload = onWaterLoggingPayload,
          onMedicationPayload = onMedicationPayload,
          onMedicationTrackerPayload = onMedicationTrackerPayload,
          onBloodGlucoseTrackerPayload = onBloodGlucoseTrackerPayload
      )
    }

    /**
     * Writes __typename, then the fields of every non-null inline payload straight into the same
     * object with no nested key per type, giving the flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.Payload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onActivityDefaultPayload != null) {
        OnActivityDefaultPayload.toJson(
            writer,
            customScalarAdapters,
            value.onActivityDefaultPayload
        )
      }
      if (value.onWaterLoggingPayload != null) {
        OnWaterLoggingPayload.toJson(writer, customScalarAdapters, value.onWaterLoggingPayload)
      }
      if (value.onMedicationPayload != null) {
        OnMedicationPayload.toJson(writer, customScalarAdapters, value.onMedicationPayload)
      }
      if (value.onMedicationTrackerPayload != null) {
        OnMedicationTrackerPayload.toJson(
            writer,
            customScalarAdapters,
            value.onMedicationTrackerPayload
        )
      }
      if (value.onBloodGlucoseTrackerPayload != null) {
        OnBloodGlucoseTrackerPayload.toJson(
            writer,
            customScalarAdapters,
            value.onBloodGlucoseTrackerPayload
        )
      }
    }

    /**
     * Only __typename is selected in the first pass, and the inline adapters use their own name
     * lists after each rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * An implementation of TrackerAssignmentFragment.MultiDayAssignment
   */
  object MultiDayAssignment: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment.MultiDayAssignment> {
    /**
     * uuid is required and decoded by UuidAdapter from the schema package. startDate and endDate
     * are optional LocalDate values, so either one or both may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment.MultiDayAssignment {
      var uuid: UUID? = null
      var startDate: LocalDate? = null
      var endDate: LocalDate? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = UuidAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> endDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (uuid == null) {
        missingField(reader, "uuid")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment.MultiDayAssignment(
          uuid = uuid!!,
          startDate = startDate,
          endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.MultiDayAssignment,
    ) {
      // All three keys are always written, and a null date is written as JSON null.
      writer.name("uuid")
      UuidAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("startDate")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES: List<String> = listOf("uuid", "startDate", "endDate")
  }

  /**
   * An implementation of TrackerAssignmentFragment
   */
  object TrackerAssignmentFragment: Adapter<com.solveren.programdelivery.fragment.TrackerAssignmentFragment> {
    /**
     * Root adapter: type and title are required and the other four fields are optional.
     * multiDayAssignment and payload are nested objects, so their adapters are wrapped with obj(),
     * which handles the object braces, and with nullable(), which maps a JSON null to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.TrackerAssignmentFragment {
      var type: TrackerTypes? = null
      var title: String? = null
      var titleCompleted: String? = null
      var multiDayAssignment: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.MultiDayAssignment? = null
      var payload: com.solveren.programdelivery.fragment.TrackerAssignmentFragment.Payload? = null
      var enabledOn: LocalDate? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = TrackerTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> titleCompleted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because MultiDayAssignment reads its object in one pass
          // without rewinding.
          3 -> multiDayAssignment = MultiDayAssignment.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the payload object before Payload.fromJson runs, so that adapter can
          // rewind and read the object again once for each matching type.
          4 -> payload = Payload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> enabledOn = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (title == null) {
        missingField(reader, "title")
      }

      return com.solveren.programdelivery.fragment.TrackerAssignmentFragment(
          type = type!!,
          title = title!!,
          titleCompleted = titleCompleted,
          multiDayAssignment = multiDayAssignment,
          payload = payload,
          enabledOn = enabledOn
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, and the nested objects go through the same obj
     * and nullable wrappers as in fromJson, so each is written in braces or as JSON null when
     * absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.TrackerAssignmentFragment,
    ) {
      writer.name("type")
      TrackerTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleCompleted")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleCompleted)

      writer.name("multiDayAssignment")
      MultiDayAssignment.obj().nullable().toJson(writer, customScalarAdapters, value.multiDayAssignment)

      writer.name("payload")
      // The wrapper opens one pair of braces, and Payload.toJson writes __typename and all present
      // inline fields inside it.
      Payload.obj(true).nullable().toJson(writer, customScalarAdapters, value.payload)

      writer.name("enabledOn")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.enabledOn)
    }

    /**
     * The order fixes the branch indexes in fromJson: "payload" is at position 4, so it is read by
     * branch 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "title", "titleCompleted", "multiDayAssignment", "payload", "enabledOn")
  }
}
