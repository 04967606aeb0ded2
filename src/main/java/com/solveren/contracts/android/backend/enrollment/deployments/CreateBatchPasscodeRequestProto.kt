/*
 * Represents a protobuf request message that pairs an integer batch id with an optional nested
 * batch passcode, built on the pbandk runtime. The companion's descriptor lists both fields by
 * wire number, and decoding, merging, sizing and JSON mapping all work from that list. Fields it
 * cannot match by number are kept in unknownFields, so they survive a decode and re-encode.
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
public data class CreateBatchPasscodeRequestProto(
    public val batchId: Int = 0,
    public val batchPasscode: BatchPasscodeProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merges another message into this one through protoMergeImpl; the result is a new instance,
     * because every property is a val.
     */
    override operator fun plus(other: Message?): CreateBatchPasscodeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateBatchPasscodeRequestProto> get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which only holds because no field
     * can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateBatchPasscodeRequestProto> {

        public val defaultInstance: CreateBatchPasscodeRequestProto by lazy {
                CreateBatchPasscodeRequestProto() }

        public override fun decodeWith(u: MessageDecoder): CreateBatchPasscodeRequestProto =
                CreateBatchPasscodeRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CreateBatchPasscodeRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.CreateBatchPasscodeRequestProto",
            messageClass = CreateBatchPasscodeRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // The numbers 1 and 2 are the wire tags, so renumbering either one stops data
                // encoded earlier from being read correctly.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "batchId",
                    value = CreateBatchPasscodeRequestProto::batchId
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_passcode",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = BatchPasscodeProto.Companion),
                    jsonName = "batchPasscode",
                    value = CreateBatchPasscodeRequestProto::batchPasscode
                ))
            }
        )

    }
}
