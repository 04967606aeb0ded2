package com.solveren.contracts.android.backend.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * All properties are vals, so merging builds new instances with copy instead of mutating.
 */
@Export
data class RefreshUserModelWithBuyflowSegmentsDataRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RefreshUserModelWithBuyflowSegmentsDataRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once on first use. This holds because the message is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RefreshUserModelWithBuyflowSegmentsDataRequestProto> {
        /**
         * This shared instance is what orDefault returns for a null receiver.
         */
        val defaultInstance by lazy { RefreshUserModelWithBuyflowSegmentsDataRequestProto() }

        override fun decodeWith(u: MessageDecoder): RefreshUserModelWithBuyflowSegmentsDataRequestProto = decodeWithImpl(u)

        /**
         * The field number here must match the `1 ->` branch in decodeWithImpl. Otherwise the
         * access code is decoded into unknownFields.
         */
        override val descriptor: MessageDescriptor<RefreshUserModelWithBuyflowSegmentsDataRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.content.personalization.RefreshUserModelWithBuyflowSegmentsDataRequestProto",
                messageClass = RefreshUserModelWithBuyflowSegmentsDataRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = RefreshUserModelWithBuyflowSegmentsDataRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
            )
    }
}
