/*
 * Defines a two-field protobuf message, title as field 1 and body as field 2, on the pbandk
 * runtime. The companion's descriptor ties those field numbers to the properties, and decodeWith
 * builds an instance from a decoder.
 */
package com.solveren.contracts.android.backend.user.model

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to an empty string or an empty unknown-field map, so the no-argument
 * instance is the message with nothing set.
 */
@Export
data class NoomProfileBannerProto(
    val title: String = "",
    val body: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * This is computed on first access and then cached, which holds because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomProfileBannerProto> {
        val defaultInstance: NoomProfileBannerProto by lazy { NoomProfileBannerProto() }

        override val descriptor: MessageDescriptor<NoomProfileBannerProto> =
            MessageDescriptor(
                "noom_contracts.backend.user.model.NoomProfileBannerProto",
                NoomProfileBannerProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = NoomProfileBannerProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "body",
                        value = NoomProfileBannerProto::body
                    )
                )
            )
        override fun decodeWith(u: MessageDecoder): NoomProfileBannerProto = NoomProfileBannerProto.decodeWithImpl(u)

    }
}
