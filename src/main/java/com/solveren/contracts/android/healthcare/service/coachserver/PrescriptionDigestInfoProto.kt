/*
 * Holds a prescription digest as an immutable protobuf message for the pbandk runtime: four string
 * fields and a repeated list of menu item messages. The companion's descriptor ties each property
 * to its field number, proto name and JSON name. Decoding is handed to decodeWithImpl, and merging
 * to protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field has a default value, so the no-argument constructor gives the empty message that
 * defaultInstance also returns.
 */
@Export
data class PrescriptionDigestInfoProto(
    val name: String = "",
    val dosing: String = "",
    val frequency: String = "",
    val iconUrl: String = "",
    val menuItems: List<PrescriptionDigestInfoMenuItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Passes the merge of another message into this one on to protoMergeImpl. A null argument is
     * handed over as well.
     */
    override operator fun plus(other: Message?): PrescriptionDigestInfoProto = protoMergeImpl(other)

    /**
     * The encoded size is worked out on first access and then cached for this instance, which
     * relies on the constructor values never being reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PrescriptionDigestInfoProto> {
        /**
         * Built lazily on first use, with empty strings, an empty menu list and no unknown fields.
         */
        val defaultInstance: PrescriptionDigestInfoProto by lazy { PrescriptionDigestInfoProto() }

        override fun decodeWith(u: MessageDecoder): PrescriptionDigestInfoProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 set the wire format, so changing one breaks data already encoded.
         * Each messageDescriptor is a property reference, which lets it point back at this
         * descriptor while it is still being built. Menu items are decoded element by element
         * through PrescriptionDigestInfoMenuItemProto.Companion.
         */
        override val descriptor: MessageDescriptor<PrescriptionDigestInfoProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.coachserver.PrescriptionDigestInfoProto",
            messageClass = PrescriptionDigestInfoProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = PrescriptionDigestInfoProto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dosing",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "dosing",
                    value = PrescriptionDigestInfoProto::dosing
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "frequency",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "frequency",
                    value = PrescriptionDigestInfoProto::frequency
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "icon_url",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "iconUrl",
                    value = PrescriptionDigestInfoProto::iconUrl
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "menu_items",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated<PrescriptionDigestInfoMenuItemProto>(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = PrescriptionDigestInfoMenuItemProto.Companion
                        )
                    ),
                    jsonName = "menuItems",
                    value = PrescriptionDigestInfoProto::menuItems
                )
            )
        )
    }
}
