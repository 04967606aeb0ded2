/*
 * A protobuf message with no declared fields, used as a namespace for the nested Value enum of
 * text alignment codes. Instances carry only unknownFields, so any data read from the wire ends up
 * there. The companion supplies the shared descriptor and the decoding entry point. Value turns
 * wire integers into singleton objects, and wraps any number it does not know in UNRECOGNIZED
 * instead of failing.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RemoteTextComponentAlignmentProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first read and then reused, which holds because every property
     * of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto
        = protoMergeImpl(other)

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        // Equality compares only the number, so a directly built UNRECOGNIZED(2) equals CENTER.
        override fun equals(other: Any?): Boolean = other is com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        // An UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
        // RemoteTextComponentAlignmentProto.Value.UNRECOGNIZED(value=7).
        override fun toString(): String = "RemoteTextComponentAlignmentProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object LEFT : com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value(1, "LEFT")

        public object CENTER : com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value(2, "CENTER")

        public object RIGHT : com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value(3, "RIGHT")

        // Zero is the proto3 default, so an unset alignment reads as UNKNOWN.
        public object UNKNOWN : com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value(0, "UNKNOWN")

        public class UNRECOGNIZED(
            value: Int
        ) : com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value(value)

        public companion object : Message.Enum.Companion<com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value> {
            /**
             * Only the four named objects are listed, so both lookups below search these alone and
             * never return an existing UNRECOGNIZED.
             */
            public val values: List<com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value> by lazy {
                listOf(
                    UNKNOWN,
                    LEFT,
                    CENTER,
                    RIGHT
                )
            }

            /**
             * For example, 3 gives RIGHT, while 9 gives a new UNRECOGNIZED(9) on every call.
             */
            override fun fromValue(value: Int): com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive, so "left" or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto> {
        /**
         * Holds an empty unknownFields map and is built on first use.
         */
        public val defaultInstance: com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto by lazy {
            RemoteTextComponentAlignmentProto()
        }

        /**
         * The empty field list is why every decoded field is kept as unknown.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto> =
            MessageDescriptor(fullName = "noom_contracts.noom_configuration.RemoteTextComponentAlignmentProto", messageClass = com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto::class, messageCompanion = this, fields = emptyList()
        )

        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto =
             com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.decodeWithImpl(u)
    }
}
