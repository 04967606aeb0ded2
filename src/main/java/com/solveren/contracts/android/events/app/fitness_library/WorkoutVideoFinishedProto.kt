/*
 * Represents the protobuf message sent when a workout video finishes: where it was launched, which
 * video, its difficulty, total and watched seconds, and whether it was completed. Every property
 * is immutable and defaults to the protobuf zero value, so decoding an empty payload gives a
 * message equal to defaultInstance. Fields that this schema does not know are kept in
 * unknownFields rather than dropped. The companion's descriptor ties each property to its field
 * number, type and JSON name, and pbandk relies on it to encode, decode and merge.
 */
package com.solveren.contracts.android.events.app.fitness_library

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The enum defaults use whichever entry has number 0. The code does not enforce any relation
 * between watchedDurationSeconds, durationSeconds and isCompleted, so a message with 30 watched
 * out of 600 seconds can still be marked as completed.
 */
@Export
data class WorkoutVideoFinishedProto(
    val source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0),
    val workoutVideoId: String = "",
    val title: String = "",
    val difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0),
    val durationSeconds: Int = 0,
    val watchedDurationSeconds: Int = 0,
    val isCompleted: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and narrows the return type to this class, so merged results can
     * be chained without casts.
     */
    override operator fun plus(other: Message?): WorkoutVideoFinishedProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares a single descriptor object.
     */
    override val descriptor: pbandk.MessageDescriptor<WorkoutVideoFinishedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance; this is valid only
     * because all properties are vals and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<WorkoutVideoFinishedProto> {
        /**
         * Built on first use from the constructor defaults.
         */
        val defaultInstance: WorkoutVideoFinishedProto by lazy { WorkoutVideoFinishedProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which the descriptor below drives.
         */
        override fun decodeWith(u: MessageDecoder): WorkoutVideoFinishedProto = WorkoutVideoFinishedProto.decodeWithImpl(u)
        /**
         * this::descriptor is passed as a property reference, so each field can reach its
         * enclosing descriptor while that descriptor is still being built. Field numbers 1 to 7
         * identify the fields on the wire, so changing a number breaks compatibility with data
         * that is already encoded.
         */
        @pbandk.JsName("descriptorWorkoutVideoFinishedProto")
        override val descriptor: pbandk.MessageDescriptor<WorkoutVideoFinishedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.fitness_library.WorkoutVideoFinishedProto",
            messageClass = WorkoutVideoFinishedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = WorkoutVideoSourceProto.Value.Companion),
                    jsonName = "source",
                    value = WorkoutVideoFinishedProto::source
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "workout_video_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "workoutVideoId",
                    value = WorkoutVideoFinishedProto::workoutVideoId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = WorkoutVideoFinishedProto::title
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "difficulty",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ExerciseDifficultyProto.Value.Companion),
                    jsonName = "difficulty",
                    value = WorkoutVideoFinishedProto::difficulty
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "duration_seconds",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "durationSeconds",
                    value = WorkoutVideoFinishedProto::durationSeconds
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "watched_duration_seconds",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "watchedDurationSeconds",
                    value = WorkoutVideoFinishedProto::watchedDurationSeconds
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_completed",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isCompleted",
                    value = WorkoutVideoFinishedProto::isCompleted
                )
            )
        )
    }
}
