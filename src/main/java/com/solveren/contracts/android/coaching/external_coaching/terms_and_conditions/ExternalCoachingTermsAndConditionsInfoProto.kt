/*
 * Defines an immutable protobuf message that holds a list of terms-and-conditions documents, each
 * one a DocumentProto. The companion's descriptor tells the pbandk runtime that field 1 maps to
 * tcDocuments, and the runtime uses it for encoding, size calculation and JSON names. decodeWith
 * and plus hand their work to the decodeWithImpl and protoMergeImpl helpers. Fields read from the
 * wire with numbers it does not recognize are kept in unknownFields.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExternalCoachingTermsAndConditionsInfoProto(
    public val tcDocuments: List<DocumentProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ExternalCoachingTermsAndConditionsInfoProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExternalCoachingTermsAndConditionsInfoProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, so it is only correct while the
     * message's fields stay as they were at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<ExternalCoachingTermsAndConditionsInfoProto> {
        /**
         * Built on first access, this instance has an empty document list and no unknown fields.
         */
        public val defaultInstance: ExternalCoachingTermsAndConditionsInfoProto by lazy { ExternalCoachingTermsAndConditionsInfoProto() }

        override fun decodeWith(u: MessageDecoder): ExternalCoachingTermsAndConditionsInfoProto =
            ExternalCoachingTermsAndConditionsInfoProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExternalCoachingTermsAndConditionsInfoProto> =
            MessageDescriptor(
                "noom_contracts.coaching.external_coaching.terms_and_conditions.ExternalCoachingTermsAndConditionsInfoProto",
                ExternalCoachingTermsAndConditionsInfoProto::class,
                ExternalCoachingTermsAndConditionsInfoProto.Companion as Message.Companion<ExternalCoachingTermsAndConditionsInfoProto>,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = { ExternalCoachingTermsAndConditionsInfoProto.descriptor },
                        name = "tc_documents",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<DocumentProto>(valueType = FieldDescriptor.Type.Message(
                            messageCompanion =
                                DocumentProto.Companion
                        )),
                        value = ExternalCoachingTermsAndConditionsInfoProto::tcDocuments,
                        jsonName = "tcDocuments"
                    )
                )
            )
    }
}
