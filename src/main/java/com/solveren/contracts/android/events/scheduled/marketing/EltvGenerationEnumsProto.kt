/*
 * Declares a protobuf message with no fields of its own, which mainly carries the nested Model
 * enum. Model maps integers to named constants, and UNRECOGNIZED wraps any other value so that
 * decoding does not fail. The descriptor lists no fields, so everything in a decoded message ends
 * up in unknownFields.
 */
package com.solveren.contracts.android.events.scheduled.marketing

import pbandk.Export

@Export
data class EltvGenerationEnumsProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): EltvGenerationEnumsProto = protoMergeImpl(this, other)
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean = this === other || other is EltvGenerationEnumsProto &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int = unknownFields.hashCode()
    override fun toString(): String = "EltvGenerationEnumsProto(unknownFields=$unknownFields)"

    sealed class Model(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Only the numeric value is compared, so UNRECOGNIZED(1) equals ZENON and shares its hash
         * code.
         */
        override fun equals(other: Any?): Boolean = other is Model && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * The name is null only for UNRECOGNIZED, which then prints as UNRECOGNIZED(value=n).
         */
        override fun toString(): String = "EltvGenerationEnumsProto.Model.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED : Model(0, "UNSPECIFIED")
        object ZENON : Model(1, "ZENON")
        class UNRECOGNIZED(value: Int) : Model(value)

        companion object : pbandk.Message.Enum.Companion<Model> {
            val values: List<Model> by lazy { listOf(UNSPECIFIED, ZENON) }
            /**
             * Never throws: for example, 1 gives ZENON and 7 gives UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is exact: "ZENON" works, but any name not in values, "UNRECOGNIZED"
             * included, throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Model with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<EltvGenerationEnumsProto> {
        val defaultInstance: com.solveren.contracts.android.events.scheduled.marketing.EltvGenerationEnumsProto by lazy { com.solveren.contracts.android.events.scheduled.marketing.EltvGenerationEnumsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EltvGenerationEnumsProto = EltvGenerationEnumsProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<EltvGenerationEnumsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.scheduled.marketing.EltvGenerationEnumsProto",
                messageClass = EltvGenerationEnumsProto::class,
                messageCompanion = this,
                fields = listOf<pbandk.FieldDescriptor<EltvGenerationEnumsProto, *>>()
            )

    }
}
