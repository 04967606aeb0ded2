/*
 * Describes a protobuf message with one string field, access_code, at field number 1, plus a map
 * of fields the descriptor does not recognise. The companion's descriptor links that field number
 * to the property, and pbandk uses it to encode, decode and size messages; defaults are an empty
 * string and an empty map.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramProgressV2RequestProto(  
    val accessCode: String = "",  
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {  
    override operator fun plus(other: Message?) = protoMergeImpl(other)  
    override val descriptor: MessageDescriptor<ProgramProgressV2RequestProto> get() = Companion.descriptor  
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is immutable.
     */
    override val protoSize by lazy { super.protoSize }  
  
    companion object : Message.Companion<ProgramProgressV2RequestProto> {  
        /**
         * The default instance is created once, on first use, and then shared.
         */
        val defaultInstance by lazy { ProgramProgressV2RequestProto() }  

        override fun decodeWith(u: MessageDecoder) = ProgramProgressV2RequestProto.decodeWithImpl(u)  

        override val descriptor: MessageDescriptor<ProgramProgressV2RequestProto> =  
            MessageDescriptor(  
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV2RequestProto",  
                messageClass = ProgramProgressV2RequestProto::class,  
                messageCompanion = this,  
                fields = listOf(  
                    FieldDescriptor(  
                        messageDescriptor = this::descriptor,  
                        name = "access_code",  
                        number = 1,  
                        type = FieldDescriptor.Type.Primitive.String(),  
                        jsonName = "accessCode",  
                        value = ProgramProgressV2RequestProto::accessCode  
                    )  
                )  
            )  
    }  
}
