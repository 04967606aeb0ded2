/*
 * Defines an exercise measurement as a pbandk protobuf message, with six data fields plus any
 * unknown fields kept from decoding. The companion's descriptor maps each property to its protobuf
 * field number, wire type and JSON name. Decoding goes through decodeWith and merging through
 * plus, which hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration

/**
 * Field presence differs between fields. caloriesBurned is a plain Double with default 0.0 and no
 * presence flag, so an explicit 0.0 cannot be told apart from an unset value. distanceInMeters and
 * intensity are nullable and flagged hasPresence, so null means absent while 0.0 or a zero enum
 * stays distinguishable.
 */
@Export
public data class ExerciseDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val exerciseType: ExerciseTypeProto.Value = ExerciseTypeProto.Value.fromValue(0),
    val caloriesBurned: Double = 0.0,
    val timeSpentExercising: Duration? = null,
    val distanceInMeters: Double? = null,
    val intensity: ExerciseIntensityProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns the result as an
     * ExerciseDataProto.
     */
    override operator fun plus(other: Message?): ExerciseDataProto =
        protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which relies on the instance not
     * changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance shares the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<ExerciseDataProto>
        get() = ExerciseDataProto.descriptor

    public companion object : Message.Companion<ExerciseDataProto> {
        /**
         * Built lazily with every constructor default: exerciseType is the enum's zero value and
         * the other message and optional fields are null.
         */
        public val defaultInstance: ExerciseDataProto by lazy { ExerciseDataProto() }

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor, so it
         * can name the descriptor while that descriptor is still being built. The value references
         * are used to read each field. Field numbers 1 to 6 identify fields on the wire, so
         * changing them breaks compatibility with existing encoded data.
         */
        override val descriptor: MessageDescriptor<ExerciseDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.ExerciseDataProto",
                messageClass = ExerciseDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Message<CivilDateTimeProto>(messageCompanion =
                                    CivilDateTimeProto),
                        value = ExerciseDataProto::measurementCivilDateTime,
                        jsonName = "measurementCivilDateTime",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exercise_type",
                        number = 2,
                        type =
                            FieldDescriptor.Type.Enum<ExerciseTypeProto.Value>(enumCompanion =
                                    ExerciseTypeProto.Value),
                        value = ExerciseDataProto::exerciseType,
                        jsonName = "exerciseType",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calories_burned",
                        number = 3,
                        type =
                            FieldDescriptor.Type.Primitive.Double(),
                        value = ExerciseDataProto::caloriesBurned,
                        jsonName = "caloriesBurned",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_spent_exercising",
                        number = 4,
                        type =
                            FieldDescriptor.Type.Message<Duration>(messageCompanion =
                                    Duration),
                        value = ExerciseDataProto::timeSpentExercising,
                        jsonName = "timeSpentExercising",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "distance_in_meters",
                        number = 5,
                        type =
                            FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        value = ExerciseDataProto::distanceInMeters,
                        jsonName = "distanceInMeters",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intensity",
                        number = 6,
                        type =
                            FieldDescriptor.Type.Enum<ExerciseIntensityProto.Value>(enumCompanion =
                                    ExerciseIntensityProto.Value, hasPresence = true),
                        value = ExerciseDataProto::intensity,
                        jsonName = "intensity",
                    ),
                )
            )

        /**
         * Decoding is delegated to decodeWithImpl, which builds an ExerciseDataProto from the
         * decoder's input.
         */
        override fun decodeWith(u: MessageDecoder): ExerciseDataProto = decodeWithImpl(u)
    }
}
