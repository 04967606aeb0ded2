/*
 * A pbandk message carrying an optional 32-bit count in field number 1, plus any unknown fields.
 * The companion's descriptor binds that field to the processedCount property, under the wire name
 * processed_count and the JSON name processedCount. Instances are decoded by passing a decoder to
 * decodeWithImpl, and merged through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.common

@pbandk.Export
public data class QueueRefreshesResponseProto(
    val processedCount: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?) = this === other || other is QueueRefreshesResponseProto &&
        processedCount == other.processedCount &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int {
        // A null count hashes to 0, the same as a count of 0, but equals still tells the two
        // apart. For example, processedCount 5 with no unknown fields gives 5*31+0 = 155.
        return processedCount.hashCode() * 31 + unknownFields.hashCode()
    }
    override fun toString() = "QueueRefreshesResponseProto(processedCount=$processedCount, unknownFields=$unknownFields)"
    override val descriptor: pbandk.MessageDescriptor<QueueRefreshesResponseProto> get() = Companion.descriptor
    
    public companion object : pbandk.Message.Companion<QueueRefreshesResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): QueueRefreshesResponseProto = QueueRefreshesResponseProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<QueueRefreshesResponseProto> =
            pbandk.MessageDescriptor("noom_contracts.billing.bms.common.QueueRefreshesResponseProto", QueueRefreshesResponseProto::class, this, buildList(1) {
                // Field 1 is a signed 32-bit primitive, and the nullable property lets an unset
                // count stay distinct from zero.
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "processed_count", 1, pbandk.FieldDescriptor.Type.Primitive.Int32(true), QueueRefreshesResponseProto::processedCount, jsonName = "processedCount"))
            })
        /**
         * Shared instance with the count unset and no unknown fields, created lazily.
         */
        val defaultInstance: QueueRefreshesResponseProto by lazy { QueueRefreshesResponseProto() }
    }
}
