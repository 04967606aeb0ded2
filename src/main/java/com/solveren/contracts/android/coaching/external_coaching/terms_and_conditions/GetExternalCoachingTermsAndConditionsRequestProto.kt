/*
 * Defines an immutable protobuf request message that carries one optional access code string as
 * field 1. As in the other message here, the companion descriptor drives pbandk's encoding, size
 * calculation and JSON naming. decodeWith and plus delegate to the decodeWithImpl and
 * protoMergeImpl helpers. Wire fields with numbers it does not recognize end up in unknownFields.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetExternalCoachingTermsAndConditionsRequestProto(
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetExternalCoachingTermsAndConditionsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetExternalCoachingTermsAndConditionsRequestProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation, so it reflects the field values given at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetExternalCoachingTermsAndConditionsRequestProto> {
        /**
         * Created on first access with accessCode left null, this gives one shared request that
         * has every field at its default.
         */
        public val defaultInstance: GetExternalCoachingTermsAndConditionsRequestProto by lazy {
            GetExternalCoachingTermsAndConditionsRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): GetExternalCoachingTermsAndConditionsRequestProto =
            GetExternalCoachingTermsAndConditionsRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetExternalCoachingTermsAndConditionsRequestProto> =
            MessageDescriptor(
                "noom_contracts.coaching.external_coaching.terms_and_conditions.GetExternalCoachingTermsAndConditionsRequestProto",
                GetExternalCoachingTermsAndConditionsRequestProto::class,
                GetExternalCoachingTermsAndConditionsRequestProto.Companion as Message.Companion<GetExternalCoachingTermsAndConditionsRequestProto>,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = { GetExternalCoachingTermsAndConditionsRequestProto.descriptor },
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        value = GetExternalCoachingTermsAndConditionsRequestProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
            )
    }
}
