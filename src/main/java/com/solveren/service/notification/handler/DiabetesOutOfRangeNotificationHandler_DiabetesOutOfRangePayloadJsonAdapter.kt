/*
 * Converts DiabetesOutOfRangePayload to and from JSON one field at a time. The options table fixes
 * the index of each of the four known names, and fromJson sends each index from selectName to a
 * delegate adapter taken from the Moshi instance at construction. Every field is required and
 * non-null. A JSON null fails at once, and a name that never appears fails after the object
 * closes. toJson writes the same four names in the same order and rejects a null payload.
 */
package com.solveren.service.notification.handler

import com.solveren.service.notification.handler.DiabetesOutOfRangeNotificationHandler.DiabetesOutOfRangeAlertType
import com.solveren.service.notification.handler.DiabetesOutOfRangeNotificationHandler.DiabetesOutOfRangePayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

@Suppress(
    "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments", "SyntheticAccessor"
)
internal class DiabetesOutOfRangeNotificationHandler_DiabetesOutOfRangePayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<DiabetesOutOfRangePayload>() {
    /**
     * Index order here must match the when branches in fromJson: 0 subtype, 1 summary, 2 link, 3
     * timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationSubtype", "notificationSummary", "additionalInfoLink",
    "notificationTimestamp")

    private val diabetesOutOfRangeAlertTypeAdapter: JsonAdapter<DiabetesOutOfRangeAlertType> =
            moshi.adapter<DiabetesOutOfRangeAlertType>(DiabetesOutOfRangeAlertType::class.java, emptySet(),
            "notificationSubtype")

    /**
     * This one String adapter serves both notificationSummary and additionalInfoLink.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "notificationSummary")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "notificationTimestamp")

    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("DiabetesOutOfRangeNotificationHandler.DiabetesOutOfRangePayload").append(')')
    }

    override fun fromJson(reader: JsonReader): DiabetesOutOfRangePayload {
        // Each local starts as null so that, once the object ends, a field that never appeared can
        // be told apart from one that was read.
        var notificationSubtype: DiabetesOutOfRangeAlertType? = null
        var notificationSummary: String? = null
        var additionalInfoLink: String? = null
        var notificationTimestamp: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. Both the name and its whole value,
            // however nested, are skipped, so extra keys in the payload are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known field throws through unexpectedNull at once, instead of
                // leaving the local null until the end.
                0 -> notificationSubtype = diabetesOutOfRangeAlertTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationSubtype", "notificationSubtype", reader)
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                1 -> notificationSummary = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationSummary", "notificationSummary", reader)
                2 -> additionalInfoLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("additionalInfoLink", "additionalInfoLink", reader)
                3 -> notificationTimestamp = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationTimestamp", "notificationTimestamp", reader)
            }
        }
        reader.endObject()
        // A field still null here was absent. missingProperty reports the first such field in
        // argument order, so an object holding only notificationSummary fails on
        // notificationSubtype.
        return DiabetesOutOfRangePayload(
                notificationSubtype = notificationSubtype ?: throw Util.missingProperty("notificationSubtype", "notificationSubtype", reader),
                notificationSummary = notificationSummary ?: throw Util.missingProperty("notificationSummary", "notificationSummary", reader),
                additionalInfoLink = additionalInfoLink ?: throw Util.missingProperty("additionalInfoLink", "additionalInfoLink", reader),
                notificationTimestamp = notificationTimestamp ?: throw Util.missingProperty("notificationTimestamp", "notificationTimestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiabetesOutOfRangePayload?) {
        // A null payload throws before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options, each through the same delegate adapter
        // that reads it in fromJson.
        writer.beginObject()
        writer.name("notificationSubtype")
        diabetesOutOfRangeAlertTypeAdapter.toJson(writer, value_.notificationSubtype)
        writer.name("notificationSummary")
        stringAdapter.toJson(writer, value_.notificationSummary)
        writer.name("additionalInfoLink")
        stringAdapter.toJson(writer, value_.additionalInfoLink)
        writer.name("notificationTimestamp")
        zonedDateTimeAdapter.toJson(writer, value_.notificationTimestamp)
        writer.endObject()
    }
}
