/*
 * Wraps one protobuf enum field in a pbandk message so the enum can be encoded, decoded and merged
 * like any other message. The nested Type sealed class gives each known wire number a singleton
 * object and turns any other number into an UNRECOGNIZED instance, so numbers this build does not
 * know are still kept. The companion descriptor binds field number 1 to the value property and to
 * Type.Companion, which pbandk uses to convert integers through fromValue. Decoding and merging
 * are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export

@Export
data class CaseTypeProtoEnumProto(
    val value: Type = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    sealed class Type(override val value: Int, override val name: String?) : pbandk.Message.Enum {
        /**
         * Equality looks only at the number, so an UNRECOGNIZED built with 1 would compare equal
         * to NEW.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "CaseTypeProtoEnumProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type(0, "UNKNOWN")
        object NEW : com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type(1, "NEW")
        object FOLLOW_UP : com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type(2, "FOLLOW_UP")
        /**
         * Holds wire numbers outside values, and its null name makes toString print UNRECOGNIZED:
         * UNRECOGNIZED(7) prints CaseTypeProtoEnumProto.Type.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type(value, null)
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type> {
            /**
             * Searches values in list order, so 2 returns FOLLOW_UP, while 5 matches nothing and
             * yields a new UNRECOGNIZED(5) on every call.
             */
            override fun fromValue(value: Int): com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed names resolve, matched exactly; any other string throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
            val values: List<com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type> by lazy { listOf(UNKNOWN, NEW, FOLLOW_UP) }
        }
    }

    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then reused, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto> {
        val defaultInstance: com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto by lazy { com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.CaseTypeProtoEnumProto",
                messageClass = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.Companion),
                        jsonName = "value",
                        value = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto::value
                    )
                )
            )
    }
}
