/*
 * Defines an immutable pbandk protobuf message that pairs an optional UserModelProto payload with
 * a string update mask. Its companion holds the one descriptor that every instance returns,
 * listing both fields with their wire numbers and JSON names. Decoding goes through the
 * companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.usermodel

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserModelPatchProto(
    public val patch: com.solveren.contracts.android.usermodel.UserModelProto? = null,
    public val updateMask: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.usermodel.UserModelPatchProto>
        get() = UserModelPatchProto.descriptor

    /**
     * The size is computed on first access and then cached. The cache cannot go stale because
     * every property is a val, so an instance's encoded size never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is handed to protoMergeImpl, and other is passed through as given, including when it
     * is null.
     */
    override fun plus(other: Message?): com.solveren.contracts.android.usermodel.UserModelPatchProto = protoMergeImpl(other)

    public companion object : Message.Companion<com.solveren.contracts.android.usermodel.UserModelPatchProto> {
        // This instance is built on first access from all-default arguments, so patch is null and
        // updateMask is empty.
        public val defaultInstance: com.solveren.contracts.android.usermodel.UserModelPatchProto by lazy { com.solveren.contracts.android.usermodel.UserModelPatchProto() }

        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.usermodel.UserModelPatchProto =
            com.solveren.contracts.android.usermodel.UserModelPatchProto.decodeWithImpl(u)

        // Numbers 1 and 2 are the wire tags and jsonName gives the JSON keys, so changing either
        // stops already-encoded data from mapping back to these properties. Each FieldDescriptor
        // takes this::descriptor as a property reference because descriptor is still being
        // assigned while this list is built.
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.usermodel.UserModelPatchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.UserModelPatchProto",
                messageClass = UserModelPatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patch",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion =
                            com.solveren.contracts.android.usermodel.UserModelProto),
                        value = com.solveren.contracts.android.usermodel.UserModelPatchProto::patch,
                        jsonName = "patch"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_mask",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = com.solveren.contracts.android.usermodel.UserModelPatchProto::updateMask,
                        jsonName = "updateMask"
                    )
                )
            )
    }
}
