/*
 * Models the reply to a plan-creation request, which carries the new plan's id as int32 field 1.
 * The companion descriptor maps that field to multiUserPlanId, and the pbandk runtime uses it to
 * encode, decode and merge instances through decodeWith and plus.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateMultiUserPlanResponseProto(
    val multiUserPlanId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateMultiUserPlanResponseProto> get() = Companion.descriptor

    /**
     * Computed once and cached, which is valid because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateMultiUserPlanResponseProto> {
        val defaultInstance: CreateMultiUserPlanResponseProto by lazy { CreateMultiUserPlanResponseProto() }
        override fun decodeWith(u: MessageDecoder) = CreateMultiUserPlanResponseProto.decodeWithImpl(u)

        /**
         * As a proto3 scalar, an id of 0 equals the default and is not written. Decoding an empty
         * payload therefore yields multiUserPlanId 0, the same as defaultInstance.
         */
        override val descriptor: MessageDescriptor<CreateMultiUserPlanResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.multi_user_plans.CreateMultiUserPlanResponseProto",
                messageClass = CreateMultiUserPlanResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "multi_user_plan_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = CreateMultiUserPlanResponseProto::multiUserPlanId,
                        jsonName = "multiUserPlanId"
                    )
                )
            )
    }
}
