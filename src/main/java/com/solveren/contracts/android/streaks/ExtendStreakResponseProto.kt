/*
 * Defines an immutable protobuf message with no declared fields for the pbandk runtime. Any fields
 * met while decoding are kept in unknownFields, and encoding, merging and sizing all go through
 * the companion's descriptor.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export

@Export
data class ExtendStreakResponseProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message  {

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and cached, which holds because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object Companion : pbandk.Message.Companion<ExtendStreakResponseProto> {
        val defaultInstance by lazy { ExtendStreakResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = ExtendStreakResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ExtendStreakResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.streaks.ExtendStreakResponseProto",
                messageClass = ExtendStreakResponseProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
