/*
 * Defines an empty pbandk protobuf message that holds only unknownFields, plus a nested Value enum
 * with numbers 0 to 9. The enum's companion maps numbers and names back to the singleton cases. A
 * number not in the list becomes a new UNRECOGNIZED instance rather than failing, while an
 * unmatched name throws. The message's companion supplies the descriptor, the decoder entry point
 * and a lazily built default instance.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MeasurementProviderProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging goes through protoMergeImpl; with no declared fields, only unknownFields can differ
     * between the two messages.
     */
    override operator fun plus(other: Message?): MeasurementProviderProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MeasurementProviderProto>
        get() = Companion.descriptor

    /**
     * Computed once on first read and then cached, which holds only because every property of this
     * data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(3) equals HEALTH_KIT even
         * though its name is null.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name, as on every UNRECOGNIZED, prints as UNRECOGNIZED, for example
         * MeasurementProviderProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString(): String =
            "MeasurementProviderProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BODY_TRACE : Value(1, "BODY_TRACE")

        public object GOOGLE_FIT : Value(2, "GOOGLE_FIT")

        public object HEALTH_KIT : Value(3, "HEALTH_KIT")

        public object SHEALTH : Value(4, "SHEALTH")

        public object VALIDIC : Value(5, "VALIDIC")

        public object VALIDIC_V2 : Value(6, "VALIDIC_V2")

        public object NOOM_APP : Value(7, "NOOM_APP")

        public object PRISM_BODY_SCAN : Value(8, "PRISM_BODY_SCAN")

        public object HEALTH_CONNECT : Value(9, "HEALTH_CONNECT")

        /**
         * Keeps a number that is missing from values, so decoding preserves it; each call creates
         * a new instance.
         */
        public class UNRECOGNIZED(`value`: Int) : Value(value, null)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups scan this list in order, so a case left out of it can only be reached
             * as UNRECOGNIZED.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    BODY_TRACE,
                    GOOGLE_FIT,
                    HEALTH_KIT,
                    SHEALTH,
                    VALIDIC,
                    VALIDIC_V2,
                    NOOM_APP,
                    PRISM_BODY_SCAN,
                    HEALTH_CONNECT,
                )
            }

            /**
             * fromValue(1) returns BODY_TRACE, while fromValue(42) returns UNRECOGNIZED(42)
             * instead of throwing.
             */
            override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Names must match exactly, including case. Since UNRECOGNIZED has no name, any
             * unmatched name throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<MeasurementProviderProto> {
        public val defaultInstance: MeasurementProviderProto by lazy { MeasurementProviderProto() }

        override fun decodeWith(u: MessageDecoder): MeasurementProviderProto = decodeWithImpl(u)

        /**
         * The field list is empty, so any field read from the wire for this message lands in
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<MeasurementProviderProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.app.tools.measurements.MeasurementProviderProto",
                messageClass = MeasurementProviderProto::class,
                messageCompanion = this,
                fields = listOf(),
            )
    }
}
