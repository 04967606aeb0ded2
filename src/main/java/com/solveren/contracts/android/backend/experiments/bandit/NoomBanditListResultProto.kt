/*
 * Holds a repeated string field of bandit keys as a pbandk message, the payload carried in
 * NoomBanditListResponseProto's resource field. The companion's descriptor maps field number 1 to
 * banditKeys so pbandk can encode and decode it. decodeWith builds an instance from a
 * MessageDecoder, and plus merges another message into this one.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditListResultProto(
    val banditKeys: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<NoomBanditListResultProto> {
        val defaultInstance by lazy { NoomBanditListResultProto() }
        override fun decodeWith(u: MessageDecoder): NoomBanditListResultProto = NoomBanditListResultProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<NoomBanditListResultProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.bandit.NoomBanditListResultProto",
            messageClass = NoomBanditListResultProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<NoomBanditListResultProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bandit_keys",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "banditKeys",
                        value = NoomBanditListResultProto::banditKeys
                    )
                )
            }
        )
    }
}
