/*
 * Defines a protobuf request message, built on the pbandk library, whose only field is an optional
 * nested Body that carries a single access-code string. Each type's companion holds a descriptor
 * that lists every field's name, number, wire type, JSON name and property accessor. Encoding,
 * decoding and merging go through the generic helpers that read those descriptors. The outer
 * descriptor names Body's companion as the type of field 1, so that is how nested Body data is
 * encoded and decoded. Wire data with no matching descriptor entry is kept in unknownFields
 * instead of being dropped.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export

@Export
data class DeleteExternalCoachAccountRequestProto(
    val body: DeleteExternalCoachAccountRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed at most once for each instance; caching it is valid only because every
     * field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ): pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * The reference check comes first, then the access code and unknown fields are compared;
         * equals and hashCode must use the same fields.
         */
        override fun equals(other: Any?) = this === other || other is DeleteExternalCoachAccountRequestProto.Body && accessCode == other.accessCode && unknownFields == other.unknownFields
        /**
         * The accessCode and unknownFields hashes are combined with a multiplier of 31, the same
         * fields that equals compares.
         */
        override fun hashCode() = accessCode.hashCode() * 31 + unknownFields.hashCode()
        override fun toString() = "Body(accessCode=$accessCode, unknownFields=$unknownFields)"

        companion object: pbandk.Message.Companion<DeleteExternalCoachAccountRequestProto.Body> {
            /**
             * Created on first access from the constructor defaults and then reused, so callers
             * share one instance.
             */
            val defaultInstance by lazy { DeleteExternalCoachAccountRequestProto.Body() }
            override fun decodeWith(u: pbandk.MessageDecoder) = DeleteExternalCoachAccountRequestProto.Body.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<DeleteExternalCoachAccountRequestProto.Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.DeleteExternalCoachAccountRequestProto.Body",
                messageClass = DeleteExternalCoachAccountRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = DeleteExternalCoachAccountRequestProto.Body::accessCode
                    )
                )
            )
        }
    }

    override fun equals(other: Any?) = this === other || other is DeleteExternalCoachAccountRequestProto && body == other.body && unknownFields == other.unknownFields
    /**
     * A null body hashes to 0 through Kotlin's nullable hashCode, so a default message gives 0 *
     * 31 + 0 = 0, because an empty map's hash is 0.
     */
    override fun hashCode() = body.hashCode() * 31 + unknownFields.hashCode()
    override fun toString() = "DeleteExternalCoachAccountRequestProto(body=$body, unknownFields=$unknownFields)"

    companion object: pbandk.Message.Companion<DeleteExternalCoachAccountRequestProto> {
        val defaultInstance by lazy { DeleteExternalCoachAccountRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DeleteExternalCoachAccountRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<DeleteExternalCoachAccountRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.DeleteExternalCoachAccountRequestProto",
            messageClass = DeleteExternalCoachAccountRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DeleteExternalCoachAccountRequestProto.Body),
                    jsonName = "body",
                    value = DeleteExternalCoachAccountRequestProto::body
                )
            )
        )
    }
}
