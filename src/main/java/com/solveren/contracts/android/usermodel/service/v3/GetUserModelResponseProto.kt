/*
 * Defines the protobuf response message for pbandk, which wraps one optional UserModelProto and
 * keeps unknown fields from decoding. Its companion descriptor declares field 1 as a nested
 * message that is decoded through UserModelProto.Companion, and decodeWith and plus hand off to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.service.v3

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export

@Export
data class GetUserModelResponseProto(
    val userModel: UserModelProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl, returning this concrete type.
     */
    override operator fun plus(other: pbandk.Message?): GetUserModelResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetUserModelResponseProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<GetUserModelResponseProto> {
        /**
         * A shared instance with userModel null, built on first use.
         */
        val defaultInstance: GetUserModelResponseProto by lazy { GetUserModelResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserModelResponseProto = GetUserModelResponseProto.decodeWithImpl(u)

        /**
         * Field 1 is a nested message, and the companion it names supplies the decoding of the
         * inner UserModelProto.
         */
        override val descriptor: pbandk.MessageDescriptor<GetUserModelResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.service.v3.GetUserModelResponseProto",
                messageClass = GetUserModelResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_model",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = UserModelProto.Companion
                        ),
                        jsonName = "userModel",
                        value = GetUserModelResponseProto::userModel
                    )
                )
            )
    }
}
