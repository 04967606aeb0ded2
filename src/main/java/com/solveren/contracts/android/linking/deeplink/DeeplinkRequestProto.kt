/*
 * Defines a protobuf message for a deep-link request: an optional navigation target plus thirteen
 * optional string parameters, handled by the pbandk runtime. The data class holds the values. The
 * companion's descriptor maps each property to its proto name, JSON name and wire number. Decoding
 * enters through the companion's decodeWith and merging through plus; both hand off to the
 * descriptor-driven helpers decodeWithImpl and protoMergeImpl. Because every property is a val, a
 * decode or merge yields a new instance, and tags outside the descriptor are carried in
 * unknownFields.
 */
package com.solveren.contracts.android.linking.deeplink

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null, so DeeplinkRequestProto() is the empty message. A null field
 * counts as not set rather than as an empty string. Data-class equality and copy include
 * unknownFields, so two messages with the same known fields but different unknown tags are not
 * equal.
 */
@Export
public data class DeeplinkRequestProto(
    public val open: DeeplinkNavigationTargetProto.Value? = null,
    public val email: String? = null,
    public val authType: String? = null,
    public val prefilledMessage: String? = null,
    public val location: String? = null,
    public val referralOffer: String? = null,
    public val referralRequestOffer: String? = null,
    public val campaign: String? = null,
    public val shareButton: String? = null,
    public val referralMessage: String? = null,
    public val name: String? = null,
    public val iosUrl: String? = null,
    public val androidUrl: String? = null,
    public val uuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl. The receiver is never
     * modified, since all its properties are read-only, so callers must use the returned instance.
     */
    override operator fun plus(other: Message?): DeeplinkRequestProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor, so every message of this type
     * shares one field table instead of building its own.
     */
    override val descriptor: MessageDescriptor<DeeplinkRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed by the Message default on first access, then cached per
     * instance. This cache is only correct because no property can change after construction.
     * Adding a mutable property would let the cached size go stale and corrupt length-prefixed
     * encoding.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion for this type. The runtime can therefore decode and
     * describe the message without first having an instance of it.
     */
    public companion object : Message.Companion<DeeplinkRequestProto> {
        /**
         * This is the all-null message, built on first access and then shared. Code comparing
         * against it can tell whether a decoded request carried no known fields at all.
         */
        public val defaultInstance: DeeplinkRequestProto by lazy { DeeplinkRequestProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which reads field tags from the given
         * MessageDecoder. Those tags are matched against the numbers listed in descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): DeeplinkRequestProto = decodeWithImpl(u)

        /**
         * The numbers 1 to 14 are the wire tags and must stay stable. Renaming a Kotlin property
         * or jsonName leaves existing encoded data readable, but renumbering does not. For
         * example, moving uuid off tag 14 would make stored messages decode it as an unknown
         * field. Each entry refers back through the property reference this::descriptor instead of
         * the value, so the list can be built while descriptor itself is still being initialised.
         * JSON names are the camel-case forms of the proto names, such as auth_type to authType.
         * Since open has presence, an absent target stays null instead of taking an enum default.
         */
        override val descriptor: MessageDescriptor<DeeplinkRequestProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.linking.deeplink.DeeplinkRequestProto",
                    messageClass = DeeplinkRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "open",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = DeeplinkNavigationTargetProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "open",
                            value = DeeplinkRequestProto::open
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "email",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "email",
                            value = DeeplinkRequestProto::email
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "auth_type",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "authType",
                            value = DeeplinkRequestProto::authType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "prefilled_message",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "prefilledMessage",
                            value = DeeplinkRequestProto::prefilledMessage
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "location",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "location",
                            value = DeeplinkRequestProto::location
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "referral_offer",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referralOffer",
                            value = DeeplinkRequestProto::referralOffer
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "referral_request_offer",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referralRequestOffer",
                            value = DeeplinkRequestProto::referralRequestOffer
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "campaign",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "campaign",
                            value = DeeplinkRequestProto::campaign
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "share_button",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "shareButton",
                            value = DeeplinkRequestProto::shareButton
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "referral_message",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referralMessage",
                            value = DeeplinkRequestProto::referralMessage
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = DeeplinkRequestProto::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ios_url",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "iosUrl",
                            value = DeeplinkRequestProto::iosUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "android_url",
                            number = 13,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "androidUrl",
                            value = DeeplinkRequestProto::androidUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "uuid",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "uuid",
                            value = DeeplinkRequestProto::uuid
                        )
                    )
                )
    }
}
