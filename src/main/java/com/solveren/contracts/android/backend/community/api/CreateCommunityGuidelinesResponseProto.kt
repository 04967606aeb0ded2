/*
 * A protobuf message, built on pbandk, that carries an optional guidelines message plus any
 * unrecognized fields. The companion object supplies the descriptor, a decoder and a shared empty
 * instance, and the class sends merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response for creating a CommunityGuidelinesProto
 */
@Export
public data class CreateCommunityGuidelinesResponseProto(
    val guidelines: CommunityGuidelinesProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateCommunityGuidelinesResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateCommunityGuidelinesResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once and cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<CreateCommunityGuidelinesResponseProto> {
        /**
         * Both fields are left at their defaults: guidelines is null and unknownFields is empty.
         */
        public val defaultInstance: CreateCommunityGuidelinesResponseProto by lazy {
                CreateCommunityGuidelinesResponseProto() }

        override fun decodeWith(u: MessageDecoder): CreateCommunityGuidelinesResponseProto =
            decodeWithImpl(u)

        /**
         * There is one field, number 1, holding a nested message. It is passed this::descriptor as
         * a reference rather than a value, because descriptor is still being initialized.
         */
        override val descriptor: MessageDescriptor<CreateCommunityGuidelinesResponseProto> =
                MessageDescriptor<CreateCommunityGuidelinesResponseProto>(
            fullName =
                    "noom_contracts.backend.community.api.CreateCommunityGuidelinesResponseProto",
            messageClass = CreateCommunityGuidelinesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "guidelines",
                        number = 1,
                type =
                        FieldDescriptor.Type.Message(messageCompanion = CommunityGuidelinesProto.Companion),
                jsonName = "guidelines",
                value = CreateCommunityGuidelinesResponseProto::guidelines
                    ),
            )
        )
    }
}
