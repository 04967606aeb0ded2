/*
 * Defines an immutable protobuf message, handled by the pbandk runtime, that records which
 * minicourse a swap goes from and to and which swap behavior was confirmed. The companion
 * descriptor maps each property to its wire number and JSON name. Decoding, merging and size
 * calculation are handed to pbandk helpers that work from that descriptor. The nested SwapBehavior
 * type turns wire integers into named cases and keeps unknown numbers instead of failing.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The two from-fields are nullable because their descriptors set presence, so null means not sent
 * while an empty string is a sent value. The to-fields default to empty strings, and swapBehavior
 * defaults to fromValue(0), which is UNKNOWN.
 */
@Export
data class MinicourseSwapBehaviorConfirmationTappedProto(
    val swapToMinicourseName: String = "",
    val swapToMinicourseId: String = "",
    val swapBehavior: SwapBehavior = SwapBehavior.fromValue(0),
    val swapFromMinicourseName: String? = null,
    val swapFromMinicourseId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Combines this message with other through protoMergeImpl, typed so the result is again this
     * message class.
     */
    override operator fun plus(other: Message?): MinicourseSwapBehaviorConfirmationTappedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MinicourseSwapBehaviorConfirmationTappedProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which holds only because every property is a val and
     * the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class SwapBehavior(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the numeric value, so any two cases with the same number
         * compare equal whatever their name.
         */
        override fun equals(other: Any?): Boolean = other is SwapBehavior && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : SwapBehavior(0, "SWAP_BEHAVIOR_UNKNOWN")
        object RESUME : SwapBehavior(1, "RESUME")
        object RESTART : SwapBehavior(2, "RESTART")
        object CLOSE : SwapBehavior(3, "CLOSE")
        /**
         * Wraps any number outside 0 to 3 with no name, so toString prints UNRECOGNIZED(value=7)
         * for 7.
         */
        class UNRECOGNIZED(value: Int) : SwapBehavior(value)

        companion object : Message.Enum.Companion<SwapBehavior> {
            /**
             * Searches the four known cases by number and never throws. For example, 2 gives
             * RESTART and 9 gives a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue this throws on an unknown name, and it matches the proto names, so
             * UNKNOWN is found only as SWAP_BEHAVIOR_UNKNOWN.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SwapBehavior with name: $name")

            val values: List<SwapBehavior> by lazy { listOf(UNKNOWN, RESUME, RESTART, CLOSE) }
        }
    }

    companion object : Message.Companion<MinicourseSwapBehaviorConfirmationTappedProto> {
        /**
         * Built lazily with every default: empty to-fields, null from-fields and SwapBehavior
         * UNKNOWN.
         */
        val defaultInstance: MinicourseSwapBehaviorConfirmationTappedProto by lazy { MinicourseSwapBehaviorConfirmationTappedProto() }

        override fun decodeWith(u: MessageDecoder): MinicourseSwapBehaviorConfirmationTappedProto = MinicourseSwapBehaviorConfirmationTappedProto.decodeWithImpl(u)

        /**
         * Lists fields by wire number rather than constructor order, and only numbers 1 and 3 have
         * presence. Each field refers back through the property reference this::descriptor, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<MinicourseSwapBehaviorConfirmationTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto",
                messageClass = MinicourseSwapBehaviorConfirmationTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "swap_from_minicourse_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "swapFromMinicourseName",
                        value = MinicourseSwapBehaviorConfirmationTappedProto::swapFromMinicourseName,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "swap_to_minicourse_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "swapToMinicourseName",
                        value = MinicourseSwapBehaviorConfirmationTappedProto::swapToMinicourseName,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "swap_from_minicourse_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "swapFromMinicourseId",
                        value = MinicourseSwapBehaviorConfirmationTappedProto::swapFromMinicourseId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "swap_to_minicourse_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "swapToMinicourseId",
                        value = MinicourseSwapBehaviorConfirmationTappedProto::swapToMinicourseId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "swap_behavior",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = SwapBehavior.Companion),
                        jsonName = "swapBehavior",
                        value = MinicourseSwapBehaviorConfirmationTappedProto::swapBehavior,
                    ),
                )
            )
    }
}
