/*
 * Defines a protobuf message with no fields that holds the FixedContentSource enum, so that other
 * messages can use it as a field type. The message itself carries only unknown fields, and its
 * merge and decode calls go through the pbandk helpers. The enum maps each listed wire integer to
 * a singleton object and wraps any other integer in UNRECOGNIZED, so unlisted values still decode.
 */
package com.solveren.contracts.android.events.app.fixed_content

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FixedContentEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FixedContentEnumsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FixedContentEnumsProto> get() = Companion.descriptor
    /**
     * Computed once on first access, and the cached size stays valid because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<FixedContentEnumsProto> {
        val defaultInstance: FixedContentEnumsProto by lazy { FixedContentEnumsProto() }
        override fun decodeWith(u: MessageDecoder): FixedContentEnumsProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FixedContentEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fixed_content.FixedContentEnumsProto",
                messageClass = FixedContentEnumsProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class FixedContentSource(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so an UNRECOGNIZED(1) built by hand equals HOME_SCREEN,
         * and the name plays no part.
         */
        override fun equals(other: Any?) = other is FixedContentSource && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "FixedContentEnumsProto.FixedContentSource.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : FixedContentSource(0, "UNKNOWN")
        object HOME_SCREEN : FixedContentSource(1, "HOME_SCREEN")
        object HEALTH_REPORT : FixedContentSource(2, "HEALTH_REPORT")
        class UNRECOGNIZED(value: Int) : FixedContentSource(value)

        companion object : Message.Enum.Companion<FixedContentSource> {
            val values: List<FixedContentSource> by lazy { listOf(UNKNOWN, HOME_SCREEN, HEALTH_REPORT) }
            /**
             * Linear search over the three listed entries: for example, 2 gives HEALTH_REPORT and
             * 7 gives UNRECOGNIZED(7) rather than an error.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unlisted name throws, and UNRECOGNIZED has a null name, so it
             * is never matched here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FixedContentSource with name: $name")
        }
    }
}
