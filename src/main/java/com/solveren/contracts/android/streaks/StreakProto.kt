/*
 * Holds one streak as a pbandk protobuf message: an access code, a streak type and a list of day
 * entries, plus any unknown fields kept from decoding. Decoding goes through the companion's
 * decodeWith, and merging goes through plus. The descriptor ties each property to its wire number
 * and JSON name so the library can read and write it.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class StreakProto(
    val accessCode: String = "",
    val type: StreakTypeProto.Value = StreakTypeProto.Value.fromValue(
        0
    ),
    val dayHistory: List<StreakDayProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is worked out on first read and then cached, which holds only because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<StreakProto> {
        /**
         * Built lazily on first use, with every field at its default: an empty access code,
         * UNKNOWN type and no days.
         */
        val defaultInstance by lazy { StreakProto() }
        override fun decodeWith(u: MessageDecoder) = StreakProto.decodeWithImpl(u)

        /**
         * Numbers 1, 2 and 3 are the wire tags, so renumbering a field stops bytes written under
         * the old numbers from decoding into it. With hasPresence false, an empty access code
         * cannot be told apart from an absent one.
         */
        override val descriptor: MessageDescriptor<StreakProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.StreakProto",
                messageClass = StreakProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = StreakProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = StreakTypeProto.Value.Companion),
                        jsonName = "type",
                        value = StreakProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day_history",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = StreakDayProto.Companion)),
                        jsonName = "dayHistory",
                        value = StreakProto::dayHistory
                    )
                )
            )
    }
}
