/*
 * Defines the reply to the catalog request as a pbandk message holding one repeated field, number
 * 1, of WorkoutVideoProto entries. The companion's descriptor drives decoding, encoding and
 * merging, and decodeWith builds a new instance from a MessageDecoder. An empty list is the
 * default, so a reply with no videos looks the same as one that was never filled in.
 */
package com.solveren.contracts.android.backend.fitness.service

import com.solveren.contracts.android.backend.fitness.model.WorkoutVideoProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetWorkoutVideosCatalogResponseProto(
    public val workoutVideos: List<WorkoutVideoProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<GetWorkoutVideosCatalogResponseProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Under protobuf merge rules, the repeated list from other is appended after this message's
     * entries instead of being swapped in.
     */
    override operator fun plus(other: Message?): GetWorkoutVideosCatalogResponseProto =
            protoMergeImpl(other)

    public companion object : Message.Companion<GetWorkoutVideosCatalogResponseProto> {
        public val defaultInstance: GetWorkoutVideosCatalogResponseProto by lazy {
            GetWorkoutVideosCatalogResponseProto()
        }

        override val descriptor: MessageDescriptor<GetWorkoutVideosCatalogResponseProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.backend.fitness.service.GetWorkoutVideosCatalogResponseProto",
            messageClass = GetWorkoutVideosCatalogResponseProto::class,
            messageCompanion = this,
            fields =
                    listOf(FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "workout_videos",
                        number = 1,
                        type =
                                FieldDescriptor.Type.Repeated<WorkoutVideoProto>(valueType =
                                        FieldDescriptor.Type.Message(messageCompanion =
                                                WorkoutVideoProto.Companion)),
                        value = GetWorkoutVideosCatalogResponseProto::workoutVideos,
                        jsonName = "workoutVideos")))

        override fun decodeWith(u: MessageDecoder): GetWorkoutVideosCatalogResponseProto =
                decodeWithImpl(u)
    }
}
