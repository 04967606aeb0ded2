/*
 * Turns the experiment response object into an ExperimentPayload and back. Reading records each
 * recognized key by clearing one bit of an int mask. When all six keys appear, the primary
 * constructor is used. Otherwise a reflected constructor receives the mask, so missing properties
 * take their declared defaults. Writing emits all six keys in declaration order.
 */
package com.solveren.experiment

import com.solveren.network.json.RawJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperimentPayloadJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ExperimentPayload>() {

    /**
     * The position in this list sets both the index that selectName returns and the mask bit
     * cleared for that key: index n clears bit 1 shl n.
     */
    private val options = JsonReader.Options.of(
        "trackerConfiguration",
        "csatDialogDefinition",
        "npsDialogDefinition",
        "clientFeatures",
        "curriculumDefinition",
        "experiments"
    )

    /**
     * One nullable adapter is shared by all four RawJson properties.
     */
    private val nullableRawJsonAdapter: JsonAdapter<RawJson?> =
            moshi.adapter(RawJson::class.java, emptySet(), "trackerConfiguration")
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(
                    Types.newParameterizedType(Set::class.java, String::class.java),
                    emptySet(), "clientFeatures"
            )
    private val setOfExperimentAdapter: JsonAdapter<Set<Experiment>> =
            moshi.adapter(
                    Types.newParameterizedType(Set::class.java, Experiment::class.java),
                    emptySet(), "experiments"
            )

    @Volatile
    private var constructorRef: Constructor<ExperimentPayload>? = null

    @Suppress("DEPRECATION") // suppress Util.DEFAULT_CONSTRUCTOR_MARKER is deprecated
    override fun fromJson(reader: JsonReader): ExperimentPayload {
        var trackerConfiguration: RawJson? = null
        var csatDialogDefinition: RawJson? = null
        var npsDialogDefinition: RawJson? = null
        var clientFeatures: Set<String>? = null
        var curriculumDefinition: RawJson? = null
        var experiments: Set<Experiment>? = null
        // Bits cleared here mark properties present in the JSON; set bits fall back to defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is accepted for the RawJson properties and still clears the bit, so an
                // explicit null counts as present.
                0 -> { trackerConfiguration = nullableRawJsonAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { csatDialogDefinition = nullableRawJsonAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { npsDialogDefinition = nullableRawJsonAdapter.fromJson(reader); mask = mask and 4.inv() }
                // The two set properties reject JSON null instead of falling back to their empty
                // default.
                3 -> { clientFeatures = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientFeatures", "clientFeatures", reader); mask = mask and 8.inv() }
                4 -> { curriculumDefinition = nullableRawJsonAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { experiments = setOfExperimentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experiments", "experiments", reader); mask = mask and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // When all six bits are cleared, the mask is -1 with its low six bits zero, which is
        // 0xffffffc0. In that case every variable was assigned, and both sets are non-null because
        // a null would have thrown, so the casts hold.
        return if (mask == 0xffffffc0.toInt()) {
            ExperimentPayload(
                trackerConfiguration, csatDialogDefinition, npsDialogDefinition,
                clientFeatures as Set<String>, curriculumDefinition, experiments as Set<Experiment>
            )
        } else {
            // Example: a body holding only "experiments" leaves the mask as -1 with bit 32
            // cleared, which is 0xffffffdf. Its five set bits make those parameters take null or
            // the empty set.
            @Suppress("DEPRECATION")
            val ref = constructorRef ?: ExperimentPayload::class.java.getDeclaredConstructor(
                    RawJson::class.java, RawJson::class.java, RawJson::class.java,
                    Set::class.java, RawJson::class.java, Set::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter. Values passed in slots whose bit is
            // set are replaced by the defaults.
            ref.newInstance(
                trackerConfiguration, csatDialogDefinition,
                npsDialogDefinition, clientFeatures, curriculumDefinition,
                experiments, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExperimentPayload?) {
        // A null is rejected rather than written; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property name is written, including RawJson properties that hold null; how a null
        // value appears depends on the writer.
        writer.beginObject()
        writer.name("trackerConfiguration")
                .also { nullableRawJsonAdapter.toJson(writer, value_.trackerConfiguration) }
        writer.name("csatDialogDefinition")
                .also { nullableRawJsonAdapter.toJson(writer, value_.csatDialogDefinition) }
        writer.name("npsDialogDefinition")
                .also { nullableRawJsonAdapter.toJson(writer, value_.npsDialogDefinition) }
        writer.name("clientFeatures")
                .also { setOfStringAdapter.toJson(writer, value_.clientFeatures) }
        writer.name("curriculumDefinition")
                .also { nullableRawJsonAdapter.toJson(writer, value_.curriculumDefinition) }
        writer.name("experiments")
                .also { setOfExperimentAdapter.toJson(writer, value_.experiments) }
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(39)
                .append("GeneratedJsonAdapter(").append("ExperimentPayload").append(')'))
                .toString()
    }
}
