/*
 * Defines a protobuf message with no declared fields, so an instance holds only its unknownFields
 * map. Decoding, size and merging are handed to pbandk through the companion's descriptor.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoteResponseProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached; the class has only a val, so the size cannot
     * change after that.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): VoteResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<VoteResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<VoteResponseProto> {

        val defaultInstance: VoteResponseProto by lazy { VoteResponseProto() }

        override fun decodeWith(u: MessageDecoder): VoteResponseProto = decodeWithImpl(u)

        /**
         * The empty field list gives this descriptor no known field numbers.
         */
        override val descriptor: MessageDescriptor<VoteResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.content.surveys.VoteResponseProto",
            messageClass = VoteResponseProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
