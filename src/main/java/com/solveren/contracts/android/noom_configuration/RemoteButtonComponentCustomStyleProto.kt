/*
 * Holds a button's custom style as an immutable protobuf message for the pbandk library, made of a
 * button type enum and title and background color strings. The companion's descriptor gives pbandk
 * each field's proto name, number, JSON name and getter, and pbandk's encode, decode, merge and
 * size routines work from that table. Wire fields this type does not recognize stay in
 * unknownFields, so a decoded message writes them back out when it is encoded again.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class RemoteButtonComponentCustomStyleProto(
    val type: com.solveren.contracts.android.noom_configuration.RemoteConfigButtonTypeProto.Value = com.solveren.contracts.android.noom_configuration.RemoteConfigButtonTypeProto.Value.fromValue(0),
    val titleColor: String = "",
    val backgroundColor: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through pbandk's merge helper and returns a new
     * instance.
     */
    override operator fun plus(other: pbandk.Message?): RemoteButtonComponentCustomStyleProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<RemoteButtonComponentCustomStyleProto> get() = Companion.descriptor
    /**
     * Computed once on first access, which holds because every field is a val and the encoded size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RemoteButtonComponentCustomStyleProto> {
        /**
         * Every field is at its default here: type from enum number 0, empty color strings and no
         * unknown fields.
         */
        val defaultInstance: RemoteButtonComponentCustomStyleProto by lazy { RemoteButtonComponentCustomStyleProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RemoteButtonComponentCustomStyleProto = RemoteButtonComponentCustomStyleProto.decodeWithImpl(u)

        /**
         * With hasPresence = false, an empty color string counts as unset and is left off the
         * wire. Field numbers 1 to 3 must match the schema other parties use.
         */
        override val descriptor: pbandk.MessageDescriptor<RemoteButtonComponentCustomStyleProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteButtonComponentCustomStyleProto",
                messageClass = RemoteButtonComponentCustomStyleProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.noom_configuration.RemoteConfigButtonTypeProto.Value),
                        jsonName = "type",
                        value = RemoteButtonComponentCustomStyleProto::type
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title_color",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "titleColor",
                        value = RemoteButtonComponentCustomStyleProto::titleColor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "background_color",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "backgroundColor",
                        value = RemoteButtonComponentCustomStyleProto::backgroundColor
                    )
                )
            )
    }
}
