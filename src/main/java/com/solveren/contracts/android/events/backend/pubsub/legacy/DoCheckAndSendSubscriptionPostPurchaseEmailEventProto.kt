/*
 * Defines a protobuf message, built on the pbandk library, that carries four optional strings for
 * a post-purchase subscription email event: subscriptionId, upid, email and languageCode. It also
 * keeps any unknown fields met while decoding. The companion's descriptor ties each property to
 * its wire number and JSON name. Decoding and merging are handed off to decodeWithImpl and
 * protoMergeImpl. Since every property is a val, an instance never changes after it is built.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

// region <Proto>
@Export
public data class DoCheckAndSendSubscriptionPostPurchaseEmailEventProto(
    public val subscriptionId: String? = null,
    public val upid: String? = null,
    public val email: String? = null,
    public val languageCode: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one by calling protoMergeImpl and returns a new instance.
     * The parameter type allows a null message or one of any Message type.
     */
    public override operator fun plus(other: Message?): DoCheckAndSendSubscriptionPostPurchaseEmailEventProto =
        protoMergeImpl(other)

    /**
     * The size is worked out on first access and then cached. This is valid because the instance
     * never changes. The suppression is needed because super.protoSize is deprecated in pbandk.
     */
    public override val protoSize: Int by lazy {
        @Suppress("DEPRECATION")
        super.protoSize
    }

    /**
     * Lets callers decode this type through its name, for example via decodeWith, without needing
     * an existing instance.
     */
    public companion object : Message.Companion<DoCheckAndSendSubscriptionPostPurchaseEmailEventProto> {
        public override fun decodeWith(u: MessageDecoder): DoCheckAndSendSubscriptionPostPurchaseEmailEventProto =
            decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire tags, so renumbering them would break messages that
         * were already encoded. hasPresence = true lets a null field be told apart from an empty
         * string. Each field points back to the descriptor through a property reference, because
         * the descriptor is still being built at that point. Only subscription_id carries options,
         * stored as raw unknown field 1024.
         */
        public override val descriptor: MessageDescriptor<DoCheckAndSendSubscriptionPostPurchaseEmailEventProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionPostPurchaseEmailEventProto",
                messageClass = DoCheckAndSendSubscriptionPostPurchaseEmailEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "subscription_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto::subscriptionId,
                        jsonName = "subscriptionId",
                        options = FieldOptions(
                            unknownFields =
                                mapOf(
                                    1024 to UnknownField(
                                        1024,
                                        listOf(
                                            UnknownField.Value(
                                                2,
                                                byteArrayOf(
                                                    2,
                                                    8,
                                                    1,
                                                ),
                                            ),
                                        ),
                                    ),
                                ),
                        ),
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "upid",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto::upid,
                        jsonName = "upid",
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "email",
                        3,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto::email,
                        jsonName = "email",
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "language_code",
                        4,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto::languageCode,
                        jsonName = "languageCode",
                    ),
                ),
            )

        /**
         * A shared instance with every field null and no unknown fields, created the first time it
         * is used.
         */
        public val defaultInstance: DoCheckAndSendSubscriptionPostPurchaseEmailEventProto by lazy { DoCheckAndSendSubscriptionPostPurchaseEmailEventProto() }
    }
}
// endregion
