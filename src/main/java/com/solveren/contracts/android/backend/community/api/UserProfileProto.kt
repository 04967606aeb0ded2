/*
 * Defines the community user profile message as an immutable pbandk message with five fields plus
 * a map of fields the decoder did not recognize. The companion's descriptor gives pbandk each
 * field's wire number, type and JSON name. Encoding and JSON handling are driven from that
 * descriptor. Decoding is routed to decodeWithImpl and merging to protoMergeImpl. Because every
 * property is a val, derived values such as the encoded size can be computed once per instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class UserProfileProto(
    val accessCode: String = "",
    val guidelinesAcceptedTime: Timestamp? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val guidelinesVersion: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy, so the size is computed on first use and then reused. Caching holds because none of
     * this message's own properties can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserProfileProto> {
        /**
         * Shared empty instance, created on the first access and returned on every later one.
         */
        val defaultInstance by lazy { UserProfileProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The list holds the fields in wire-number order from 1 to 5, which is not the
         * constructor's order.
         */
        override val descriptor: MessageDescriptor<UserProfileProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.UserProfileProto",
                messageClass = UserProfileProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = UserProfileProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "display_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "displayName",
                            value = UserProfileProto::displayName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "avatar_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "avatarUrl",
                            value = UserProfileProto::avatarUrl
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guidelines_accepted_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "guidelinesAcceptedTime",
                            value = UserProfileProto::guidelinesAcceptedTime
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guidelines_version",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            jsonName = "guidelinesVersion",
                            value = UserProfileProto::guidelinesVersion
                        )
                    )
                }
            )

    }
}
