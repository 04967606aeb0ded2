/*
 * Defines MediaTypeProto, a pbandk message with no declared fields that carries only unknown
 * fields, and its nested Value enum of media kinds; decoding and merging delegate to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.media

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaTypeProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    override operator fun plus(other: Message?): MediaTypeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaTypeProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object VIDEO : Value(1, "VIDEO")
        object IMAGE : Value(2, "IMAGE")
        /**
         * Holds any number other than 0, 1 or 2, and has no name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals VIDEO.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "MediaTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, VIDEO, IMAGE) }
            /**
             * Unknown numbers never fail: fromValue(5) yields UNRECOGNIZED(5), printed as
             * MediaTypeProto.Value.UNRECOGNIZED(value=5), whereas fromName throws for any unlisted
             * name.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<MediaTypeProto> {
        val defaultInstance: MediaTypeProto by lazy { MediaTypeProto() }
        override fun decodeWith(u: MessageDecoder): MediaTypeProto = decodeWithImpl(u)

        /**
         * The descriptor lists no fields, matching the constructor's lack of declared ones.
         */
        override val descriptor: MessageDescriptor<MediaTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.media.MediaTypeProto",
                messageClass = MediaTypeProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
