/*
 * Defines the response message holding an optional initial schedule in field 1, a nested
 * InitialScheduleProto that is encoded and decoded through that type's own companion. A null
 * initialSchedule means the field is absent. Merging with plus delegates to protoMergeImpl, and
 * the descriptor getter returns the companion's descriptor, so every instance reports the same
 * field layout.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRefillsAndChargesScheduleResponseProto(
    val initialSchedule: InitialScheduleProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<GetRefillsAndChargesScheduleResponseProto> {

        /**
         * Each field entry reads the descriptor back through a property reference instead of
         * holding the value directly.
         */
        override val descriptor: MessageDescriptor<GetRefillsAndChargesScheduleResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.GetRefillsAndChargesScheduleResponseProto",
            messageClass = GetRefillsAndChargesScheduleResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "initial_schedule", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = InitialScheduleProto.Companion), jsonName = "initialSchedule", value = GetRefillsAndChargesScheduleResponseProto::initialSchedule)
            )
        )

        /**
         * Built lazily on first access, with initialSchedule null and no unknown fields.
         */
        val defaultInstance: GetRefillsAndChargesScheduleResponseProto by lazy { GetRefillsAndChargesScheduleResponseProto() }

        override fun decodeWith(u: MessageDecoder) = GetRefillsAndChargesScheduleResponseProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

}
