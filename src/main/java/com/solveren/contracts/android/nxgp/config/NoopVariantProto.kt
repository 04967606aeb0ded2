/*
 * A pbandk protobuf message with no declared fields, so its only state is the map of unknown wire
 * fields. Merging and decoding are handed to extension functions, and every instance reports the
 * one descriptor held by the companion.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoopVariantProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoopVariantProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoopVariantProto> get() = Companion.descriptor

    /**
     * Computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoopVariantProto> {
        /**
         * One shared empty instance, built on first use.
         */
        val defaultInstance: NoopVariantProto by lazy { NoopVariantProto() }

        override fun decodeWith(u: MessageDecoder): NoopVariantProto = NoopVariantProto.decodeWithImpl(u)

        // The message declares no fields of its own
        override val descriptor: MessageDescriptor<NoopVariantProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.NoopVariantProto",
            messageClass = NoopVariantProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
