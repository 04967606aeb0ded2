/*
 * Defines an immutable pbandk protobuf message that holds two string access codes for a TLDR fetch
 * request. Its companion supplies the shared descriptor and the decoder that pbandk uses to
 * encode, decode and merge instances.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FetchTldrRequestProto(
    public val userAccessCode: String = "",
    public val ufcAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * This is pbandk's merge operator, typed to this class, and it passes the work to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): FetchTldrRequestProto = protoMergeImpl(other)

    /**
     * Lazy so the encoded size is computed on first read and then reused, which works because
     * every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<FetchTldrRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<FetchTldrRequestProto> {
        /**
         * Both codes are empty strings and unknownFields is empty; it is built once, on first
         * access.
         */
        public val defaultInstance: FetchTldrRequestProto by lazy { FetchTldrRequestProto() }

        override fun decodeWith(u: MessageDecoder): FetchTldrRequestProto = decodeWithImpl(u)

        /**
         * The number values are wire tags, so renumbering makes data already encoded land in the
         * wrong field. Each FieldDescriptor takes this::descriptor as a reference so it can point
         * back at a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<FetchTldrRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.ai_assisted_coaching.api.FetchTldrRequestProto",
                messageClass = FetchTldrRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = FetchTldrRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = FetchTldrRequestProto::ufcAccessCode
                    )
                )
            )
    }
}
