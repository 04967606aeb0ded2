/*
 * Defines an immutable pbandk protobuf message that holds a single string field mask, with no
 * unknown fields by default. Its companion supplies the shared descriptor that every instance
 * returns, a lazily built default instance, and decodeWith for parsing.
 */
package com.solveren.contracts.android.usermodel

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserModelProjectionProto(
    public val fieldMask: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.usermodel.UserModelProjectionProto>
        get() = UserModelProjectionProto.descriptor

    /**
     * The size is cached after it is first computed. It cannot go stale because fieldMask and
     * unknownFields are both vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): com.solveren.contracts.android.usermodel.UserModelProjectionProto =
        protoMergeImpl(other)

    public companion object : Message.Companion<com.solveren.contracts.android.usermodel.UserModelProjectionProto> {
        public val defaultInstance: com.solveren.contracts.android.usermodel.UserModelProjectionProto by lazy {
            com.solveren.contracts.android.usermodel.UserModelProjectionProto()
        }

        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.usermodel.UserModelProjectionProto =
            com.solveren.contracts.android.usermodel.UserModelProjectionProto.decodeWithImpl(u)

        // fieldMask is declared with wire number 2 and JSON key fieldMask. Encoders and decoders
        // match on that number, so it must stay 2 for existing encoded data to parse.
        // this::descriptor is a property reference because descriptor has not been assigned yet
        // while this list is built.
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.usermodel.UserModelProjectionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.UserModelProjectionProto",
                messageClass = UserModelProjectionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field_mask",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = com.solveren.contracts.android.usermodel.UserModelProjectionProto::fieldMask,
                        jsonName = "fieldMask"
                    )
                )
            )
    }
}
