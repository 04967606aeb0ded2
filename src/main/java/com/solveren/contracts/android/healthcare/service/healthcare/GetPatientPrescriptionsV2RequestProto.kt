/*
 * Defines a protobuf request message carrying one string field, access_code, as number 1,
 * serialized through pbandk. The companion descriptor ties that field to the accessCode property
 * and attaches field options to it. pbandk reads the descriptor, along with the decodeWith entry
 * point, when decoding, merging or encoding.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetPatientPrescriptionsV2RequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): GetPatientPrescriptionsV2RequestProto {
        return protoMergeImpl(other)
    }

    /**
     * Lazily cached, so the encoded size is computed once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPatientPrescriptionsV2RequestProto> {
        override fun decodeWith(u: MessageDecoder): GetPatientPrescriptionsV2RequestProto {
            return decodeWithImpl(u)
        }

        /**
         * Each field descriptor points back here through a property reference, which avoids
         * reading descriptor before its initializer finishes.
         */
        override val descriptor: MessageDescriptor<GetPatientPrescriptionsV2RequestProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.GetPatientPrescriptionsV2RequestProto",
            messageClass = GetPatientPrescriptionsV2RequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = GetPatientPrescriptionsV2RequestProto::accessCode,
                    jsonName = "accessCode",
                    // Custom option 1052 kept as an unknown varint field
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                )
            ),
        )

        /**
         * Shared all-defaults instance, created only when first read.
         */
        val defaultInstance: GetPatientPrescriptionsV2RequestProto by lazy { GetPatientPrescriptionsV2RequestProto() }
    }
}
