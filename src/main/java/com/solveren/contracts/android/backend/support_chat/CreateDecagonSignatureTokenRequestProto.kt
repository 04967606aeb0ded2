/*
 * Protobuf message carrying one user access code, together with the pbandk descriptor and
 * companion the library uses to encode, decode and merge it. Merging and decoding are forwarded to
 * protoMergeImpl and decodeWithImpl. The companion holds the single descriptor that every instance
 * also returns.
 */
package com.solveren.contracts.android.backend.support_chat

import pbandk.Export

@Export
public data class CreateDecagonSignatureTokenRequestProto(
    public val userAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which receives any Message or null.
     */
    override operator fun plus(other: pbandk.Message?): CreateDecagonSignatureTokenRequestProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the companion's descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto> {
        /**
         * Field 1 is declared as a string without presence tracking, so an empty string and an
         * absent field cannot be told apart. Its options keep an extension numbered 1052 as a raw
         * unknown field rather than a typed option.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.support_chat.CreateDecagonSignatureTokenRequestProto",
                messageClass = com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto::userAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(
                                        pbandk.UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )

        /**
         * Built lazily on first access, after which every read returns the same instance.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto by lazy { com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which receives the decoder unchanged.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support_chat.CreateDecagonSignatureTokenRequestProto = decodeWithImpl(u)
    }
}
