/*
 * Carries one enum value, the clinician vendor, as a pbandk protobuf message, and keeps any
 * unknown wire fields so they survive a decode and re-encode. The companion's descriptor maps the
 * Kotlin property to protobuf field 1 and JSON key clinicianVendor, and pbandk's generic encode,
 * decode, size and merge code works from that descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

/**
 * GetClinicianVendorResponse
 *
 * Represents the response object for GetClinicianVendor.
 */
@Export
public data class GetClinicianVendorResponseProto(
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetClinicianVendorResponseProto = protoMergeImpl(other)
    /**
     * Each instance hands back the one companion descriptor, so field metadata is built once per
     * class rather than once per message.
     */
    override val descriptor: pbandk.MessageDescriptor<GetClinicianVendorResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached; caching is sound here because
     * every property of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<GetClinicianVendorResponseProto> {
        /**
         * Built lazily on first use, this holds the enum entry for number 0 and no unknown fields.
         */
        public val defaultInstance: GetClinicianVendorResponseProto by lazy { GetClinicianVendorResponseProto() }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        override fun decodeWith(u: pbandk.MessageDecoder): GetClinicianVendorResponseProto = GetClinicianVendorResponseProto.decodeWithImpl(u)
        /**
         * messageDescriptor is passed as a property reference, this::descriptor, because the
         * descriptor cannot name itself while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetClinicianVendorResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetClinicianVendorResponseProto",
                messageClass = GetClinicianVendorResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value),
                        jsonName = "clinicianVendor",
                        value = GetClinicianVendorResponseProto::clinicianVendor
                    )
                )
            )
    }
}
