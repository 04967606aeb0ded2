/*
 * Converts EventingEndpointParameterPayload to and from a JSON object with two required members:
 * endpointRegex as a string and eventTypeList as a list of strings. Reading matches names against
 * a prepared options table and hands each value to a member adapter obtained from Moshi when the
 * adapter is constructed.
 */
package com.solveren.eventing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EventingEndpointParameterPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventingEndpointParameterPayload>() {
  /**
   * Index order matters: selectName returns 0 for endpointRegex and 1 for eventTypeList, which the
   * when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpointRegex", "eventTypeList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endpointRegex")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "eventTypeList")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("EventingEndpointParameterPayload").append(')') }

  public override fun fromJson(reader: JsonReader): EventingEndpointParameterPayload {
    var endpointRegex: String? = null
    var eventTypeList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either member throws JsonDataException at once, while a
        // repeated name simply overwrites the earlier value.
        0 -> endpointRegex = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endpointRegex", "endpointRegex", reader)
        1 -> eventTypeList = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventTypeList", "eventTypeList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"endpointRegex":"a","x":1,"eventTypeList":[]}, the "x" name and its value are
          // skipped, so unknown members never make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared is caught only here, after the whole object is read, as a
    // JsonDataException that names it.
    return EventingEndpointParameterPayload(
        endpointRegex = endpointRegex ?: throw Util.missingProperty("endpointRegex",
            "endpointRegex", reader),
        eventTypeList = eventTypeList ?: throw Util.missingProperty("eventTypeList",
            "eventTypeList", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventingEndpointParameterPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpointRegex")
    stringAdapter.toJson(writer, value_.endpointRegex)
    writer.name("eventTypeList")
    listOfStringAdapter.toJson(writer, value_.eventTypeList)
    writer.endObject()
  }
}
