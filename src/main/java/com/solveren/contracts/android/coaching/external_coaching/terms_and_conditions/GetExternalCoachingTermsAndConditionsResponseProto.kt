/*
 * A pbandk protobuf response message carrying one optional terms-and-conditions info message, plus
 * any wire fields it doesn't recognize. Encoding, decoding and JSON mapping are driven by the
 * companion's descriptor, and merging goes through plus.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetExternalCoachingTermsAndConditionsResponseProto(
    val externalCoachingTermsAndConditionsInfo: ExternalCoachingTermsAndConditionsInfoProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message.
     */
    override operator fun plus(other: Message?): GetExternalCoachingTermsAndConditionsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetExternalCoachingTermsAndConditionsResponseProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance on first read; caching holds because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetExternalCoachingTermsAndConditionsResponseProto> {
        /**
         * The default instance has a null info field and no unknown fields.
         */
        val defaultInstance: GetExternalCoachingTermsAndConditionsResponseProto by lazy { GetExternalCoachingTermsAndConditionsResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetExternalCoachingTermsAndConditionsResponseProto = GetExternalCoachingTermsAndConditionsResponseProto.decodeWithImpl(u)

        /**
         * messageDescriptor uses the property reference this::descriptor because descriptor is
         * still being initialized here; field 1 maps to the proto name and the camel-case JSON
         * name.
         */
        override val descriptor: MessageDescriptor<GetExternalCoachingTermsAndConditionsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.external_coaching.terms_and_conditions.GetExternalCoachingTermsAndConditionsResponseProto",
                messageClass = GetExternalCoachingTermsAndConditionsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_coaching_terms_and_conditions_info",
                        number = 1,
                        type = FieldDescriptor.Type.Message(ExternalCoachingTermsAndConditionsInfoProto),
                        jsonName = "externalCoachingTermsAndConditionsInfo",
                        value = GetExternalCoachingTermsAndConditionsResponseProto::externalCoachingTermsAndConditionsInfo
                    )
                )
            )
    }
}
