/*
 * Defines an immutable protobuf message that carries an id, a file name and a string field named
 * encodedImage. It uses the same descriptor, merge and decode wiring as EncounterProto. Unlike
 * that message, its fields use implicit presence: they are non-null with defaults of 0 and "".
 * After decoding, an unset field and one set to its default cannot be told apart.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FaxResponseProto(
    val id:                 Int     = 0,
    val fileName:           String  = "",
    val encodedImage:       String  = "",  
    override val unknownFields: Map<Int,pbandk.UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance and reused when encoding, and the immutable data
     * class keeps it valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = FaxResponseProto.descriptor
    companion object: Message.Companion<FaxResponseProto> {
        val defaultInstance by lazy { FaxResponseProto() } 
        /**
         * Without hasPresence, fields that hold their default values are left out when encoding. A
         * default instance with no unknown fields therefore encodes to zero bytes, and decoding
         * that input gives 0 and "" for every field.
         */
        override val descriptor: MessageDescriptor<FaxResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.FaxResponseProto",
                messageClass = FaxResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",  
                        number = 1, 
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = FaxResponseProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "file_name",  
                        number = 2, 
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fileName",
                        value = FaxResponseProto::fileName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encoded_image",  
                        number = 3, 
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedImage",
                        value = FaxResponseProto::encodedImage
                    ),
                )
            )
        override fun decodeWith(u: MessageDecoder) = FaxResponseProto.decodeWithImpl(u)
    }
}
