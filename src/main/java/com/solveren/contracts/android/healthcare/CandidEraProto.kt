/*
 * Immutable protobuf message with three optional string fields, which pbandk encodes, decodes and
 * merges using the descriptor built in the companion. Each property is mapped to a wire number and
 * a JSON name, and any unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message

@Export
data class CandidEraProto(
    val checkNumber: String? = null,
    val checkDate: String? = null,
    val eraId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    companion object : pbandk.Message.Companion<CandidEraProto> {
        /**
         * Built on first use; every field is null, so it encodes to no field bytes.
         */
        val defaultInstance: CandidEraProto by lazy { CandidEraProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CandidEraProto = CandidEraProto.decodeWithImpl(u)

        /**
         * The field numbers 1–3 identify fields on the wire, so changing them breaks
         * already-encoded data, while renaming a property does not.
         */
        override val descriptor: pbandk.MessageDescriptor<CandidEraProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.healthcare.CandidEraProto",
            messageCompanion = this,
            messageClass = CandidEraProto::class,
            fields = buildList(3) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "check_number",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "checkNumber",
                        value = CandidEraProto::checkNumber
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "check_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "checkDate",
                        value = CandidEraProto::checkDate
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "era_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "eraId",
                        value = CandidEraProto::eraId
                    )
                )
            }
        )
    }

    /**
     * Computed once and cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun plus(other: pbandk.Message?): CandidEraProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CandidEraProto>
        get() = CandidEraProto.descriptor
}
