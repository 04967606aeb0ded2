/*
 * Defines an immutable protobuf request message that carries a redirect URI string and an optional
 * membership type, together with its pbandk runtime descriptor. The companion's descriptor lists
 * each property with its wire number and JSON name, and encoding, decoding and merging are all
 * driven by that list. The plus and decodeWith overrides hand off to helper functions generated
 * for this class.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ZumbaAuthCodeRedirectRequestProto(
    val noomRedirectUri: String = "",
    val membershipType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl, an extension defined outside this class for this
     * message type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ZumbaAuthCodeRedirectRequestProto> get() = Companion.descriptor
    /**
     * Caching the size is sound because every property is a val, so the encoded size cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ZumbaAuthCodeRedirectRequestProto> {
        /**
         * Shared instance with every field at its default: an empty redirect URI, a null
         * membership type and no unknown fields.
         */
        val defaultInstance: ZumbaAuthCodeRedirectRequestProto by lazy { ZumbaAuthCodeRedirectRequestProto() }
        override fun decodeWith(u: MessageDecoder): ZumbaAuthCodeRedirectRequestProto = ZumbaAuthCodeRedirectRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ZumbaAuthCodeRedirectRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.zumba.ZumbaAuthCodeRedirectRequestProto",
                messageClass = ZumbaAuthCodeRedirectRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ZumbaAuthCodeRedirectRequestProto, *>>(2) {
                    // The descriptor is passed as a property reference because it is still being
                    // built while this list is filled.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_redirect_uri",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ZumbaAuthCodeRedirectRequestProto::noomRedirectUri,
                            jsonName = "noomRedirectUri"
                        )
                    )
                    // With hasPresence set, null means the field was not set, which is kept apart
                    // from an empty string; this is why membershipType is nullable while field 1
                    // defaults to "".
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "membership_type",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = ZumbaAuthCodeRedirectRequestProto::membershipType,
                            jsonName = "membershipType"
                        )
                    )
                }
            )
    }
}
