/*
 * Holds a protobuf response whose only field, number 1, is a repeated list of
 * CognitoUserStateProto messages, along with the descriptor that pbandk uses for it. Instances
 * share the companion's descriptor. Decoding starts at decodeWith, and each list element is read
 * through the CognitoUserStateProto companion named in the field type.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response carrying users' login states.
 *
 * @property users The login states of the users found.
 */
@Export
data class GetLoginStatusResponseProto(
    val users: List<CognitoUserStateProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetLoginStatusResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLoginStatusResponseProto> get() = Companion.descriptor
    /**
     * The size is cached on first read, and that count covers every nested user message.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetLoginStatusResponseProto> {
        /**
         * The default holds an empty user list, so encoding it writes nothing for field 1.
         */
        val defaultInstance: GetLoginStatusResponseProto by lazy { GetLoginStatusResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetLoginStatusResponseProto = GetLoginStatusResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLoginStatusResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.cognito.GetLoginStatusResponseProto",
            messageClass = GetLoginStatusResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetLoginStatusResponseProto, *>>(1) {
                // Repeated wraps a Message type, so each user is written as its own
                // length-delimited entry under field number 1 and not as one packed block.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "users",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<CognitoUserStateProto>(
                            FieldDescriptor.Type.Message(CognitoUserStateProto.Companion)
                        ),
                        value = GetLoginStatusResponseProto::users,
                        jsonName = "users"
                    )
                )
            }
        )
    }
}
