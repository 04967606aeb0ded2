/*
 * Converts between JSON and the section fragment's data classes, with one adapter object for each
 * class. Reading goes from the outer fragment into its section and then into each content item,
 * using obj() for each nested object and list() for the item array. Writing walks the same path in
 * the same order. Each fromJson gathers fields into local variables in whatever order the JSON
 * gives them, then checks the required ones before building the result. The adapters hold no state
 * beyond their fixed name lists.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object StandaloneContentSectionAssignmentFragmentImpl_ResponseAdapter {
  object StandaloneContentSectionAssignmentFragment : Adapter<com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment> {
    /**
     * Positions in this list are the indexes matched by the when branches in fromJson, so the list
     * and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("section")

    /**
     * Reads names directly without opening an object, so the caller must already have the reader
     * inside the enclosing object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment {
      var section: com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.Section? = null

      while (true) {
        // selectName gives the index of the next field name in RESPONSE_NAMES, and any other
        // result leaves the loop. If a name repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> section = Section.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // section is used as non-null below, so missingField cannot return here, and an absent
      // section ends the read instead of yielding a fragment.
      if (section == null) missingField(reader, "section")

      return com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment(
        section = section
      )
    }

    /**
     * Writes only the field name and its value, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment) {
      writer.name("section")
      Section.obj().toJson(writer, customScalarAdapters, value.section)
    }
  }

  object Section : Adapter<com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.Section> {
    /**
     * Indexes 0, 1 and 2 map, in this order, to the branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "refreshLabel", "standaloneContentList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.Section {
      var title: String? = null
      var refreshLabel: String? = null
      var standaloneContentList: List<com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.StandaloneContentList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each array element as a nested object, and list() collects the elements in
          // JSON order. An empty array gives an empty list, which passes the check below.
          2 -> standaloneContentList = StandaloneContentList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and refreshLabel may stay null when absent, but a missing list stops the read, which
      // matches the non-null property.
      if (standaloneContentList == null) missingField(reader, "standaloneContentList")

      return com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.Section(
        title = title,
        refreshLabel = refreshLabel,
        standaloneContentList = standaloneContentList
      )
    }

    /**
     * Writes all three fields, nulls included, in RESPONSE_NAMES order, so the output reads back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.Section) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("refreshLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshLabel)
      writer.name("standaloneContentList")
      StandaloneContentList.obj().list().toJson(writer, customScalarAdapters, value.standaloneContentList)
    }
  }

  object StandaloneContentList : Adapter<com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.StandaloneContentList> {
    /**
     * Eight names, one for each property, and indexes 0 to 7 map to the branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentId", "contentUrl", "title", "label", "imageUrl", "audioSourceUrl", "completed", "contentConsumedPayload")

    /**
     * For {"title":"A","contentUrl":"u","completed":true}, selectName yields 2, then 1, then 6,
     * and then the loop ends. The result has title "A", contentUrl "u", completed true and the
     * other five fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.StandaloneContentList {
      var contentId: String? = null
      var contentUrl: String? = null
      var title: String? = null
      var label: String? = null
      var imageUrl: String? = null
      var audioSourceUrl: String? = null
      var completed: Boolean? = null
      var contentConsumedPayload: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentUrl and title use StringAdapter, which has no null case, unlike the other six
          // fields.
          1 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> audioSourceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // completed stays null when absent, so it carries three states: true, false or not
          // given.
          6 -> completed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> contentConsumedPayload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these two fields are required. Both checks run after the loop, so their position in
      // the JSON does not matter.
      if (contentUrl == null) missingField(reader, "contentUrl")
      if (title == null) missingField(reader, "title")

      return com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.StandaloneContentList(
        contentId = contentId,
        contentUrl = contentUrl,
        title = title,
        label = label,
        imageUrl = imageUrl,
        audioSourceUrl = audioSourceUrl,
        completed = completed,
        contentConsumedPayload = contentConsumedPayload
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order and passes nulls through the nullable adapters,
     * so no field is dropped on output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.programdelivery.fragment.StandaloneContentSectionAssignmentFragment.StandaloneContentList) {
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("audioSourceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioSourceUrl)
      writer.name("completed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("contentConsumedPayload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentConsumedPayload)
    }
  }
}
