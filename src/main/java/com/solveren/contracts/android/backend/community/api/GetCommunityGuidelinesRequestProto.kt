/*
 * Defines an immutable protobuf request message with one 32-bit integer field, version, plus
 * unrecognised wire fields. Its companion descriptor maps field number 1 and the JSON name version
 * to the property. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCommunityGuidelinesRequestProto(
    val version: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access and then cached; this is sound
     * because the fields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetCommunityGuidelinesRequestProto> {
        /**
         * Instance built on first access, with version 0 and no unknown fields.
         */
        val defaultInstance by lazy { GetCommunityGuidelinesRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCommunityGuidelinesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCommunityGuidelinesRequestProto",
                messageClass = GetCommunityGuidelinesRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This is the only field entry, which is why buildList is sized to one. The
                    // property reference lets pbandk read version from an instance.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "version",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "version",
                            value = GetCommunityGuidelinesRequestProto::version
                        )
                    )
                }
            )
    }
}
