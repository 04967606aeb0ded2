/*
 * Defines an immutable protobuf message with a single boolean field, built directly or decoded
 * through its companion. The companion's descriptor maps wire field 1 to the property, and pbandk
 * uses that descriptor to encode, decode, merge and size the message. Fields that the descriptor
 * does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TriggerFaceScanProcessingResponseProto(
    val triggerSuccessful: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message class.
     */
    override operator fun plus(other: Message?): TriggerFaceScanProcessingResponseProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size comes from the Message default and is cached on first access, which holds
     * because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<TriggerFaceScanProcessingResponseProto> {
        /**
         * A shared default, created on first use, with the flag false and no unknown fields.
         */
        val defaultInstance by lazy { TriggerFaceScanProcessingResponseProto() }
        override fun decodeWith(u: MessageDecoder): TriggerFaceScanProcessingResponseProto = decodeWithImpl(u)
        
        /**
         * Field 1 is a bool without presence, so a decoded message that lacks field 1 reads as
         * false, the same as one that was sent false.
         */
        override val descriptor: MessageDescriptor<TriggerFaceScanProcessingResponseProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.face_scan.TriggerFaceScanProcessingResponseProto",
                    messageClass = TriggerFaceScanProcessingResponseProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "trigger_successful",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "triggerSuccessful",
                            value = TriggerFaceScanProcessingResponseProto::triggerSuccessful
                        )
                    )
            )
        
    }
}
