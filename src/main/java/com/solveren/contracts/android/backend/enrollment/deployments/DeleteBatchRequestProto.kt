/*
 * Represents a protobuf request message that carries only an integer batch id, on the same pbandk
 * pattern as the passcode request. The companion descriptor drives decoding, merging, sizing and
 * JSON naming, and wire fields it does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DEPRECATION")
public data class DeleteBatchRequestProto(
    public val batchId: Int = 0,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): DeleteBatchRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DeleteBatchRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DeleteBatchRequestProto> {

        /**
         * This lazily built instance has batchId 0, which is the same value an encoded message
         * without field 1 decodes to.
         */
        public val defaultInstance: DeleteBatchRequestProto by lazy {
                DeleteBatchRequestProto() }

        public override fun decodeWith(u: MessageDecoder): DeleteBatchRequestProto =
                DeleteBatchRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<DeleteBatchRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.DeleteBatchRequestProto",
            messageClass = DeleteBatchRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Number 1 is the wire tag and batch_id is the proto name, while batchId is the
                // key used in the JSON form.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "batchId",
                    value = DeleteBatchRequestProto::batchId
                ))
            }
        )

    }
}
