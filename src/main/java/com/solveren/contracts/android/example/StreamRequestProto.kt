/*
 * Defines a protobuf request message for the pbandk runtime: an outer message whose one field,
 * number 1, holds an optional nested Body message, and Body in turn carries a single int32 field,
 * also numbered 1. Each class pairs immutable data with a companion whose descriptor lists the
 * fields used for encoding, decoding and JSON mapping. decodeWith passes parsing to
 * decodeWithImpl, and plus passes merging with another message to protoMergeImpl. Fields that this
 * schema does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * body defaults to null, so an absent field 1 can be told apart from a Body that is present but
 * empty.
 */
@Export @Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming") data class StreamRequestProto(val body: Body? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first use and then cached; this holds because every property is a
     * val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<StreamRequestProto> {
        val defaultInstance by lazy { StreamRequestProto() }
        override fun decodeWith(u: MessageDecoder) = StreamRequestProto.decodeWithImpl(u)
        /**
         * The field numbers and types must match the schema the other side uses; jsonName sets the
         * key used in JSON form.
         */
        override val descriptor: MessageDescriptor<StreamRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.StreamRequestProto",
            messageClass = StreamRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = StreamRequestProto::body
                    )
                )
            }
        )
    }
    /**
     * num is a non-null Int with a default of 0, so a Body built without field 1 reads as num = 0.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming") data class Body(val num: Int = 0, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.example.StreamRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "num",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "num",
                            value = Body::num
                        )
                    )
                }
            )
        }
    }
}
