/*
 * Defines an immutable pbandk protobuf message that carries a single string field, redirect_uri,
 * as field number 1. The companion holds the one shared descriptor that ties the wire field number
 * and JSON name to the Kotlin property. The instance descriptor, merging through plus and decoding
 * through decodeWith all route through that descriptor and the generated helper functions.
 */
package com.solveren.contracts.android.backend.personify_health.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPersonifyHealthRedirectResponseProto(
    public val redirectUri: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to the generated protoMergeImpl, and the result is a new instance because every
     * property here is a val.
     */
    override operator fun plus(other: Message?): GetPersonifyHealthRedirectResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPersonifyHealthRedirectResponseProto> get() = Companion.descriptor

    /**
     * The size is worked out once per instance on first access, and it cannot go stale because the
     * fields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPersonifyHealthRedirectResponseProto> {
        /**
         * The instance is built lazily, once, with every field at its default, so redirectUri is
         * the empty string.
         */
        public val defaultInstance: GetPersonifyHealthRedirectResponseProto by lazy {
            GetPersonifyHealthRedirectResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): GetPersonifyHealthRedirectResponseProto = decodeWithImpl(u)

        /**
         * Each field gets this::descriptor as a property reference rather than its value, so it
         * can point back to this descriptor while the descriptor is still being built.
         * String(false) means no presence tracking, so an empty redirectUri reads the same as an
         * unset one.
         */
        override val descriptor: MessageDescriptor<GetPersonifyHealthRedirectResponseProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.personify_health.service.GetPersonifyHealthRedirectResponseProto",
                messageClass = GetPersonifyHealthRedirectResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redirect_uri",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "redirectUri",
                        value =
                            GetPersonifyHealthRedirectResponseProto::redirectUri
                    )
                )
            )
    }
}
