/*
 * Models a protobuf message that carries two optional enum choices, a clinician vendor and an MHT
 * tier, on pbandk's message runtime. The companion descriptor lists each field's proto name,
 * number, JSON name and getter, and pbandk's encode, decode, merge and size logic works from that
 * list. The nested MhtTierEnumProto message has no fields of its own and serves only to hold the
 * Value enum used by the second field. Fields that the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

@Export
data class TelehealthObgynProgramProto(
    val clinicianVendor: ClinicianVendorEnumProto.Value? = null,
    val mhtTier: MhtTierEnumProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is a new instance because every property
     * is a val.
     */
    override operator fun plus(other: pbandk.Message?): TelehealthObgynProgramProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TelehealthObgynProgramProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then reused, which works because no property can
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class MhtTierEnumProto(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): MhtTierEnumProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<MhtTierEnumProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            /**
             * Equality compares only the number, so UNRECOGNIZED(1) equals MHT_PATCH, and the two
             * share a hash code.
             */
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * Values without a name print as UNRECOGNIZED, so fromValue(7) prints ending in
             * Value.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                "TelehealthObgynProgramProto.MhtTierEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object MHT_PATCH : Value(1, "MHT_PATCH")
            object MHT_CREAM : Value(2, "MHT_CREAM")
            /**
             * Holds numbers outside 0..2, so decoding keeps tier values that this enum does not
             * name.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : pbandk.Message.Enum.Companion<Value> {
                val values: List<Value> by lazy { listOf(UNKNOWN, MHT_PATCH, MHT_CREAM) }
                /**
                 * Searches the three known values in order, so 2 gives MHT_CREAM and 9 gives a new
                 * UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Only the three listed names can match, and UNRECOGNIZED has a null name, so an
                 * unmatched name, including "UNRECOGNIZED", throws.
                 */
                override fun fromName(name: String) = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<MhtTierEnumProto> {
            override val descriptor: pbandk.MessageDescriptor<MhtTierEnumProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.TelehealthObgynProgramProto.MhtTierEnumProto",
                    messageClass = MhtTierEnumProto::class,
                    messageCompanion = this,
                    fields = listOf(

                    )
                )
            /**
             * Built on first access and then shared by every caller.
             */
            val defaultInstance: MhtTierEnumProto by lazy { MhtTierEnumProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): MhtTierEnumProto = MhtTierEnumProto.decodeWithImpl(u)
        }
    }

    companion object : pbandk.Message.Companion<TelehealthObgynProgramProto> {
        override val descriptor: pbandk.MessageDescriptor<TelehealthObgynProgramProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.TelehealthObgynProgramProto",
                messageClass = TelehealthObgynProgramProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(ClinicianVendorEnumProto.Value, hasPresence = true),
                        jsonName = "clinicianVendor",
                        value = TelehealthObgynProgramProto::clinicianVendor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mht_tier",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(MhtTierEnumProto.Value, hasPresence = true),
                        jsonName = "mhtTier",
                        value = TelehealthObgynProgramProto::mhtTier
                    )
                )
            )
        val defaultInstance: TelehealthObgynProgramProto by lazy { TelehealthObgynProgramProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TelehealthObgynProgramProto =
            TelehealthObgynProgramProto.decodeWithImpl(u)
    }
}
