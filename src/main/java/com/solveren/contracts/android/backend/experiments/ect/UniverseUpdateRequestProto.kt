/*
 * Defines a pbandk protobuf request message that carries a universe id and an optional nested Body
 * holding a name, a description and a sunset flag. Each class is an immutable data class whose
 * companion builds a MessageDescriptor listing every field's name, number, wire type and property
 * getter. pbandk reads that descriptor to encode, decode, size and merge instances. The outer body
 * field names Body.Companion, so nested bytes decode as Body.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * universeId has no presence tracking, so an id of 0 cannot be told apart from an unset field.
 */
@Export data class UniverseUpdateRequestProto(val universeId: Int = 0, val body: Body? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then reused; this holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Every field is nullable with presence, so null means absent, unlike an empty string or
     * false.
     */
    data class Body(val name: String? = null, val description: String? = null, val isSunset: Boolean? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
    val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    /**
     * Field numbers, not names, identify fields on the wire, so changing a number breaks
     * compatibility with existing encoded data.
     */
    override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.backend.experiments.ect.UniverseUpdateRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "name",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(
                    hasPresence = true
                ),
                value = Body::name,
                jsonName = "name"
            ) ,
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "description",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(
                    hasPresence = true
                ),
                value = Body::description,
                jsonName = "description"
            ) ,
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "is_sunset",
                number = 3,
                type = FieldDescriptor.Type.Primitive.Bool(
                    hasPresence = true
                ),
                value = Body::isSunset,
                jsonName = "isSunset"
            ) 
        )
    )
        }
    }

    companion object : Message.Companion<UniverseUpdateRequestProto> {
    /**
     * Built on first access, with every field left at its default.
     */
    val defaultInstance by lazy { UniverseUpdateRequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    override val descriptor: MessageDescriptor<UniverseUpdateRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.experiments.ect.UniverseUpdateRequestProto",
        messageClass = UniverseUpdateRequestProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "universe_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                value = UniverseUpdateRequestProto::universeId,
                jsonName = "universeId"
            ) ,
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "body",
                number = 2,
                type = FieldDescriptor.Type.Message<Body>(
                    messageCompanion = Body.Companion,
                ),
                value = UniverseUpdateRequestProto::body,
                jsonName = "body"
            ) 
        )
    )
    }
}
