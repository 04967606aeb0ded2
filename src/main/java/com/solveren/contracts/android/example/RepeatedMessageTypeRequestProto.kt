/*
 * Defines a protobuf request message for the pbandk runtime that holds a list of nested
 * MessageType entries, each with an optional string and an optional 32-bit integer. Each
 * companion's MessageDescriptor maps field names, numbers and types to the Kotlin properties.
 * pbandk uses these descriptors to encode, decode and merge instances.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export

data class RepeatedMessageTypeRequestProto(
    
    val repeatedMessageType: List<RepeatedMessageTypeRequestProto.MessageType> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    
    /**
     * Computed on first access and then cached, which holds only because every property is a val,
     * so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    override val descriptor: MessageDescriptor<RepeatedMessageTypeRequestProto>
        get() = RepeatedMessageTypeRequestProto.descriptor
    
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from this class's descriptor.
     */
    override operator fun plus(other: Message?): RepeatedMessageTypeRequestProto = protoMergeImpl(other)
    
    companion object: Message.Companion<RepeatedMessageTypeRequestProto> {
        // A single shared instance with an empty list and no unknown fields, created on first use.
        val defaultInstance: RepeatedMessageTypeRequestProto by lazy {  RepeatedMessageTypeRequestProto() }
        
        override val descriptor: MessageDescriptor<RepeatedMessageTypeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.RepeatedMessageTypeRequestProto", messageClass = RepeatedMessageTypeRequestProto::class
            , messageCompanion = this
            , fields = buildList<FieldDescriptor<RepeatedMessageTypeRequestProto, *>>(1) {
                // Field number 1 is repeated, so each element of the list is written as its own
                // field-1 entry; jsonName gives the key used in JSON.
                add(FieldDescriptor(this@Companion::descriptor, "repeated_message_type", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RepeatedMessageTypeRequestProto.MessageType)), RepeatedMessageTypeRequestProto::repeatedMessageType, jsonName= "repeatedMessageType"))
            }
        )
        
        // Decoding goes through pbandk's decodeWithImpl, which fills the properties from this
        // companion's descriptor.
        override fun decodeWith(u: MessageDecoder): RepeatedMessageTypeRequestProto = this.decodeWithImpl(u)
    }
    
    data class MessageType(
        
        val foo: String? = null,
        
        val bar: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        
        override val protoSize: Int by lazy { super.protoSize }
        
        override val descriptor: MessageDescriptor<RepeatedMessageTypeRequestProto.MessageType>
            get() = RepeatedMessageTypeRequestProto.MessageType.descriptor
        
        override operator fun plus(other: Message?): RepeatedMessageTypeRequestProto.MessageType = protoMergeImpl(other)
        
        companion object: Message.Companion<RepeatedMessageTypeRequestProto.MessageType> {
            val defaultInstance: RepeatedMessageTypeRequestProto.MessageType by lazy {  RepeatedMessageTypeRequestProto.MessageType() }
            
            override val descriptor: MessageDescriptor<RepeatedMessageTypeRequestProto.MessageType> = MessageDescriptor(
                fullName = "noom_contracts.example.RepeatedMessageTypeRequestProto.MessageType", messageClass = RepeatedMessageTypeRequestProto.MessageType::class
                , messageCompanion = this
                , fields = buildList<FieldDescriptor<RepeatedMessageTypeRequestProto.MessageType, *>>(2) {
                    // hasPresence = true goes with the nullable property: null means foo is unset
                    // and is skipped when encoding, while any non-null value is written.
                    add(FieldDescriptor(this@Companion::descriptor, "foo", 1, FieldDescriptor.Type.Primitive.String(hasPresence = true), RepeatedMessageTypeRequestProto.MessageType::foo, jsonName= "foo"))
                    // bar follows the same presence rule as foo and is encoded as an int32 under
                    // field number 2.
                    add(FieldDescriptor(this@Companion::descriptor, "bar", 2, FieldDescriptor.Type.Primitive.Int32(hasPresence = true), RepeatedMessageTypeRequestProto.MessageType::bar, jsonName= "bar"))
                }
            )
            
            override fun decodeWith(u: MessageDecoder): RepeatedMessageTypeRequestProto.MessageType = this.decodeWithImpl(u)
        }
    }
}
