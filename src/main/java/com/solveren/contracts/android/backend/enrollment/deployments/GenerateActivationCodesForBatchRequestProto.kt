/*
 * Defines an immutable request message with two Int32 fields, batchId (field 1) and number (field
 * 2), which both default to 0. The companion's descriptor lists each field's proto name, JSON
 * name, type and property getter, which generic encoding, JSON and size code read. Decoding and
 * merging delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GenerateActivationCodesForBatchRequestProto(
    val batchId: Int = 0,
    val number: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GenerateActivationCodesForBatchRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenerateActivationCodesForBatchRequestProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GenerateActivationCodesForBatchRequestProto> {
        /**
         * Built once, on first use; it has both fields at 0 and no unknown fields.
         */
        val defaultInstance: GenerateActivationCodesForBatchRequestProto by lazy { GenerateActivationCodesForBatchRequestProto() }

        override fun decodeWith(u: MessageDecoder): GenerateActivationCodesForBatchRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenerateActivationCodesForBatchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GenerateActivationCodesForBatchRequestProto",
                messageClass = GenerateActivationCodesForBatchRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // messageDescriptor is passed as a property reference because the descriptor
                    // is still being built while this list runs. The field number, not the name,
                    // identifies the field on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "batch_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "batchId",
                            value = GenerateActivationCodesForBatchRequestProto::batchId
                        )
                    )
                    // The options entry uses wire type 0 (varint), and its single byte is the
                    // value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "number",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "number",
                            value = GenerateActivationCodesForBatchRequestProto::number,
                            // Custom field option 1052, kept as a raw varint value of 2
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                }
            )
    }
}
