/*
 * A protobuf message type with no declared fields, built on the pbandk library. Its descriptor
 * lists no fields, so its only state is the map of unknown fields. Equality, hashing and its text
 * form all depend on that map alone.
 */
package com.solveren.contracts.android.billing.bms.common

@pbandk.Export
public data class QueueRefreshesRequestProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property of the class is
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?) = this === other || other is QueueRefreshesRequestProto &&
        unknownFields == other.unknownFields
    override fun hashCode() = unknownFields.hashCode()
    override fun toString() = "QueueRefreshesRequestProto(unknownFields=$unknownFields)"
    override val descriptor: pbandk.MessageDescriptor<QueueRefreshesRequestProto> get() = Companion.descriptor
    
    public companion object : pbandk.Message.Companion<QueueRefreshesRequestProto> {
        /**
         * Decoding is handed to decodeWithImpl, an extension declared on this companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): QueueRefreshesRequestProto = QueueRefreshesRequestProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<QueueRefreshesRequestProto> =
            pbandk.MessageDescriptor("noom_contracts.billing.bms.common.QueueRefreshesRequestProto", QueueRefreshesRequestProto::class, this, buildList(0) {
                
            })
        /**
         * Shared empty instance, created on first access and reused by callers that need a
         * default.
         */
        val defaultInstance: QueueRefreshesRequestProto by lazy { QueueRefreshesRequestProto() }
    }
}
