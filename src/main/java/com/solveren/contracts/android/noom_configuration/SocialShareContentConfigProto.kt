/*
 * Holds a share config message with a plain url and an optional oneof shareText whose Key case
 * holds a string, and describes both fields to pbandk for encoding and decoding. The companion's
 * descriptor maps field 1 to url and field 2 to the derived key getter, while merging and decoding
 * go to extension functions in this package.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SocialShareContentConfigProto(
    val url: String = "",
    val shareText: ShareText<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Gives the string only when shareText is the Key case, otherwise null, so an unset oneof
     * reads as an absent field 2.
     */
    val key: String?
        get() = (shareText as? ShareText.Key)?.value

    /**
     * Returns this unchanged when other is null or a different message type.
     */
    override operator fun plus(other: Message?): SocialShareContentConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SocialShareContentConfigProto> get() = Companion.descriptor
    /**
     * Cached on first access, which relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Key("") is still a set oneof, distinct from shareText being null.
     */
    sealed class ShareText<V>(value: V) : Message.OneOf<V>(value) {
        class Key(key: String = "") : ShareText<String>(key)
    }
    companion object : Message.Companion<SocialShareContentConfigProto> {
        /**
         * Shared all-defaults instance that orDefault returns for a null receiver.
         */
        val defaultInstance: SocialShareContentConfigProto by lazy { SocialShareContentConfigProto() }
        override fun decodeWith(u: MessageDecoder): SocialShareContentConfigProto = this.decodeWithImpl(u)

        /**
         * url has no presence, so an empty url counts as default, while key is a oneof member with
         * presence.
         */
        override val descriptor: MessageDescriptor<SocialShareContentConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.SocialShareContentConfigProto",
                messageClass = SocialShareContentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = SocialShareContentConfigProto::url
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "key",
                        value = SocialShareContentConfigProto::key
                    )
                )
            )
    }
}
