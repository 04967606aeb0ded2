/*
 * Defines a two-field protobuf message for the pbandk runtime that pairs an access code with a
 * referral URL. The companion's descriptor lists both string fields by wire number and JSON name
 * for the runtime to read. decodeWith and plus hand off to extension functions that build new
 * instances. All properties are vals, so the lazily cached protoSize cannot go stale.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CduReferralCodeCreatedProto(
    val cduAccessCode: String = "",
    val referralUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging takes both strings from the other message even when they are empty. It then
     * concatenates the unknown-field maps, and the other message's entry wins when both have the
     * same number.
     */
    override operator fun plus(other: Message?): CduReferralCodeCreatedProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CduReferralCodeCreatedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<CduReferralCodeCreatedProto> {
        val defaultInstance: CduReferralCodeCreatedProto by lazy { CduReferralCodeCreatedProto() }

        override val descriptor: MessageDescriptor<CduReferralCodeCreatedProto> =

            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.CduReferralCodeCreatedProto",
                messageClass = CduReferralCodeCreatedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = CduReferralCodeCreatedProto::cduAccessCode
                        )
                    )
                    // Wire number 2 must stay in step with the second branch of decodeWithImpl,
                    // which also relies on the constructor's parameter order.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "referral_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "referralUrl",
                            value = CduReferralCodeCreatedProto::referralUrl
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): CduReferralCodeCreatedProto = decodeWithImpl(u)
    }
}
