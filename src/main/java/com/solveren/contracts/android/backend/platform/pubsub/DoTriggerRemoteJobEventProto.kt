/*
 * Defines a pbandk protobuf message for a pub/sub event that names a remote job with one optional
 * string, plus any fields the decoder did not recognize. The companion owns the single descriptor,
 * and each instance's descriptor getter returns it. The job_name field descriptor also carries
 * field options with one entry that is stored as raw bytes rather than as a typed value.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class DoTriggerRemoteJobEventProto(
    val jobName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DoTriggerRemoteJobEventProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoTriggerRemoteJobEventProto> {

        val defaultInstance by lazy { DoTriggerRemoteJobEventProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each field descriptor points back through the property reference this::descriptor, so
         * the field list can be built while this descriptor is still being initialized.
         */
        override val descriptor: MessageDescriptor<DoTriggerRemoteJobEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoTriggerRemoteJobEventProto",
                messageClass = DoTriggerRemoteJobEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "jobName",
                        value = DoTriggerRemoteJobEventProto::jobName,
                        // Custom field option 1024, kept as raw encoded bytes
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(
                                    fieldNum = 1024,
                                    values = listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                )
                            )
                        )
                    )
                )
            )
    }
}
