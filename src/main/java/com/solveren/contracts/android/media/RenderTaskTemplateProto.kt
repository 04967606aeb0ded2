/*
 * Defines a protobuf message with no declared fields, together with a numbered enum of
 * render-template values. Decoding and merging are delegated to the decodeWithImpl and
 * protoMergeImpl extensions in the same package, which keep whatever is read from the wire only in
 * unknownFields. The companion supplies the descriptor and a shared default instance.
 */
package com.solveren.contracts.android.media

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RenderTaskTemplateProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RenderTaskTemplateProto> get() = Companion.descriptor
    /**
     * Computed through the Message default on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(2) equals
         * FUTURE_ME_PHOTO_STRIP_PROGRESSION even though its name is null.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * The name is null only for UNRECOGNIZED instances, which print as UNRECOGNIZED with their
         * number.
         */
        override fun toString() = "RenderTaskTemplateProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object FUTURE_ME_SIDE_BY_SIDE : Value(1, "FUTURE_ME_SIDE_BY_SIDE")
        object FUTURE_ME_PHOTO_STRIP_PROGRESSION : Value(2, "FUTURE_ME_PHOTO_STRIP_PROGRESSION")
        object FUTURE_ME_SLIDING_REVEAL : Value(3, "FUTURE_ME_SLIDING_REVEAL")
        object FUTURE_ME_STACKED_COMPARISON : Value(4, "FUTURE_ME_STACKED_COMPARISON")
        /**
         * Holds any number outside the known list, so a value such as 7 is kept rather than
         * rejected.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FUTURE_ME_SIDE_BY_SIDE, FUTURE_ME_PHOTO_STRIP_PROGRESSION, FUTURE_ME_SLIDING_REVEAL, FUTURE_ME_STACKED_COMPARISON) }
            /**
             * Linear search over the five known values; any other number, for example 5 or -1,
             * yields a new UNRECOGNIZED each call.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException, and
             * UNRECOGNIZED can never match because it is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<RenderTaskTemplateProto> {
        /**
         * Empty message returned by orDefault when a nullable reference is null.
         */
        val defaultInstance: RenderTaskTemplateProto by lazy { RenderTaskTemplateProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The empty field list matches decodeWithImpl, which stores nothing outside unknownFields.
         */
        override val descriptor: MessageDescriptor<RenderTaskTemplateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.media.RenderTaskTemplateProto",
                messageClass = RenderTaskTemplateProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
