/*
 * Defines a protobuf request for the pbandk library that carries an access code and a nested body
 * listing accepted document types for external coaching terms and conditions. Each message class
 * hands merging to protoMergeImpl and decoding to decodeWithImpl. The companion's
 * MessageDescriptor ties each protobuf field number and JSON name to a Kotlin property. Instances
 * are immutable data classes that share one descriptor through the companion and cache their
 * encoded size each.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import com.solveren.contracts.android.coaching.DocumentTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults give an empty access code and no body; unknownFields holds, by field number, wire
 * fields that the descriptor does not list.
 */
@Export
data class SubmitExternalCoachingTermsAndConditionsRequestProto(
    val accessCode: String = "",
    val body: SubmitExternalCoachingTermsAndConditionsBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type fixes the result to this request
     * class.
     */
    override operator fun plus(other: Message?): SubmitExternalCoachingTermsAndConditionsRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<SubmitExternalCoachingTermsAndConditionsRequestProto> get() = Companion.descriptor

    /**
     * The Message default computes the size on first read, and the value is reused after that;
     * since every property is a val, the cached size stays tied to this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This nested message is sent as field 2 of the request, and its only declared field is the
     * repeated accepted_document_types.
     */
    data class SubmitExternalCoachingTermsAndConditionsBodyProto(
        val acceptedDocumentTypes: List<DocumentTypeProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SubmitExternalCoachingTermsAndConditionsBodyProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SubmitExternalCoachingTermsAndConditionsBodyProto> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SubmitExternalCoachingTermsAndConditionsBodyProto> {
            /**
             * It is built on first access and reused, and it equals an instance with an empty list
             * and no unknown fields.
             */
            val defaultInstance: SubmitExternalCoachingTermsAndConditionsBodyProto by lazy { SubmitExternalCoachingTermsAndConditionsBodyProto() }

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun decodeWith(u: MessageDecoder): SubmitExternalCoachingTermsAndConditionsBodyProto = decodeWithImpl(u)

            /**
             * fullName nests the body message's name under the request message's protobuf name.
             */
            override val descriptor: MessageDescriptor<SubmitExternalCoachingTermsAndConditionsBodyProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.coaching.external_coaching.terms_and_conditions.SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto",
                    messageClass = SubmitExternalCoachingTermsAndConditionsBodyProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // Field 1 is repeated, and its elements are messages handled through
                        // DocumentTypeProto's companion. messageDescriptor is a property
                        // reference, so it can name descriptor while that value is still being
                        // built.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "accepted_document_types",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<DocumentTypeProto>(
                                    valueType = FieldDescriptor.Type.Message(DocumentTypeProto.Companion)
                                ),
                                jsonName = "acceptedDocumentTypes",
                                value = SubmitExternalCoachingTermsAndConditionsBodyProto::acceptedDocumentTypes
                            )
                        )
                    }
                )
        }
    }

    companion object : Message.Companion<SubmitExternalCoachingTermsAndConditionsRequestProto> {
        /**
         * This is the shared empty request, created lazily on first use.
         */
        val defaultInstance: SubmitExternalCoachingTermsAndConditionsRequestProto by lazy { SubmitExternalCoachingTermsAndConditionsRequestProto() }

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun decodeWith(u: MessageDecoder): SubmitExternalCoachingTermsAndConditionsRequestProto =
            decodeWithImpl(u)

        /**
         * The descriptor lists both request fields; buildList(2) only presizes the list.
         */
        override val descriptor: MessageDescriptor<SubmitExternalCoachingTermsAndConditionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.external_coaching.terms_and_conditions.SubmitExternalCoachingTermsAndConditionsRequestProto",
                messageClass = SubmitExternalCoachingTermsAndConditionsRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // access_code is field 1, a string read from accessCode; the number is what
                    // goes on the wire, so changing it breaks exchange with peers using the same
                    // schema.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = SubmitExternalCoachingTermsAndConditionsRequestProto::accessCode
                        )
                    )
                    // body is field 2 and uses the nested companion for the sub-message; a null
                    // body means the field is absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(SubmitExternalCoachingTermsAndConditionsBodyProto.Companion),
                            jsonName = "body",
                            value = SubmitExternalCoachingTermsAndConditionsRequestProto::body
                        )
                    )
                }
            )
    }
}
