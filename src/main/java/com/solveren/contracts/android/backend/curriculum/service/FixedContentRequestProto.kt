/*
 * Declares an immutable message with one string access-code field and connects it to pbandk.
 * Merging goes through protoMergeImpl and decoding through decodeWithImpl. The companion's
 * descriptor gives pbandk's generic encoder, decoder and JSON mapper the field's name, number,
 * type and getter.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export

@Export
data class FixedContentRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FixedContentRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FixedContentRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once and cached; this works because every property of the data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FixedContentRequestProto> {
        /**
         * One lazily built instance with all defaults is shared by every caller that asks for the
         * default.
         */
        val defaultInstance: FixedContentRequestProto by lazy { FixedContentRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FixedContentRequestProto = FixedContentRequestProto.decodeWithImpl(u)
        /**
         * The fields list gives access_code wire number 1 and JSON name accessCode. The value
         * reference lets generic code read the field without knowing the class. The field's
         * options are kept as raw unknown-field entries rather than typed values.
         */
        override val descriptor: pbandk.MessageDescriptor<FixedContentRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.FixedContentRequestProto",
            messageClass = FixedContentRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = FixedContentRequestProto::accessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(
                            1052,
                            listOf(pbandk.UnknownField.Value(
                                0,
                                byteArrayOf(2)
                            ))
                        ))
                    )
                )
            )
        )
    }
}
