/*
 * Wraps one optional NoomBanditListResultProto in a pbandk message as field number 1. The
 * companion's descriptor tells pbandk how to read and write that nested field. Decoding enters
 * through decodeWith and merging through plus, and each hands off to a helper written for this
 * type.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditListResponseProto(
    val resource: NoomBanditListResultProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is worked out on first use and then reused, which works because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<NoomBanditListResponseProto> {
        val defaultInstance by lazy { NoomBanditListResponseProto() }
        override fun decodeWith(u: MessageDecoder): NoomBanditListResponseProto = NoomBanditListResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<NoomBanditListResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.bandit.NoomBanditListResponseProto",
            messageClass = NoomBanditListResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<NoomBanditListResponseProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "resource",
                        number = 1,
                        type = FieldDescriptor.Type.Message(NoomBanditListResultProto.Companion),
                        jsonName = "resource",
                        value = NoomBanditListResponseProto::resource
                    )
                )
            }
        )
    }
}
