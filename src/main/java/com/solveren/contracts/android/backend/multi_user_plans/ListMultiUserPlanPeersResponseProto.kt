/*
 * Defines the protobuf response message, built on pbandk, that returns the multi-user plan members
 * as a repeated nested message. Merging, sizing and decoding are generic pbandk routines driven by
 * the companion's descriptor, and each element is decoded through MultiUserPlanMemberProto's own
 * companion.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListMultiUserPlanPeersResponseProto(
    val members: List<MultiUserPlanMemberProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation, since the members list and unknownFields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListMultiUserPlanPeersResponseProto> {
        /**
         * Shared instance whose members list is empty.
         */
        val defaultInstance: ListMultiUserPlanPeersResponseProto by lazy { ListMultiUserPlanPeersResponseProto() }

        override val descriptor: MessageDescriptor<ListMultiUserPlanPeersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.multi_user_plans.ListMultiUserPlanPeersResponseProto",
                messageClass = ListMultiUserPlanPeersResponseProto::class, messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is declared as repeated messages, so each occurrence on the wire
                    // adds one member, and merging two responses concatenates their lists under
                    // standard protobuf rules.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "members",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<MultiUserPlanMemberProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = MultiUserPlanMemberProto.Companion)),
                            jsonName = "members",
                            value = ListMultiUserPlanPeersResponseProto::members
                        )
                    )
                }
            )

        /**
         * decodeWithImpl builds the members list from every field 1 entry it reads and keeps
         * unrecognised field numbers in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): ListMultiUserPlanPeersResponseProto =
            decodeWithImpl(u)
    }
}
