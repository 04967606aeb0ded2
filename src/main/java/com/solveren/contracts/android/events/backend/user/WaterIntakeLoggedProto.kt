/*
 * Defines an immutable protobuf message, built on pbandk, that holds an optional civil date and a
 * float amount in liters. The companion's descriptor ties wire field 1 to the date and field 2 to
 * the amount. Decoding goes through decodeWithImpl and merging through protoMergeImpl, which both
 * read and rebuild the same two properties plus the unknown fields.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export

@Export
data class WaterIntakeLoggedProto(
    val eventCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val amountDrunkInLiters: Float = 0.0f,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl, which returns this unchanged when other is null or is
     * not a WaterIntakeLoggedProto.
     */
    override fun plus(other: pbandk.Message?): WaterIntakeLoggedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WaterIntakeLoggedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused, which works because every property is a val and
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<WaterIntakeLoggedProto> {
        /**
         * Built once with all defaults (null date, 0.0 liters) and handed out by orDefault for
         * null receivers.
         */
        val defaultInstance: WaterIntakeLoggedProto by lazy { WaterIntakeLoggedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): WaterIntakeLoggedProto = decodeWithImpl(u)

        /**
         * Field numbers and types here must stay in step with the casts in decodeWithImpl, and
         * jsonName is the key used for JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<WaterIntakeLoggedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.user.WaterIntakeLoggedProto",
            messageClass = WaterIntakeLoggedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_civil_date",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto
                    ),
                    jsonName = "eventCivilDate",
                    value = WaterIntakeLoggedProto::eventCivilDate
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "amount_drunk_in_liters",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                    jsonName = "amountDrunkInLiters",
                    value = WaterIntakeLoggedProto::amountDrunkInLiters
                )
            )
        )
    }
}
