/*
 * Immutable protobuf message carrying three proto3 string fields for a standalone content request:
 * access code, program UUID and date string. The companion's descriptor ties each property to its
 * wire number, proto name and JSON name. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl, and both build instances through this constructor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so the no-argument constructor gives the default instance.
 * unknownFields holds fields read with numbers other than 1, 2 and 3.
 */
@Export
data class StandaloneContentRequestProto(
    public val accessCode: String = "",
    public val programUuid: String = "",
    public val dateStr: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached after the first read, which holds because every property is a val and the size cannot
     * change afterwards.
     */
    @Export
    @JsName("protoSize")
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * The other message's strings replace these ones, even when they are empty. Unknown fields are
     * unioned, and the other's entries replace entries with the same key. A null argument or any
     * other message type returns this unchanged.
     */
    public override fun plus(other: Message?): StandaloneContentRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<StandaloneContentRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<StandaloneContentRequestProto> {
        @Export
        public val defaultInstance: StandaloneContentRequestProto by lazy { StandaloneContentRequestProto() }

        public override fun decodeWith(u: MessageDecoder): StandaloneContentRequestProto = decodeWithImpl(u)

        /**
         * hasPresence = false makes an empty string indistinguishable from an absent field. Each
         * field's options keep entry 1052 only as a raw unknown field, and the byte for date_str
         * differs from the byte for the other two.
         */
        public override val descriptor: MessageDescriptor<StandaloneContentRequestProto> = MessageDescriptor(
            "noom_contracts.backend.curriculum.service.StandaloneContentRequestProto",
            StandaloneContentRequestProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = StandaloneContentRequestProto::accessCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_uuid",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "programUuid",
                    value = StandaloneContentRequestProto::programUuid,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "date_str",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "dateStr",
                    value = StandaloneContentRequestProto::dateStr,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
            )
        )
    }
}
