/*
 * Defines a Protocol Buffers request message, built on pbandk, whose optional nested body carries
 * an optional email string. Each message type pairs an immutable data class with a companion: the
 * companion's descriptor lists field numbers, JSON names and property getters, and pbandk uses
 * that descriptor to encode and decode instances, with decodeWith as the entry point. Fields a
 * decoder does not recognise are kept in unknownFields so they survive a re-encode.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetBrazeExternalIdsRequestProto(
    val body: GetBrazeExternalIdsRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<GetBrazeExternalIdsRequestProto> get() = Companion.descriptor
    /**
     * Merging is delegated to protoMergeImpl; the result is a new instance, since the class is
     * immutable.
     */
    override fun plus(other: Message?): GetBrazeExternalIdsRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; this is valid because no field can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * A null email means the field is absent and is not written on the wire.
     */
    data class Body(
        val email: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<GetBrazeExternalIdsRequestProto.Body> get() = Companion.descriptor
        override fun plus(other: Message?): GetBrazeExternalIdsRequestProto.Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        
        companion object : Message.Companion<GetBrazeExternalIdsRequestProto.Body> {
            /**
             * The instance with every field unset is built once, on first use.
             */
            val defaultInstance: GetBrazeExternalIdsRequestProto.Body by lazy { GetBrazeExternalIdsRequestProto.Body() }
            
            /**
             * pbandk's decode functions reach this method to read the message from a
             * MessageDecoder.
             */
            override fun decodeWith(u: MessageDecoder): GetBrazeExternalIdsRequestProto.Body = GetBrazeExternalIdsRequestProto.Body.decodeWithImpl(u)
            
            override val descriptor: MessageDescriptor<GetBrazeExternalIdsRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.growth.GetBrazeExternalIdsRequestProto.Body",
                messageClass = GetBrazeExternalIdsRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = GetBrazeExternalIdsRequestProto.Body::email,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(
                                        20210608, listOf(UnknownField.Value(2, byteArrayOf()))
                                    )))
                    )
                )
            )
        }
    }
    
    companion object : Message.Companion<GetBrazeExternalIdsRequestProto> {
        val defaultInstance: GetBrazeExternalIdsRequestProto by lazy { GetBrazeExternalIdsRequestProto() }
        
        override fun decodeWith(u: MessageDecoder): GetBrazeExternalIdsRequestProto = GetBrazeExternalIdsRequestProto.decodeWithImpl(u)
        
        override val descriptor: MessageDescriptor<GetBrazeExternalIdsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.GetBrazeExternalIdsRequestProto",
            messageClass = GetBrazeExternalIdsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message<GetBrazeExternalIdsRequestProto.Body>(messageCompanion = GetBrazeExternalIdsRequestProto.Body.Companion),
                    jsonName = "body",
                    value = GetBrazeExternalIdsRequestProto::body,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(
                                    20210608, listOf(UnknownField.Value(2, byteArrayOf()))
                                )))
                )
            )
        )
    }
}
