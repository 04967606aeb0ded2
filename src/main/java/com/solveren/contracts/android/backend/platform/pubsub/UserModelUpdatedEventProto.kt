/*
 * Protobuf message for an update event that pairs an access code with a nested user model
 * projection holding the fields that changed. The companion's descriptor maps wire numbers to
 * properties, and decodeWith turns bytes into an instance, decoding the nested projection through
 * that type's own companion. Unknown fields are kept, and size and merge on an instance reuse the
 * shared descriptor.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.usermodel.UserModelProjectionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message from PubSub with a user model projection that has been updated.
 */
@Export
data class UserModelUpdatedEventProto(
    val updatedFields: com.solveren.contracts.android.usermodel.UserModelProjectionProto? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

companion object : Message.Companion<UserModelUpdatedEventProto> {
    /**
     * Built on first use, with both fields null and no unknown fields.
     */
    val defaultInstance: UserModelUpdatedEventProto by lazy { UserModelUpdatedEventProto() }

    /**
     * The descriptor lists access_code as field 1 even though the constructor takes updatedFields
     * first; wire numbers, not parameter order, decide encoding. Because updated_fields is typed
     * as a message, its bytes are decoded by UserModelProjectionProto's companion.
     */
    override val descriptor: MessageDescriptor<UserModelUpdatedEventProto> =
        MessageDescriptor(
            "noom_contracts.backend.platform.pubsub.UserModelUpdatedEventProto",
            UserModelUpdatedEventProto::class,
            UserModelUpdatedEventProto.Companion,
            listOf(
                    FieldDescriptor(
                        UserModelUpdatedEventProto.Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(true),
                        UserModelUpdatedEventProto::accessCode,
                        false,
                        "accessCode"
                    ),
                    FieldDescriptor(
                        UserModelUpdatedEventProto.Companion::descriptor,
                        "updated_fields",
                        2,
                        FieldDescriptor.Type.Message(UserModelProjectionProto.Companion),
                        UserModelUpdatedEventProto::updatedFields,
                        false,
                        "updatedFields"
                    )
                )
        )

    override fun decodeWith(u: pbandk.MessageDecoder): UserModelUpdatedEventProto {
        // Delegates to the generated decoder, which fills the constructor from fields matched by
        // number.
        return UserModelUpdatedEventProto.decodeWithImpl(u)
    }
}

override val descriptor: pbandk.MessageDescriptor<UserModelUpdatedEventProto>
    get() = UserModelUpdatedEventProto.descriptor
/**
 * Cached after the first read, which holds because the message is immutable.
 */
override val protoSize: Int by lazy { super.protoSize }

/**
 * Merges other into a new instance; the nested projection goes through the same merge rules.
 */
override fun plus(other: Message?) = protoMergeImpl(other)
}
