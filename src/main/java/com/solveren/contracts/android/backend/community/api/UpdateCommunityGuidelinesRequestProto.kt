/*
 * Defines a protobuf message on the pbandk runtime that carries an int32 version and an optional
 * nested Body holding guidelines text. Each class pairs its values with a companion descriptor
 * listing field names, numbers, types and JSON names, which the runtime reads to encode, decode
 * and size the message. Decoding enters through the companion's decodeWith and merging through
 * plus, while unrecognized fields are held in unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpdateCommunityGuidelinesRequestProto(
    val version: Int = 0,
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<UpdateCommunityGuidelinesRequestProto>
        get() = Companion.descriptor
    /**
     * Computed once, on first read, and then cached; caching holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates merging with other to protoMergeImpl, typed to return this message class.
     */
    override operator fun plus(other: Message?): UpdateCommunityGuidelinesRequestProto = protoMergeImpl(other)

    data class Body(
        val guidelinesText: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        companion object : Message.Companion<Body> {
            // An instance with every field at its default, built on first use.
            val defaultInstance: Body by lazy { Body() }
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.UpdateCommunityGuidelinesRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is a proto string: name is the schema name, and jsonName is the
                    // camelCase key used in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guidelines_text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "guidelinesText",
                            value = Body::guidelinesText
                        )
                    )
                }
            )
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<UpdateCommunityGuidelinesRequestProto> {
        /**
         * An all-default instance, with version 0 and no body, created lazily.
         */
        val defaultInstance: UpdateCommunityGuidelinesRequestProto by lazy { UpdateCommunityGuidelinesRequestProto() }
        override val descriptor: MessageDescriptor<UpdateCommunityGuidelinesRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.UpdateCommunityGuidelinesRequestProto",
            messageClass = UpdateCommunityGuidelinesRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "version",
                        value = UpdateCommunityGuidelinesRequestProto::version
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = UpdateCommunityGuidelinesRequestProto::body
                    )
                )
            }
        )
        override fun decodeWith(u: MessageDecoder): UpdateCommunityGuidelinesRequestProto = decodeWithImpl(u)
    }
}
