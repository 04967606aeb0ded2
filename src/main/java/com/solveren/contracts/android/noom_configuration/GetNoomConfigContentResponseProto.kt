/*
 * Holds an immutable pbandk protobuf message that wraps one optional NoomConfigProto under field
 * number 1. The companion's descriptor links the Kotlin property to its wire number and JSON name.
 * decodeWith passes decoding to decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * config is null when field 1 is absent, which differs from a present but empty NoomConfigProto.
 */
@Export
data class GetNoomConfigContentResponseProto(
    val config: NoomConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is worked out on first read and then cached, which relies on every constructor
     * property being a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetNoomConfigContentResponseProto> get() = GetNoomConfigContentResponseProto.descriptor

    
    companion object : Message.Companion<GetNoomConfigContentResponseProto> {
        val defaultInstance by lazy { GetNoomConfigContentResponseProto() }

        override fun decodeWith(u: MessageDecoder) = GetNoomConfigContentResponseProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initialises. Each FieldDescriptor takes
         * this::descriptor as a property reference rather than a value, so it can point back to
         * the descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<GetNoomConfigContentResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetNoomConfigContentResponseProto",
                messageClass = GetNoomConfigContentResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = NoomConfigProto.Companion),
                        jsonName = "config",
                        value = GetNoomConfigContentResponseProto::config
                    )
                )
            )
    }
}
