/*
 * Converts ExperimentDefinitionJson to and from JSON with Moshi, handing each property to a
 * per-type adapter built once in the constructor. fromJson reads keys in any order and matches
 * them against options by index. For each of the seven properties it finds, it clears one bit of
 * mask0. When every bit is cleared it calls the primary constructor directly. Otherwise it passes
 * the mask to a default-arguments constructor, found by reflection and cached in constructorRef.
 * toJson writes the seven properties in a fixed order.
 */
package com.solveren.program.data.experiment

import com.solveren.program.experiment.CsatConfig
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.Experiment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperimentDefinitionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExperimentDefinitionJson>() {

    /**
     * The position of each name is the index selectName returns and also the bit cleared in mask0.
     * Reordering this list must be matched in the when branches and masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "experimentName",
        "experimentVariation",
        "csatDialogDefinition",
        "npsDialogDefinition",
        "clientFeatures",
        "curriculumDefinition",
        "experiments"
    )

    /**
     * The name argument only labels this adapter. The same instance reads both experimentName and
     * experimentVariation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "experimentName")

    /**
     * Shared by csatDialogDefinition and npsDialogDefinition, which have the same type.
     */
    private val nullableCsatConfigAdapter: JsonAdapter<CsatConfig?> =
        moshi.adapter(CsatConfig::class.java, emptySet(), "csatDialogDefinition")

    /**
     * This adapter is not nullable, so an explicit JSON null for clientFeatures fails in fromJson
     * rather than producing null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "clientFeatures"
        )

    private val nullableCurriculumDefinitionAdapter: JsonAdapter<CurriculumDefinition?> =
        moshi.adapter(
            CurriculumDefinition::class.java,
            emptySet(),
            "curriculumDefinition"
        )

    private val nullableListOfExperimentAdapter: JsonAdapter<List<Experiment>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Experiment::class.java),
            emptySet(),
            "experiments"
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExperimentDefinitionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ExperimentDefinitionJson {
        reader.beginObject()
        // All 32 bits start set. A set bit among the low seven marks a property that was absent
        // and should take its default.
        var mask0 = -1
        var experimentName: String? = null
        var experimentVariation: String? = null
        var csatDialogDefinition: CsatConfig? = null
        var npsDialogDefinition: CsatConfig? = null
        var clientFeatures: List<String>? = null
        var curriculumDefinition: CurriculumDefinition? = null
        var experiments: List<Experiment>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    experimentName = nullableStringAdapter.fromJson(reader)
                    // If a key appears twice, the later value overwrites the earlier one, and
                    // clearing the bit again changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    experimentVariation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    csatDialogDefinition = nullableCsatConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    npsDialogDefinition = nullableCsatConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // A missing key leaves null here, but an explicit null throws a
                    // JsonDataException naming clientFeatures and the reader path.
                    clientFeatures = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientFeatures",
                            "clientFeatures",
                            reader
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    curriculumDefinition = nullableCurriculumDefinitionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    experiments = nullableListOfExperimentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()

        // -128 means every one of the seven properties was present in the JSON
        return if (mask0 == -128) {
            // clientFeatures can only be non-null here, because bit 4 is cleared only after case 4
            // has assigned a non-null list.
            ExperimentDefinitionJson(
                experimentName,
                experimentVariation,
                csatDialogDefinition,
                npsDialogDefinition,
                clientFeatures as List<String>,
                curriculumDefinition,
                experiments
            )
        } else {
            // Some properties were absent: use the cached synthetic constructor that applies defaults
            val constructor = constructorRef ?: run {
                // Kotlin's default-arguments constructor takes the seven properties plus an int
                // mask and a marker argument. Bits still set in the mask tell it which arguments
                // to replace with their defaults.
                ExperimentDefinitionJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    CsatConfig::class.java,
                    CsatConfig::class.java,
                    List::class.java,
                    CurriculumDefinition::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // Example: JSON with only experimentName and clientFeatures gives mask0 = -1 with bits
            // 0 and 4 cleared, that is 0xFFFFFFEE or -18. The other five properties then use their
            // defaults, and the nulls passed for them are ignored.
            constructor.newInstance(
                experimentName,
                experimentVariation,
                csatDialogDefinition,
                npsDialogDefinition,
                clientFeatures,
                curriculumDefinition,
                experiments,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so that a constructor found by one thread is visible to others. Concurrent first
     * calls may each perform the lookup, with equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ExperimentDefinitionJson>? = null

    override fun toJson(writer: JsonWriter, value_: ExperimentDefinitionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written in the same order as options. Whether a null value is
        // emitted or dropped along with its name is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("experimentName")
        nullableStringAdapter.toJson(writer, value_.experimentName)
        writer.name("experimentVariation")
        nullableStringAdapter.toJson(writer, value_.experimentVariation)

        writer.name("csatDialogDefinition")
        nullableCsatConfigAdapter.toJson(writer, value_.csatDialogDefinition)
        writer.name("npsDialogDefinition")
        nullableCsatConfigAdapter.toJson(writer, value_.npsDialogDefinition)

        writer.name("clientFeatures")
        listOfStringAdapter.toJson(writer, value_.clientFeatures)

        writer.name("curriculumDefinition")
        nullableCurriculumDefinitionAdapter.toJson(writer, value_.curriculumDefinition)

        writer.name("experiments")
        nullableListOfExperimentAdapter.toJson(writer, value_.experiments)

        writer.endObject()
    }
}
