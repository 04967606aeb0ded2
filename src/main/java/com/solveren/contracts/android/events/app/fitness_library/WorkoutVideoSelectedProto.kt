/*
 * Holds one workout-video-selected event as an immutable pbandk protobuf message with five fields:
 * source, video id, title, difficulty and duration in seconds. Unrecognized tags are kept in
 * unknownFields rather than dropped. The companion's descriptor maps each property to a field
 * number and wire type, and pbandk uses that map to encode, decode and merge. Decoding starts at
 * Companion.decodeWith, and merging starts at plus.
 */
package com.solveren.contracts.android.events.app.fitness_library

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WorkoutVideoSelectedProto(
    public val source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0),
    public val workoutVideoId: String = "",
    public val title: String = "",
    public val difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0),
    public val durationSeconds: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * other may be null; the result is a new instance, and the receiver is left unchanged.
     */
    override fun plus(other: Message?): WorkoutVideoSelectedProto = protoMergeImpl(other)
    /**
     * Caching the size once per instance is valid only because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the companion's shared descriptor, so each instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<WorkoutVideoSelectedProto> get() = WorkoutVideoSelectedProto.descriptor

    public companion object : Message.Companion<WorkoutVideoSelectedProto> {
        /**
         * Built on first access and then reused, this instance holds every default value.
         */
        public val defaultInstance: WorkoutVideoSelectedProto by lazy { WorkoutVideoSelectedProto() }
        override fun decodeWith(u: MessageDecoder): WorkoutVideoSelectedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the tags written on the wire, so changing one breaks reading of
         * data already encoded. In each entry, the first string is the schema field name and the
         * last is the camel-case property name.
         */
        override val descriptor: MessageDescriptor<WorkoutVideoSelectedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.fitness_library.WorkoutVideoSelectedProto",
                WorkoutVideoSelectedProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "source",
                        1,
                        FieldDescriptor.Type.Enum(WorkoutVideoSourceProto.Value.Companion),
                        WorkoutVideoSelectedProto::source,
                        false,
                        "source"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "workout_video_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        WorkoutVideoSelectedProto::workoutVideoId,
                        false,
                        "workoutVideoId"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "title",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        WorkoutVideoSelectedProto::title,
                        false,
                        "title"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "difficulty",
                        4,
                        FieldDescriptor.Type.Enum(ExerciseDifficultyProto.Value.Companion),
                        WorkoutVideoSelectedProto::difficulty,
                        false,
                        "difficulty"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "duration_seconds",
                        5,
                        FieldDescriptor.Type.Primitive.Int32(),
                        WorkoutVideoSelectedProto::durationSeconds,
                        false,
                        "durationSeconds"
                    )
                )
            )
    }
}
