package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * This event is to capture when the user starts a login attempt for an external coach.
 *
 * @property userAccessCode - A string value, the user's access code.
 * @property loginProvider - A string value, this is the name of the external coach
 * service we are trying to connect to.
 **/
@Export
data class ExternalLoginStartedProto(
    val userAccessCode: String = "",
    val loginProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance and then cached; every field is a val, so the encoded size cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExternalLoginStartedProto> {
        /**
         * Built on first use, with both strings empty and no unknown fields.
         */
        val defaultInstance: ExternalLoginStartedProto by lazy { ExternalLoginStartedProto() }

        override fun decodeWith(u: MessageDecoder): ExternalLoginStartedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, and renumbering them breaks decoding of events
         * already encoded. messageDescriptor takes a property reference because descriptor is
         * still being built at this point.
         */
        override val descriptor: MessageDescriptor<ExternalLoginStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.external_coaching.ExternalLoginStartedProto",
                messageClass = ExternalLoginStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = ExternalLoginStartedProto::userAccessCode
                    ),
                    FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "login_provider",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "loginProvider",
                            value = ExternalLoginStartedProto::loginProvider
                    )
                )
            )
    }
}
