/*
 * Describes one protobuf message on the pbandk runtime, holding a case ID, a timestamp and a list
 * of nested prescription messages. The companion's descriptor lists the three fields with their
 * wire numbers and types. The runtime uses this descriptor for sizing and encoding. Decoding goes
 * through decodeWithImpl, and plus merges through protoMergeImpl. Instances are immutable, so a
 * value is changed by copying or by merging with plus.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MdiPrescriptionSubmittedMetadataProto(
    val caseId: String = "",
    val timestamp: Long = 0L,
    val prescriptions: List<MdiPrescriptionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MdiPrescriptionSubmittedMetadataProto> get() = Companion.descriptor

    /**
     * Computed from the descriptor on first access and then reused. This is valid because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object: Message.Companion<MdiPrescriptionSubmittedMetadataProto> {
        /**
         * Shared all-defaults instance, created lazily on first use: an empty case ID, timestamp 0
         * and no prescriptions.
         */
        val defaultInstance: MdiPrescriptionSubmittedMetadataProto by lazy { MdiPrescriptionSubmittedMetadataProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Wire numbers 1 to 3 must not change, since encoded data names fields by number, not by
         * name.
         */
        override val descriptor: MessageDescriptor<MdiPrescriptionSubmittedMetadataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto",
                messageClass = MdiPrescriptionSubmittedMetadataProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "case_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "caseId",
                            value = MdiPrescriptionSubmittedMetadataProto::caseId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timestamp",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "timestamp",
                            value = MdiPrescriptionSubmittedMetadataProto::timestamp
                        )
                    )
                    // A repeated field of nested messages. Each element is encoded as its own
                    // field-3 entry and handled through MdiPrescriptionProto's companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prescriptions",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = MdiPrescriptionProto)
                            ),
                            jsonName = "prescriptions",
                            value = MdiPrescriptionSubmittedMetadataProto::prescriptions
                        )
                    )
                }
            )
    }
}
