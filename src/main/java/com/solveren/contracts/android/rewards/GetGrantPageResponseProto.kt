/*
 * Defines the protobuf response message that carries a limit, a list of GrantProto entries and an
 * optional cursor slug, using pbandk's descriptor-driven encoding. Fields 1 and 2 have the same
 * numbers and types as in the request message, so a returned cursorSlug can be copied straight
 * into the next request. The grants list is decoded one element at a time through GrantProto's
 * companion.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetGrantPageResponseProto(
    val limit: Int = 0,
    val grants: List<GrantProto> = emptyList(),
    val cursorSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetGrantPageResponseProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetGrantPageResponseProto> {
        /**
         * Shared empty instance, built on first use: limit 0, no grants and a null cursorSlug.
         */
        val defaultInstance: GetGrantPageResponseProto by lazy { GetGrantPageResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetGrantPageResponseProto = decodeWithImpl(u)

        /**
         * limit has no presence: a 0 is not written, and a missing field decodes to 0, so a zero
         * limit and an absent one look the same. cursorSlug keeps presence, so null stays distinct
         * from an empty string. Fields are listed by number, not in constructor order.
         */
        override val descriptor: MessageDescriptor<GetGrantPageResponseProto> =
            MessageDescriptor<GetGrantPageResponseProto>(
                fullName = "noom_contracts.rewards.GetGrantPageResponseProto",
                messageClass = GetGrantPageResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 1,
                        type = Type.Primitive.Int32(
                            hasPresence = false
                        ),
                        jsonName = "limit",
                        value = GetGrantPageResponseProto::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cursor_slug",
                        number = 2,
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "cursorSlug",
                        value = GetGrantPageResponseProto::cursorSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grants",
                        number = 3,
                        type = Type.Repeated(
                            valueType = Type.Message(
                                messageCompanion = GrantProto
                            )
                        ),
                        jsonName = "grants",
                        value = GetGrantPageResponseProto::grants
                    )
                )
            )
    }
}
