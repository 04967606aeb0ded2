/*
 * Defines a protobuf message holding one string field, upid (field number 1), alongside
 * unknownFields. Decoding and merging are handed to the extension functions decodeWithImpl and
 * protoMergeImpl. The descriptor ties field number 1 to its name, its JSON name and its getter.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpidResponseProto(
    val upid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: Any?) = this === other || other is UpidResponseProto &&
            upid == other.upid &&
            unknownFields == other.unknownFields

    /**
     * Combines both fields with a multiplier of 31, matching the fields compared in equals, so
     * equal messages always hash equally.
     */
    override fun hashCode() = 31 * upid.hashCode() + unknownFields.hashCode()
    override fun toString() = "UpidResponseProto(upid=$upid, unknownFields=$unknownFields)"
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<UpidResponseProto> {
        val defaultInstance by lazy { UpidResponseProto() }
        override fun decodeWith(u: MessageDecoder): UpidResponseProto = decodeWithImpl(
            u
        )
        
        override val descriptor: MessageDescriptor<UpidResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.UpidResponseProto",
                messageClass = UpidResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor is passed as a property reference so the field can point
                    // back to the descriptor while that descriptor is still being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "upid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "upid",
                            value = UpidResponseProto::upid))
                }
            )
    }
}
