/*
 * Defines a protobuf request message, built on the pbandk library, for submitting required
 * consents: an outer message with one optional Body, which carries an access code and a list of
 * PolicyEnumProto entries. Each level pairs an immutable data class with a companion that supplies
 * decoding and a MessageDescriptor. The descriptor's field list names each property's wire number,
 * type, getter and JSON name, which pbandk relies on for encoding, decoding and JSON mapping.
 * Unrecognised fields are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means field 1 was absent on the wire, which differs from a present but empty Body.
 */
@Export
data class SubmitRequiredConsentsRequestProto(
    val body: Body? = null,
    override val unknownFields: @JvmSuppressWildcards Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is handed to protoMergeImpl, which combines this message with other under protobuf
     * merge rules and returns a new instance.
     */
    override operator fun plus(other: Message?): SubmitRequiredConsentsRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which works because every constructor property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object Companion : Message.Companion<SubmitRequiredConsentsRequestProto> {
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
         * below.
         */
        public override fun decodeWith(u: MessageDecoder): SubmitRequiredConsentsRequestProto = decodeWithImpl(u)

        /**
         * Built lazily with every default, so body is null.
         */
        val defaultInstance: com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto by lazy { com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto() }
        /**
         * Field 1, body, is declared as a nested message typed by Body's companion, and its JSON
         * name matches its proto name.
         */
        override val descriptor: MessageDescriptor<SubmitRequiredConsentsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.SubmitRequiredConsentsRequestProto",
                messageClass = com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SubmitRequiredConsentsRequestProto.Body),
                        value = com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }

    /**
     * An absent access code decodes to an empty string and absent consents decode to an empty
     * list, never null.
     */
    data class Body(
        val accessCode: String = "",
        val requiredConsents: List<PolicyEnumProto> = emptyList(),
        override val unknownFields: @JvmSuppressWildcards Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Cached on first access, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object Companion : Message.Companion<Body> {
            public override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Built lazily with an empty accessCode and no consents.
             */
            val defaultInstance: com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto.Body by lazy { com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto.Body() }
            /**
             * Proto names use snake_case and JSON names use camelCase. For example,
             * required_consents is number 2, a repeated PolicyEnumProto message, and appears as
             * requiredConsents in JSON.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.privacy.SubmitRequiredConsentsRequestProto.Body",
                    messageClass = com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto.Body::accessCode,
                            jsonName = "accessCode",
                            // custom field option 1052 is kept as an unknown field
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "required_consents",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PolicyEnumProto)),
                            value = com.solveren.contracts.android.backend.privacy.SubmitRequiredConsentsRequestProto.Body::requiredConsents,
                            jsonName = "requiredConsents"
                        )
                    )
                )
        }
    }
}
