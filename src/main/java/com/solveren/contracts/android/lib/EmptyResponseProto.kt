/*
 * Defines a protobuf message with no declared fields for the pbandk runtime: the companion's
 * descriptor has an empty field list, so the only data an instance can carry is in unknownFields.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EmptyResponseProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which is not defined in this class, and the result is
     * always typed as this message.
     */
    public override operator fun plus(other: Message?): EmptyResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<EmptyResponseProto> get() = Companion.descriptor

    /**
     * The size is computed once per instance on first access and then reused, which holds because
     * every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EmptyResponseProto> {
        /**
         * This shared default is created lazily and, as a data class, equals any instance with no
         * unknown fields.
         */
        public val defaultInstance: EmptyResponseProto by lazy { EmptyResponseProto() }

        public override fun decodeWith(u: MessageDecoder): EmptyResponseProto = EmptyResponseProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<EmptyResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.lib.EmptyResponseProto",
            messageClass = EmptyResponseProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
