/*
 * Defines a protobuf message that declares no fields, so everything it reads off the wire is kept
 * in unknownFields. Decoding and merging are delegated to the decodeWithImpl and protoMergeImpl
 * extension helpers.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenericConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<GenericConfigProto> {

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenericConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.GenericConfigProto",
                messageClass = GenericConfigProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        /**
         * Built once, on first use, and then shared; orDefault returns it when the receiver is
         * null.
         */
        val defaultInstance: GenericConfigProto by lazy { GenericConfigProto() }

    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GenericConfigProto> get() = Companion.descriptor

    /**
     * Caching is valid because the data class is immutable, so the size computed on first access
     * never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

}
