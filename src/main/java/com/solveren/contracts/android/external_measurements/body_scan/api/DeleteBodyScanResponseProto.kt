/*
 * Defines the protobuf response message for deleting a body scan, which carries a single scan
 * identifier string plus any unrecognised wire fields. Instance members forward to the companion's
 * descriptor, which tells pbandk's generic encoder, decoder and JSON mapper that field 1 maps to
 * scanUuid.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeleteBodyScanResponseProto(
    val scanUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): DeleteBodyScanResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteBodyScanResponseProto> get() = Companion.descriptor
    /**
     * The class is immutable, so the size computed by the default getter from the descriptor's
     * fields is cached lazily and reused on later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DeleteBodyScanResponseProto> {
        /**
         * Built once on first access, with an empty scanUuid and no unknown fields.
         */
        val defaultInstance: DeleteBodyScanResponseProto by lazy { DeleteBodyScanResponseProto() }
        override fun decodeWith(u: MessageDecoder): DeleteBodyScanResponseProto = DeleteBodyScanResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<DeleteBodyScanResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.DeleteBodyScanResponseProto",
                messageClass = DeleteBodyScanResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "scan_uuid",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "scanUuid",
                            value = DeleteBodyScanResponseProto::scanUuid
                        )
                    )
                }
            )
    }
}
