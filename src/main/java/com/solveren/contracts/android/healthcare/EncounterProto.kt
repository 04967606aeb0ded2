/*
 * Defines an immutable protobuf message with four optional fields and wires it into the pbandk
 * descriptor machinery. The companion's descriptor lists each field's wire number, proto name,
 * JSON name and getter, and encoding, size and JSON handling work from that list. decodeWith hands
 * off to decodeWithImpl, and plus hands off to protoMergeImpl. Every field is nullable and has
 * presence tracking, so null means absent, and an explicit 0 or empty string stays distinct from
 * unset.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EncounterProto(
    val id:                 Int?     = null,
    val wheelConsultId:     String?  = null,
    val candidExternalId:   String?  = null,
    val status:             String?  = null,
    override val unknownFields: Map<Int,pbandk.UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance and then cached. This is sound only because the data
     * class is immutable, and copy() builds a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = EncounterProto.descriptor
    companion object: Message.Companion<EncounterProto> {
        /**
         * This instance holds every field at its default: all four are null and there are no
         * unknown fields.
         */
        val defaultInstance by lazy { EncounterProto() } 
        /**
         * Field numbers are the wire tags, so renumbering breaks decoding of data that was already
         * encoded. Tags that are not in this list go to unknownFields. this::descriptor is passed
         * as a reference because descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<EncounterProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.EncounterProto",
                messageClass = EncounterProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",  
                        number = 1, 
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "id",
                        value = EncounterProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "wheel_consult_id",  
                        number = 2, 
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "wheelConsultId",
                        value = EncounterProto::wheelConsultId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "candid_external_id",  
                        number = 3, 
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "candidExternalId",
                        value = EncounterProto::candidExternalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",  
                        number = 4, 
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "status",
                        value = EncounterProto::status
                    ),
                )
            )
        override fun decodeWith(u: MessageDecoder) = EncounterProto.decodeWithImpl(u)
    }
}
