/*
 * Holds the decoded response for creating a workout plan: one int32 plan id at field 1, plus any
 * fields the decoder did not recognise. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. The companion's descriptor maps the proto name plan_id and the JSON name planId
 * onto the planId property.
 */
package com.solveren.contracts.android.backend.fitness.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateFitonWorkoutPlanResponseProto(
    public val planId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * A merge keeps the other message's planId, even when it is zero, and combines the unknown
     * fields. A null other, or one of a different type, returns this unchanged.
     */
    override operator fun plus(other: Message?): CreateFitonWorkoutPlanResponseProto  =
        protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<CreateFitonWorkoutPlanResponseProto> {
        public val defaultInstance: CreateFitonWorkoutPlanResponseProto by lazy {
            CreateFitonWorkoutPlanResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): CreateFitonWorkoutPlanResponseProto =
            decodeWithImpl(u)

        /**
         * The field list reaches the descriptor through the reference this@Companion::descriptor,
         * so each FieldDescriptor can point back at a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<CreateFitonWorkoutPlanResponseProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.fitness.service.CreateFitonWorkoutPlanResponseProto",
                messageClass = CreateFitonWorkoutPlanResponseProto::class,
                messageCompanion = this,
                fields =
                buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "plan_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "planId",
                            value = CreateFitonWorkoutPlanResponseProto::planId
                        )
                    )
                },
            )

    }
}
