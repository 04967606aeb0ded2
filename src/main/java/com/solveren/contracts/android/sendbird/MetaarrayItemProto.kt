/*
 * Defines an immutable protobuf message that pairs one string key with an ordered list of string
 * values, serialized through pbandk. Its companion's descriptor gives pbandk each field's number,
 * name, JSON name and type. decodeWith is the entry point for reading bytes back into an instance.
 * Fields it does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.sendbird

import pbandk.Export

@Export
public data class MetaarrayItemProto(
    public val sendbirdMetaarrayKey: String = "",
    public val sendbirdMetaarrayValue: List<String> = emptyList(),
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MetaarrayItemProto = protoMergeImpl(other)
    /**
     * Cached on first read, which is sound because the key and the list are both vals and cannot
     * change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MetaarrayItemProto> {
        public val defaultInstance: MetaarrayItemProto by lazy { MetaarrayItemProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MetaarrayItemProto = MetaarrayItemProto.decodeWithImpl(u)

        /**
         * Field 2 wraps the string type in Repeated, so each list element is written as its own
         * field-2 entry and read back in order. An empty list writes nothing for field 2.
         */
        override val descriptor: pbandk.MessageDescriptor<MetaarrayItemProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.sendbird.MetaarrayItemProto",
                messageClass = MetaarrayItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_metaarray_key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdMetaarrayKey",
                        value = MetaarrayItemProto::sendbirdMetaarrayKey
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_metaarray_value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false)),
                        jsonName = "sendbirdMetaarrayValue",
                        value = MetaarrayItemProto::sendbirdMetaarrayValue
                    )
                )
            )
    }
}
