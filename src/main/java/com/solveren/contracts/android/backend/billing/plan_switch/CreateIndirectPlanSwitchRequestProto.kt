/*
 * Immutable pbandk messages for one request. The outer message has a single field, number 1, which
 * holds a nested Body with two subscription id strings and two enum values. Each class keeps its
 * values in a data class and its schema in a companion descriptor that gives each field's wire
 * number, proto name, type and JSON name. Instances point back to that one descriptor, and
 * anything decoded that the descriptor does not list is kept in unknownFields.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means the field was absent on the wire, which is not the same as an empty Body.
 */
@Export
public data class CreateIndirectPlanSwitchRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * other is typed Message?, so null or an unrelated message can be passed, and protoMergeImpl
     * decides the outcome for those. The receiver itself can't change, since its properties are
     * vals.
     */
    override operator fun plus(other: Message?): CreateIndirectPlanSwitchRequestProto = protoMergeImpl(other)
    /**
     * Reads through to the companion, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<CreateIndirectPlanSwitchRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on the first read and stored. A copy() with a different body
     * is a new instance with its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateIndirectPlanSwitchRequestProto> {
        /**
         * The all-default request, built on first access. Its body is null, so it encodes to no
         * bytes.
         */
        public val defaultInstance: CreateIndirectPlanSwitchRequestProto by lazy { CreateIndirectPlanSwitchRequestProto() }

        override fun decodeWith(u: MessageDecoder): CreateIndirectPlanSwitchRequestProto = CreateIndirectPlanSwitchRequestProto.decodeWithImpl(u)

        /**
         * Created once while the companion initialises. The capacity 1 given to buildList matches
         * the single add below.
         */
        override val descriptor: MessageDescriptor<CreateIndirectPlanSwitchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.CreateIndirectPlanSwitchRequestProto",
                messageClass = CreateIndirectPlanSwitchRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Inside buildList, this is the list, so the companion is named with
                    // this@Companion. descriptor is passed as a property reference because it is
                    // still being assigned at this point. The number 1 is what identifies body in
                    // encoded bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            jsonName = "body",
                            value = CreateIndirectPlanSwitchRequestProto::body
                        )
                    )
                }
            )
    }

    /**
     * A nested message whose fields are all non-null. An empty string, or an enum at 0, is both
     * the default and what a missing field decodes to, so unset and empty can't be told apart.
     * Each enum default comes from that enum companion's fromValue(0).
     */
    @Export
    public data class Body(
        val oldSubscriptionId: String = "",
        val newSubscriptionId: String = "",
        val planSwitchReason: PlanSwitchProto.PlanSwitchReason = PlanSwitchProto.PlanSwitchReason.fromValue(0),
        val planSwitchFacilitator: PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator =
            PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Empty strings and both enums at 0, so it encodes to no bytes.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.billing.plan_switch.CreateIndirectPlanSwitchRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(4) {
                        // old_subscription_id is 1 and new_subscription_id is 2. Swapping the
                        // numbers would swap the two ids whenever bytes written earlier are read.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "old_subscription_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "oldSubscriptionId",
                                value = Body::oldSubscriptionId
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_subscription_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "newSubscriptionId",
                                value = Body::newSubscriptionId
                            )
                        )
                        // Enum fields name the enum's companion, which turns a decoded number back
                        // into a PlanSwitchReason case.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "plan_switch_reason",
                                number = 3,
                                type = FieldDescriptor.Type.Enum(enumCompanion = PlanSwitchProto.PlanSwitchReason),
                                jsonName = "planSwitchReason",
                                value = Body::planSwitchReason
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "plan_switch_facilitator",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(enumCompanion = PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator),
                                jsonName = "planSwitchFacilitator",
                                value = Body::planSwitchFacilitator
                            )
                        )
                    }
                )
        }
    }
}
