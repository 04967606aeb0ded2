/*
 * Models a patch to a user goal as a pbandk protobuf message, holding an optional nested
 * UserGoalProto and an update mask string. The companion's descriptor maps each property to its
 * wire number and JSON name, and decoding, merging and size calculation delegate to pbandk
 * helpers.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.UserGoalProto
import pbandk.Export

@Export

data class UserGoalPatchProto(
    val userGoal: UserGoalProto? = null,
    val updateMask: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Merging with another message delegates to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which is sound because every
     * property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UserGoalPatchProto> {
        /**
         * Built on first use, with every field at its declared default.
         */
        val defaultInstance by lazy { UserGoalPatchProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UserGoalPatchProto = UserGoalPatchProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * initialized here. Field numbers 1 and 2 are the wire tags that encoded data relies on.
         */
        override val descriptor: pbandk.MessageDescriptor<UserGoalPatchProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.UserGoalPatchProto",
                messageClass = UserGoalPatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_goal",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = UserGoalProto
                        ),
                        value = UserGoalPatchProto::userGoal,
                        jsonName = "userGoal"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_mask",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        value = UserGoalPatchProto::updateMask,
                        jsonName = "updateMask"
                    )
                )
            )
    }
}
