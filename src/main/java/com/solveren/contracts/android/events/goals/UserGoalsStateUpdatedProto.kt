/*
 * Defines a protobuf event message with no declared fields, so its presence alone signals that the
 * goals state changed. Anything present on the wire is kept in unknownFields and carried through
 * re-encoding.
 */
package com.solveren.contracts.android.events.goals

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserGoalsStateUpdatedProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<UserGoalsStateUpdatedProto> {
        val defaultInstance by lazy { UserGoalsStateUpdatedProto() }
        override fun decodeWith(u: MessageDecoder) = UserGoalsStateUpdatedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserGoalsStateUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.goals.UserGoalsStateUpdatedProto",
                messageClass = UserGoalsStateUpdatedProto::class,
                messageCompanion = this,
                fields = buildList(0) { },
            )
    }
}
