/*
 * Converts AssignEligibleExperimentsRequest to and from a JSON object with triggerType and
 * includeResponseBody. While reading, fromJson records in a bit mask whether the defaulted field
 * was present. If it was, the primary constructor runs directly. Otherwise the synthetic defaults
 * constructor is looked up by reflection, cached, and handed the mask so the Kotlin default
 * applies. toJson always writes both names in the same order.
 */
package com.solveren.experiment.assignment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AssignEligibleExperimentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignEligibleExperimentsRequest>() {
    /**
     * selectName returns the index in this list, 0 for triggerType and 1 for includeResponseBody,
     * or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("triggerType",
            "includeResponseBody")

    private val experimentTriggerTypeAdapter: JsonAdapter<ExperimentTriggerType> =
            moshi.adapter(ExperimentTriggerType::class.java, emptySet(), "triggerType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "includeResponseBody")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two racing threads
     * both look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<AssignEligibleExperimentsRequest>? = null

    override fun fromJson(reader: JsonReader): AssignEligibleExperimentsRequest {
        var triggerType: ExperimentTriggerType? = null
        var includeResponseBody: Boolean? = null
        // A set bit means the parameter should take its default; only bit 1 (value 2,
        // includeResponseBody) is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    triggerType = experimentTriggerTypeAdapter.fromJson(reader)
                    // An explicit JSON null for the non-null triggerType fails at once rather than
                    // counting as absent.
                    if (triggerType == null) {
                        throw Util.unexpectedNull("triggerType", "triggerType", reader)
                    }
                }
                1 -> {
                    includeResponseBody = nullableBooleanAdapter.fromJson(reader)
                    // -1 and -3 gives -3, clearing bit 1 even when the JSON value is null, so an
                    // explicit null is kept instead of becoming true.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()

        // For example, {"triggerType":"FIRST_OPEN_OF_DAY"} leaves mask0 at -1 and takes the
        // reflective path, while adding "includeResponseBody":false makes it -3.
        if (mask0 == -3) {
            return AssignEligibleExperimentsRequest(
                    triggerType = triggerType ?: throw Util.missingProperty("triggerType",
                            "triggerType", reader),
                    includeResponseBody = includeResponseBody
                )
        } else {
            // The parameter types must match the synthetic constructor: the two properties, then
            // the Int mask, then the marker class.
            val localConstructor: Constructor<AssignEligibleExperimentsRequest> =
                constructorRef ?:
                    AssignEligibleExperimentsRequest::class.java.getDeclaredConstructor(
                        ExperimentTriggerType::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The constructor replaces includeResponseBody with true because its mask bit is still
            // set; a missing triggerType has no default and throws.
            return localConstructor.newInstance(
                triggerType ?: throw Util.missingProperty("triggerType", "triggerType", reader),
                includeResponseBody,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssignEligibleExperimentsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("triggerType")
        experimentTriggerTypeAdapter.toJson(writer, value_.triggerType)
        writer.name("includeResponseBody")
        nullableBooleanAdapter.toJson(writer, value_.includeResponseBody)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AssignEligibleExperimentsRequest").append(')')
    }
}
