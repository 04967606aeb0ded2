/*
 * Defines a response message that carries workout videos in repeated field 1, and each element is
 * decoded through WorkoutVideoProto's companion. Encoding, decoding, merging and sizing all follow
 * the companion descriptor. Fields this descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.fitness.service

import com.solveren.contracts.android.backend.fitness.model.WorkoutVideoProto
import pbandk.Export

@Export
public data class GetRecommendedWorkoutVideosResponseProto(
    val workoutVideos: List<WorkoutVideoProto> = emptyList(),
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GetRecommendedWorkoutVideosResponseProto =
        protoMergeImpl(other)

    /**
     * Cached after the first read, and the properties are immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: pbandk.MessageDescriptor<GetRecommendedWorkoutVideosResponseProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetRecommendedWorkoutVideosResponseProto> {
        /**
         * Created lazily with an empty video list.
         */
        public val defaultInstance: GetRecommendedWorkoutVideosResponseProto by lazy { GetRecommendedWorkoutVideosResponseProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): GetRecommendedWorkoutVideosResponseProto =
            decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GetRecommendedWorkoutVideosResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.fitness.service.GetRecommendedWorkoutVideosResponseProto",
                messageClass = GetRecommendedWorkoutVideosResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "workout_videos",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoProto.Companion)
                        ),
                        jsonName = "workoutVideos",
                        value = GetRecommendedWorkoutVideosResponseProto::workoutVideos
                    )
                )
            )
    }
}
