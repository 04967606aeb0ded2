/*
 * Turns the JSON response of UpcomingMedicationListQuery into its Kotlin classes and back. Data
 * reads the one root field and passes it to UpcomingMedicationDoseList, which reads a list of
 * UpcomingDose entries and an optional PageInfo. Each dose then reads a Medication and a
 * LocalDate. Medication and PageInfo each read __typename, rewind the reader and let a fragment
 * adapter read the same object again, which is why both are wrapped with obj(true). Fields are
 * matched by name, so key order does not matter, and a required field left unset fails through
 * missingField once the object has been read.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.telehealth.UpcomingMedicationListQuery
import com.solveren.telehealth.fragment.CursorPageInfoFragment
import com.solveren.telehealth.fragment.CursorPageInfoFragmentImpl_ResponseAdapter
import com.solveren.telehealth.fragment.MedicationInfoFragment
import com.solveren.telehealth.fragment.MedicationInfoFragmentImpl_ResponseAdapter
import java.time.LocalDate

/**
 * Nests one Adapter per object level of the response, outermost first.
 */
object UpcomingMedicationListQuery_ResponseAdapter {
  object Data : Adapter<UpcomingMedicationListQuery.Data> {
    /**
     * Order matters: selectName returns the position in this list, so 0 in the when below means
     * upcomingMedicationDoseList.
     */
    val RESPONSE_NAMES = listOf("upcomingMedicationDoseList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingMedicationListQuery.Data {
      var _upcomingMedicationDoseList: UpcomingMedicationListQuery.UpcomingMedicationDoseList? = null
      // Reads keys until selectName yields anything other than 0; a key that appears twice simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upcomingMedicationDoseList =
              UpcomingMedicationDoseList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked only after the loop, so an object lacking this key fails here rather than
      // producing a Data that holds null.
      val upcomingMedicationDoseList__ = _upcomingMedicationDoseList
          ?: missingField(reader, "upcomingMedicationDoseList")
      return UpcomingMedicationListQuery.Data(
        upcomingMedicationDoseList = upcomingMedicationDoseList__
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationListQuery.Data,
    ) {
      writer.name("upcomingMedicationDoseList")
      UpcomingMedicationDoseList.obj().toJson(writer, customScalarAdapters,
          value.upcomingMedicationDoseList)
    }
  }

  object UpcomingMedicationDoseList :
      Adapter<UpcomingMedicationListQuery.UpcomingMedicationDoseList> {
    val RESPONSE_NAMES = listOf("upcomingDoses", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingMedicationListQuery.UpcomingMedicationDoseList {
      var _upcomingDoses: List<UpcomingMedicationListQuery.UpcomingDose>? = null
      var _pageInfo: UpcomingMedicationListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped UpcomingDose adapter to each
          // element; an empty array gives an empty list, which passes the missingField check below
          // because only null fails it.
          0 -> _upcomingDoses =
              UpcomingDose.obj().list().fromJson(reader, customScalarAdapters)
          // pageInfo may be JSON null, which nullable() turns into null; obj(true) buffers the
          // object so that PageInfo.fromJson can rewind it.
          1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val upcomingDoses__ = _upcomingDoses ?: missingField(reader, "upcomingDoses")
      // No missingField here: pageInfo is optional, so an absent key and an explicit null both
      // leave it null.
      val pageInfo__ = _pageInfo
      return UpcomingMedicationListQuery.UpcomingMedicationDoseList(
        upcomingDoses = upcomingDoses__,
        pageInfo = pageInfo__
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationListQuery.UpcomingMedicationDoseList,
    ) {
      writer.name("upcomingDoses")
      UpcomingDose.obj().list().toJson(writer, customScalarAdapters,
          value.upcomingDoses)

      writer.name("pageInfo")
      // Uses the same obj(true).nullable() chain as fromJson, so a null pageInfo is written as
      // JSON null rather than being skipped.
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object UpcomingDose : Adapter<UpcomingMedicationListQuery.UpcomingDose> {
    val RESPONSE_NAMES = listOf("medication", "dueDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingMedicationListQuery.UpcomingDose {
      var _medication: UpcomingMedicationListQuery.Medication? = null
      var _dueDate: LocalDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Medication.fromJson rewinds the reader, and that rewind relies on the buffering that
          // obj(true) provides.
          0 -> _medication = Medication.obj(true).fromJson(reader, customScalarAdapters)
          // For an object with keys medication and dueDate, selectName returns 1 on dueDate, and
          // JavaLocalDateAdapter parses its string into a LocalDate.
          1 -> _dueDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val medication__ = _medication ?: missingField(reader, "medication")
      // Both fields are required; when both are missing, medication is checked first and is the
      // one reported.
      val dueDate__ = _dueDate ?: missingField(reader, "dueDate")
      return UpcomingMedicationListQuery.UpcomingDose(
        medication = medication__,
        dueDate = dueDate__
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationListQuery.UpcomingDose,
    ) {
      writer.name("medication")
      Medication.obj(true).toJson(writer, customScalarAdapters, value.medication)
      writer.name("dueDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.dueDate)
    }
  }

  object Medication : Adapter<UpcomingMedicationListQuery.Medication> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingMedicationListQuery.Medication {
      var _typename: String? = null
      // This first pass picks out only __typename; the fragment adapter reads every other key
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      // The fragment adapter reads the object from its start and fills MedicationInfoFragment from
      // the fields it knows.
      val _asMedication: MedicationInfoFragment =
          MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.fromJson(reader,
              customScalarAdapters)

      // Checked after the fragment has been parsed, so an error inside the fragment shows up
      // before a missing __typename would.
      val __typename__ = _typename ?: missingField(reader, "__typename")
      return UpcomingMedicationListQuery.Medication(
        __typename = __typename__,
        medicationInfoFragment = _asMedication
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationListQuery.Medication,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same medication object as __typename.
      MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.toJson(writer,
          customScalarAdapters, value.medicationInfoFragment)
    }
  }

  /**
   * Same two-pass pattern as Medication, with CursorPageInfoFragment in place of the medication
   * fragment.
   */
  object PageInfo : Adapter<UpcomingMedicationListQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingMedicationListQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      val _asCursorPageInfoFragment: CursorPageInfoFragment =
          CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.fromJson(reader,
              customScalarAdapters)

      // As in Medication, a missing __typename is only reported after the fragment has read the
      // rewound object.
      val __typename__ = _typename ?: missingField(reader, "__typename")
      return UpcomingMedicationListQuery.PageInfo(
        __typename = __typename__,
        cursorPageInfoFragment = _asCursorPageInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Medication.toJson, the fragment's output shares the pageInfo object with __typename.
      CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.toJson(writer,
          customScalarAdapters, value.cursorPageInfoFragment)
    }
  }
}
