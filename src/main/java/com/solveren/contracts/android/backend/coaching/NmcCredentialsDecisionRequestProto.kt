/*
 * Defines an immutable protobuf message with a single string field, number 1, that pbandk encodes,
 * decodes and merges through the companion's descriptor and decoder hook. Instances default to an
 * empty access code and no unknown fields, and fields read from the wire that the descriptor does
 * not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class NmcCredentialsDecisionRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed once on first read and then cached, which holds because the data class is immutable
     * and its encoded size cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NmcCredentialsDecisionRequestProto> {
        val defaultInstance: NmcCredentialsDecisionRequestProto by lazy { NmcCredentialsDecisionRequestProto() }

        override fun decodeWith(u: MessageDecoder) = NmcCredentialsDecisionRequestProto.decodeWithImpl(u)

        /**
         * The field entry passes the companion's descriptor as a property reference rather than a
         * value, because this descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<NmcCredentialsDecisionRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.NmcCredentialsDecisionRequestProto",
                NmcCredentialsDecisionRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        NmcCredentialsDecisionRequestProto.Companion::descriptor,
                        "cdu_access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        NmcCredentialsDecisionRequestProto::cduAccessCode,
                        jsonName = "cduAccessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
