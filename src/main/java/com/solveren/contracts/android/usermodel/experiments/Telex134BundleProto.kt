/*
 * Models a protobuf message with one optional boolean, field 1, and keeps unrecognised fields so
 * they survive a re-encode. Merging and decoding go to protoMergeImpl and decodeWithImpl, while
 * the companion's descriptor tells pbandk how to encode the field, size it and map it to JSON.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class Telex134BundleProto(
    public val isBundleUser: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): Telex134BundleProto = protoMergeImpl(other)

    /**
     * The size is cached on first access, and because the fields are immutable it cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Telex134BundleProto> {
        public val defaultInstance: Telex134BundleProto by lazy { Telex134BundleProto() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): Telex134BundleProto = decodeWithImpl(u)

        /**
         * hasPresence = true lets null mean unset, so an explicit false is still written and is
         * read back as false.
         */
        override val descriptor: MessageDescriptor<Telex134BundleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Telex134BundleProto",
                messageCompanion = this,
                messageClass = Telex134BundleProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_bundle_user",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isBundleUser",
                        value = Telex134BundleProto::isBundleUser
                    )
                )
            )
    }
}
