/*
 * Defines a response message that holds a text message and an optional user model, and is encoded
 * and decoded with pbandk. The companion's descriptor lists both fields with their wire numbers
 * and JSON names. Decoding, merging and size calculation are all driven by that descriptor. Wire
 * fields that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.content.personalization

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * An empty message and a null userModel make up the default instance, and fields missing from the
 * input decode to these values.
 */
@Export
data class RefreshUserModelWithBuyflowSegmentsDataResponseProto(
    val message: String = "",
    val userModel: UserModelProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the pbandk generated helper, and other is typed as nullable.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached. All properties are vals, so the
     * cached value keeps matching this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RefreshUserModelWithBuyflowSegmentsDataResponseProto> {
        /**
         * The default instance is created lazily, on first use, and then shared.
         */
        val defaultInstance by lazy { RefreshUserModelWithBuyflowSegmentsDataResponseProto() }
        
        override fun decodeWith(u: MessageDecoder): RefreshUserModelWithBuyflowSegmentsDataResponseProto = decodeWithImpl(u)

        /**
         * Each field refers to this::descriptor as a property reference rather than a value, so it
         * can point back to the descriptor while the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<RefreshUserModelWithBuyflowSegmentsDataResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.content.personalization.RefreshUserModelWithBuyflowSegmentsDataResponseProto",
                messageClass = RefreshUserModelWithBuyflowSegmentsDataResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = RefreshUserModelWithBuyflowSegmentsDataResponseProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_model",
                        number = 2,
                        type = FieldDescriptor.Type.Message(UserModelProto),
                        jsonName = "userModel",
                        value = RefreshUserModelWithBuyflowSegmentsDataResponseProto::userModel,
                        // Custom field option 1052 carried as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }

    /**
     * Each instance forwards to the companion, so every instance shares one descriptor.
     */
    override val descriptor get() = Companion.descriptor
}
