/*
 * Defines an immutable protobuf message for a workout-video-start event, carrying its source,
 * video id, title, difficulty and duration in seconds. The companion's descriptor maps each
 * property to a wire number, a type and a JSON name. Decoding, merging and size calculation are
 * passed to pbandk implementations that read that descriptor.
 */
package com.solveren.contracts.android.events.app.fitness_library

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value (enum 0, empty string, 0), so a freshly built instance has
 * every field unset; unknownFields keeps tags outside numbers 1–5 so they are not dropped on
 * re-encoding.
 */
@Export
data class WorkoutVideoStartedProto(
    val source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0),
    val workoutVideoId: String = "",
    val title: String = "",
    val difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0),
    val durationSeconds: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Returns a new merged message rather than changing this one, and accepts a null argument.
     */
    override operator fun plus(other: Message?): WorkoutVideoStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WorkoutVideoStartedProto> get() = Companion.descriptor
    /**
     * Computing the size only once is valid because every property is a val, so the encoded size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WorkoutVideoStartedProto> {
        /**
         * Built lazily on first use and shared afterwards.
         */
        val defaultInstance: WorkoutVideoStartedProto by lazy { WorkoutVideoStartedProto() }
        override fun decodeWith(u: MessageDecoder): WorkoutVideoStartedProto = WorkoutVideoStartedProto.decodeWithImpl(u)

        /**
         * Wire numbers 1–5 and field types must not change, or data already encoded would decode
         * wrongly. Each field passes Companion::descriptor as a reference, because the descriptor
         * is still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<WorkoutVideoStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fitness_library.WorkoutVideoStartedProto",
                messageClass = WorkoutVideoStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = WorkoutVideoSourceProto.Value),
                        jsonName = "source",
                        value = WorkoutVideoStartedProto::source
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "workout_video_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "workoutVideoId",
                        value = WorkoutVideoStartedProto::workoutVideoId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "title",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = WorkoutVideoStartedProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "difficulty",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExerciseDifficultyProto.Value),
                        jsonName = "difficulty",
                        value = WorkoutVideoStartedProto::difficulty
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "duration_seconds",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "durationSeconds",
                        value = WorkoutVideoStartedProto::durationSeconds
                    )
                )
            )
    }
}
