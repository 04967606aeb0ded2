/*
 * Converts the JSON of a past-dose list fragment to and from Kotlin objects, with one adapter
 * object per nested type. The top adapter reads "pastDoses" and "pageInfo" and passes each list
 * element to PastDose, which hands its medication to Medication and its side effects to
 * SideEffect. Medication and PageInfo read only "__typename" themselves, then rewind the reader so
 * another fragment adapter can read the same JSON object from its start. Writing emits the fields
 * in the same order they are listed for reading, and none of these objects keeps mutable state
 * between calls.
 */
package com.solveren.telehealth.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import java.time.LocalDateTime

@StabilityInferred(parameters = 0)
public object PastMedicationDoseListFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Medication : Adapter<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.Medication> {
    /**
     * Only the typename is matched here; the fragment adapter called after the rewind reads every
     * other field of this object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.telehealth.fragment.PastMedicationDoseListFragment.Medication {
      var __typename: String? = null
      // Reads fields until selectName gives an index outside RESPONSE_NAMES, at which point the
      // else branch leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind only works because PastDose reads this adapter through obj(true), which buffers
      // the object. The fragment's result is kept whole inside Medication rather than copied out
      // field by field.
      val medicationInfoFragment =
          MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.fromJson(reader,
          customScalarAdapters)
      // A missing typename ends the parse with an error through missingField, whose Nothing return
      // type means no Medication is ever built with a null typename.
      return com.solveren.telehealth.fragment.PastMedicationDoseListFragment.Medication(
          __typename ?: missingField(reader, "__typename"), medicationInfoFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.Medication,
    ) {
      // There is no beginObject here because the obj(true) wrapper in PastDose opens and closes
      // the object. This puts the typename and the fragment's fields into one flat JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.toJson(writer,
          customScalarAdapters, value.medicationInfoFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PastDose : Adapter<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PastDose> {
    /**
     * The position of each name is the index the when below matches on. For example, "dose" is at
     * index 2, so reordering this list means reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("medication", "takenOn", "dose", "unit",
        "sideEffects")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PastDose {
      var medication: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.Medication? = null
      var takenOn: LocalDateTime? = null
      var dose: Double? = null
      var unit: DoseUnits? = null
      var sideEffects: List<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.SideEffect>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is needed because Medication rewinds the reader, which needs
          // the whole object held in memory.
          0 -> medication = PastMedicationDoseListFragmentImpl_ResponseAdapter.Medication.obj(
              true).fromJson(reader, customScalarAdapters)
          1 -> takenOn = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> dose = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> unit = DoseUnits_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through SideEffect via an unbuffered obj(), since SideEffect
          // never rewinds. An empty JSON array gives an empty list, which still counts as present.
          4 -> sideEffects =
              PastMedicationDoseListFragmentImpl_ResponseAdapter.SideEffect.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. For example, a dose object lacking "unit" fails here instead
      // of producing a PastDose with a null unit.
      return com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PastDose(
        medication = medication ?: missingField(reader, "medication"),
        takenOn = takenOn ?: missingField(reader, "takenOn"),
        dose = dose ?: missingField(reader, "dose"),
        unit = unit ?: missingField(reader, "unit"),
        sideEffects = sideEffects ?: missingField(reader, "sideEffects"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PastDose,
    ) {
      writer.name("medication")
      // Uses the same buffered wrapper as fromJson, so output from toJson has the layout that
      // fromJson reads back.
      PastMedicationDoseListFragmentImpl_ResponseAdapter.Medication.obj(true).toJson(writer,
          customScalarAdapters, value.medication)
      writer.name("takenOn")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.takenOn)
      writer.name("dose")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.dose)
      writer.name("unit")
      DoseUnits_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("sideEffects")
      PastMedicationDoseListFragmentImpl_ResponseAdapter.SideEffect.obj().list().toJson(writer,
          customScalarAdapters, value.sideEffects)
    }
  }

  @StabilityInferred(parameters = 0)
  public object SideEffect : Adapter<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.SideEffect> {
    /**
     * Both names map to plain strings. Any other field in a side-effect object stops the loop at
     * the else branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.telehealth.fragment.PastMedicationDoseListFragment.SideEffect {
      var id: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and displayName must be present, otherwise missingField ends the parse.
      return com.solveren.telehealth.fragment.PastMedicationDoseListFragment.SideEffect(
        id = id ?: missingField(reader, "id"),
        displayName = displayName ?: missingField(reader, "displayName"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.SideEffect,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PageInfo : Adapter<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PageInfo> {
    /**
     * Follows the same pattern as Medication: the typename is read first, then the cursor
     * page-info fragment reads the same object after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind only works because the parent reads PageInfo through obj(true).
      val cursorPageInfoFragment =
          CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.fromJson(reader,
          customScalarAdapters)
      // As in Medication, a missing typename fails the parse rather than leaving a null.
      return com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PageInfo(
          __typename ?: missingField(reader, "__typename"), cursorPageInfoFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PageInfo,
    ) {
      // The typename and the fragment's fields are written into the single object opened by the
      // obj(true) wrapper in the parent.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.toJson(writer,
          customScalarAdapters, value.cursorPageInfoFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PastMedicationDoseListFragment :
      Adapter<com.solveren.telehealth.fragment.PastMedicationDoseListFragment> {
    /**
     * Index 0 selects the dose list and index 1 the page info. Their order must match the when
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pastDoses", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.telehealth.fragment.PastMedicationDoseListFragment {
      var pastDoses: List<com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PastDose>? = null
      var pageInfo: com.solveren.telehealth.fragment.PastMedicationDoseListFragment.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each dose element is parsed through PastDose. The list itself is required, but it may
          // be empty.
          0 -> pastDoses =
              PastMedicationDoseListFragmentImpl_ResponseAdapter.PastDose.obj().list().fromJson(reader,
              customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a Kotlin null. If the key is absent,
          // pageInfo also stays null, because nothing below calls missingField for it. For
          // example, {"pastDoses": []} gives an empty list with null pageInfo.
          1 -> pageInfo = PastMedicationDoseListFragmentImpl_ResponseAdapter.PageInfo.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only pastDoses is checked for presence; pageInfo passes through as is, so it may be null.
      return com.solveren.telehealth.fragment.PastMedicationDoseListFragment(
        pastDoses = pastDoses ?: missingField(reader, "pastDoses"),
        pageInfo = pageInfo,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.telehealth.fragment.PastMedicationDoseListFragment,
    ) {
      writer.name("pastDoses")
      PastMedicationDoseListFragmentImpl_ResponseAdapter.PastDose.obj().list().toJson(writer,
          customScalarAdapters, value.pastDoses)
      writer.name("pageInfo")
      // The nullable() wrapper writes a JSON null when value.pageInfo is null, so the "pageInfo"
      // key is always emitted.
      PastMedicationDoseListFragmentImpl_ResponseAdapter.PageInfo.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
