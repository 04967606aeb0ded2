/*
 * Defines a protobuf message with a summed calorie count as a double and a summed exercise time as
 * an optional well-known Duration message, plus the pbandk hooks for merging, sizing and decoding.
 * Because the duration is a nullable message rather than a primitive, null is how an unset time is
 * kept apart from a zero duration. The companion's descriptor maps tags 1 and 2 to the two
 * properties.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
data class AggregatedExerciseDataProto(
    val sumCaloriesBurned: Double = 0.0,
    val sumTimeSpentExercising: pbandk.wkt.Duration? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Accepts a null argument per the pbandk signature and hands the merge to protoMergeImpl,
     * returning a new instance of this type.
     */
    override operator fun plus(other: pbandk.Message?): AggregatedExerciseDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregatedExerciseDataProto> get() = Companion.descriptor
    /**
     * Cached after the first read; valid because all constructor properties are read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AggregatedExerciseDataProto> {
        /**
         * Created lazily on first access, with 0.0 calories, a null duration and no unknown
         * fields.
         */
        val defaultInstance: AggregatedExerciseDataProto by lazy { AggregatedExerciseDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedExerciseDataProto = AggregatedExerciseDataProto.decodeWithImpl(u)

        /**
         * Tag 2 is typed as a Message with the Duration companion, so the nested value goes
         * through Duration's own encoding; the tags and JSON names here must stay stable to read
         * existing data.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedExerciseDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedExerciseDataProto",
                messageClass = AggregatedExerciseDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_calories_burned",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "sumCaloriesBurned",
                        value = AggregatedExerciseDataProto::sumCaloriesBurned
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_time_spent_exercising",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Duration.Companion),
                        jsonName = "sumTimeSpentExercising",
                        value = AggregatedExerciseDataProto::sumTimeSpentExercising
                    )
                )
            )
    }
}
