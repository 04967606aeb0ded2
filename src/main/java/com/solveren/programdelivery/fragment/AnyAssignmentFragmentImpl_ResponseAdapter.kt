/*
 * Reads and writes AnyAssignmentFragment as JSON for the Apollo client. fromJson first scans the
 * object for __typename, then rewinds the reader and parses the same object again for each
 * fragment whose type condition matches, so each fragment adapter sees every field. toJson writes
 * the type name and then the fields of each non-null fragment into one flat object, mirroring how
 * the fragments were read.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object AnyAssignmentFragmentImpl_ResponseAdapter {
  object AnyAssignmentFragment : Adapter<com.solveren.programdelivery.fragment.AnyAssignmentFragment> {
    /**
     * Only __typename is looked up in the first pass; the fragment adapters read every other
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.programdelivery.fragment.AnyAssignmentFragment {
      var __typename: String? = null
      // The loop stops as soon as selectName reports anything other than index 0, so the first
      // pass ends at the first name it does not select.
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // Without __typename no fragment can be matched, so parsing fails here with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var articleAssignmentFragment: ArticleAssignmentFragment? = null
      // The type conditions are distinct names, so a given __typename fills at most one fragment.
      // Example: "TrackerAssignment" fails this check and the next one fills
      // trackerAssignmentFragment, leaving the other two null.
      if (possibleTypes("ArticleAssignment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass already consumed part of the object, so the reader must return to its
        // start before the fragment adapter reads it.
        reader.rewind()
        articleAssignmentFragment = ArticleAssignmentFragmentImpl_ResponseAdapter.ArticleAssignmentFragment.fromJson(reader, customScalarAdapters)
      }
      var trackerAssignmentFragment: TrackerAssignmentFragment? = null
      if (possibleTypes("TrackerAssignment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        trackerAssignmentFragment = TrackerAssignmentFragmentImpl_ResponseAdapter.TrackerAssignmentFragment.fromJson(reader, customScalarAdapters)
      }
      var standaloneContentSectionAssignmentFragment: StandaloneContentSectionAssignmentFragment? = null
      if (possibleTypes("StandaloneContentSectionAssignment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        standaloneContentSectionAssignmentFragment = StandaloneContentSectionAssignmentFragmentImpl_ResponseAdapter.StandaloneContentSectionAssignmentFragment.fromJson(reader, customScalarAdapters)
      }
      return com.solveren.programdelivery.fragment.AnyAssignmentFragment(
        __typename = __typename,
        articleAssignmentFragment = articleAssignmentFragment,
        trackerAssignmentFragment = trackerAssignmentFragment,
        standaloneContentSectionAssignmentFragment = standaloneContentSectionAssignmentFragment
      )
    }

    /**
     * No object is opened or closed here, so the type name and all fragment fields go into
     * whichever object the writer already has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.programdelivery.fragment.AnyAssignmentFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A fragment that was null when read adds no fields, so a round trip writes back only the
      // fragment matching the type name.
      if (value.articleAssignmentFragment != null) {
        ArticleAssignmentFragmentImpl_ResponseAdapter.ArticleAssignmentFragment.toJson(writer, customScalarAdapters, value.articleAssignmentFragment)
      }
      if (value.trackerAssignmentFragment != null) {
        TrackerAssignmentFragmentImpl_ResponseAdapter.TrackerAssignmentFragment.toJson(writer, customScalarAdapters, value.trackerAssignmentFragment)
      }
      if (value.standaloneContentSectionAssignmentFragment != null) {
        StandaloneContentSectionAssignmentFragmentImpl_ResponseAdapter.StandaloneContentSectionAssignmentFragment.toJson(writer, customScalarAdapters, value.standaloneContentSectionAssignmentFragment)
      }
    }
  }
}
