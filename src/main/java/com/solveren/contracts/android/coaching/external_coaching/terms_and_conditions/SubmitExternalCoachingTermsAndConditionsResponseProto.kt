/*
 * Defines an immutable pbandk protobuf message that holds one optional nested terms-and-conditions
 * info message, plus any unknown fields kept from decoding. The companion's descriptor lists that
 * single field so pbandk can encode it, decode it and map it to JSON.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SubmitExternalCoachingTermsAndConditionsResponseProto(
    val externalCoachingTermsAndConditionsInfo: ExternalCoachingTermsAndConditionsInfoProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator passes merging to protoMergeImpl, handing over other as given, null included.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once by the Message default on first access and then reused, which
     * works because both properties are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SubmitExternalCoachingTermsAndConditionsResponseProto> {
        /**
         * A shared empty instance, created lazily, with the nested info null and no unknown
         * fields.
         */
        public val defaultInstance: SubmitExternalCoachingTermsAndConditionsResponseProto by lazy { SubmitExternalCoachingTermsAndConditionsResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SubmitExternalCoachingTermsAndConditionsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.external_coaching.terms_and_conditions.SubmitExternalCoachingTermsAndConditionsResponseProto",
                messageClass = SubmitExternalCoachingTermsAndConditionsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_coaching_terms_and_conditions_info",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ExternalCoachingTermsAndConditionsInfoProto.Companion
                        ),
                        jsonName = "externalCoachingTermsAndConditionsInfo",
                        value = SubmitExternalCoachingTermsAndConditionsResponseProto::externalCoachingTermsAndConditionsInfo
                    )
                )
            )

    }
}
