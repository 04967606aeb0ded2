package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * This event is to capture when a login attempt for an external coach succeeds.
 *
 * @property userAccessCode - A string value, the user's access code.
 * @property loginProvider - A string value, this is the name of the external coach
 * service we are trying to connect to.
 **/
@Export
data class ExternalLoginSucceededProto(
    val userAccessCode: String = "",
    val loginProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first read; the fields are vals, so the size stays valid for the whole lifetime of
     * the instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExternalLoginSucceededProto> {
        /**
         * Created lazily on first access, with both strings empty and no unknown fields.
         */
        val defaultInstance: ExternalLoginSucceededProto by lazy { ExternalLoginSucceededProto() }

        override fun decodeWith(u: MessageDecoder): ExternalLoginSucceededProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the encoded tags and match ExternalLoginStartedProto; changing them
         * makes older payloads decode into the wrong fields or none. this::descriptor is passed as
         * a reference since the value is not yet assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<ExternalLoginSucceededProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.external_coaching.ExternalLoginSucceededProto",
                messageClass = ExternalLoginSucceededProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = ExternalLoginSucceededProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "login_provider",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "loginProvider",
                        value = ExternalLoginSucceededProto::loginProvider
                    )
                )
            )
    }
}
