/*
 * Defines an immutable protobuf message that pairs a batch passcode with its numeric batch ID and
 * an active flag, using the pbandk runtime. Each instance points to the companion's single
 * descriptor, whose three field entries drive encoding, decoding, JSON naming and size
 * calculation. A field's number, type and property reference must therefore stay in step with each
 * other.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property passcode Batch-specific passcode
 * @property batchId Corresponding batch ID
 * @property isActive indicates if batch is currently active
 */
@Suppress("UNCHECKED_CAST")
@Export
data class BatchPasscodeProto(
    val passcode: String = "",
    val batchId: Int = 0,
    val isActive: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BatchPasscodeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BatchPasscodeProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BatchPasscodeProto> {

        override fun decodeWith(u: MessageDecoder): BatchPasscodeProto = BatchPasscodeProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BatchPasscodeProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.BatchPasscodeProto",
            messageClass = BatchPasscodeProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<BatchPasscodeProto, *>> {
                // The property reference lets this field entry point back at the descriptor that
                // is still being built here, since reading the value directly at this point would
                // find it unassigned.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "passcode",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = BatchPasscodeProto::passcode,
                        jsonName = "passcode"
                    )
                )
                // Number 2 is the wire tag for batch_id, and renumbering it would make bytes
                // encoded earlier decode into the wrong field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = BatchPasscodeProto::batchId,
                        jsonName = "batchId"
                    )
                )
                // False is the proto3 default for a bool, so an inactive batch looks the same on
                // the wire as one with this field left out.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_active",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = BatchPasscodeProto::isActive,
                        jsonName = "isActive"
                    )
                )
            }
        )

        val defaultInstance: BatchPasscodeProto by lazy { BatchPasscodeProto() }
    }
}
