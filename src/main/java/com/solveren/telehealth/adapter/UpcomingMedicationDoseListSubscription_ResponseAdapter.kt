/*
 * Converts the JSON payload of the upcoming-medication-dose subscription into its Kotlin objects
 * and back. Data reads the top-level upcomingMedicationDoseList object, which holds a list of
 * UpcomingDose entries and an optional PageInfo; each dose carries a Medication and a due date.
 * Medication and PageInfo read only __typename from their own keys, then rewind and hand the whole
 * object to a fragment adapter, so in this file both are wrapped with obj(true), whose buffering
 * makes the rewind possible. Each fromJson collects fields in nullable locals and checks required
 * ones only after the object ends, so key order in the payload does not matter.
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
import com.solveren.telehealth.UpcomingMedicationDoseListSubscription
import com.solveren.telehealth.fragment.CursorPageInfoFragmentImpl_ResponseAdapter
import com.solveren.telehealth.fragment.MedicationInfoFragmentImpl_ResponseAdapter
import java.time.LocalDate

object UpcomingMedicationDoseListSubscription_ResponseAdapter {
  object Data : Adapter<UpcomingMedicationDoseListSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingMedicationDoseListSubscription.Data {
      var _upcomingMedicationDoseList: UpcomingMedicationDoseListSubscription.UpcomingMedicationDoseList? = null
      while (true) {
        // selectName returns the index of the current key within RESPONSE_NAMES, and any other
        // result ends the loop, so the branch numbers must follow the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upcomingMedicationDoseList = UpcomingMedicationDoseList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without this key reaches missingField, which throws instead of building a Data
      // with a null value.
      return UpcomingMedicationDoseListSubscription.Data(
        upcomingMedicationDoseList = _upcomingMedicationDoseList ?: missingField(reader, "upcomingMedicationDoseList")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationDoseListSubscription.Data,
    ) {
      writer.name("upcomingMedicationDoseList")
      UpcomingMedicationDoseList.obj().toJson(writer, customScalarAdapters, value.upcomingMedicationDoseList)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("upcomingMedicationDoseList")
  }

  object Medication : Adapter<UpcomingMedicationDoseListSubscription.Medication> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingMedicationDoseListSubscription.Medication {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind needs a buffered reader, which UpcomingDose supplies by wrapping this adapter
      // with obj(true); the fragment adapter then reads the object from its first key.
      val medicationInfoFragment = MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.fromJson(reader, customScalarAdapters)
      return UpcomingMedicationDoseListSubscription.Medication(
        __typename = __typename ?: missingField(reader, "__typename"),
        medicationInfoFragment = medicationInfoFragment
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationDoseListSubscription.Medication,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same open object right after __typename, matching how fromJson
      // reads both from one object.
      MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.toJson(writer,
          customScalarAdapters, value.medicationInfoFragment)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<UpcomingMedicationDoseListSubscription.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingMedicationDoseListSubscription.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Same rewind as in Medication; UpcomingMedicationDoseList wraps PageInfo with obj(true) so
      // the object can be read twice.
      val cursorPageInfoFragment = CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.fromJson(reader, customScalarAdapters)
      return UpcomingMedicationDoseListSubscription.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        cursorPageInfoFragment = cursorPageInfoFragment
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationDoseListSubscription.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CursorPageInfoFragmentImpl_ResponseAdapter.CursorPageInfoFragment.toJson(writer,
          customScalarAdapters, value.cursorPageInfoFragment)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object UpcomingDose : Adapter<UpcomingMedicationDoseListSubscription.UpcomingDose> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingMedicationDoseListSubscription.UpcomingDose {
      var _medication: UpcomingMedicationDoseListSubscription.Medication? = null
      var _dueDate: LocalDate? = null
      // The label is needed so the break leaves the while loop and not just the when.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper lets Medication.fromJson rewind to read its fragment fields.
          0 -> _medication = Medication.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _dueDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a dose missing either key makes missingField throw, which
      // aborts parsing of the enclosing list.
      return UpcomingMedicationDoseListSubscription.UpcomingDose(
        medication = _medication ?: missingField(reader, "medication"),
        dueDate = _dueDate ?: missingField(reader, "dueDate")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationDoseListSubscription.UpcomingDose,
    ) {
      writer.name("medication")
      Medication.obj(true).toJson(writer, customScalarAdapters, value.medication)
      
      writer.name("dueDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.dueDate)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("medication", "dueDate")
  }

  object UpcomingMedicationDoseList : Adapter<UpcomingMedicationDoseListSubscription.UpcomingMedicationDoseList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingMedicationDoseListSubscription.UpcomingMedicationDoseList {
      var _upcomingDoses: List<UpcomingMedicationDoseListSubscription.UpcomingDose>? = null
      var _pageInfo: UpcomingMedicationDoseListSubscription.PageInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the UpcomingDose adapter to each element; an
          // empty array gives an empty list, not a missing field.
          0 -> _upcomingDoses = UpcomingDose.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null, and since pageInfo is not checked with missingField,
          // an explicit null and an absent key both leave it null.
          1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpcomingMedicationDoseListSubscription.UpcomingMedicationDoseList(
        upcomingDoses = _upcomingDoses ?: missingField(reader, "upcomingDoses"),
        pageInfo = _pageInfo
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingMedicationDoseListSubscription.UpcomingMedicationDoseList,
    ) {
      writer.name("upcomingDoses")
      UpcomingDose.obj().list().toJson(writer, customScalarAdapters, value.upcomingDoses)
      
      writer.name("pageInfo")
      // A null pageInfo is still written under its key as a JSON null, so the key always appears
      // in the output.
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  
    val RESPONSE_NAMES: List<String> = listOf("upcomingDoses", "pageInfo")
  }
}
