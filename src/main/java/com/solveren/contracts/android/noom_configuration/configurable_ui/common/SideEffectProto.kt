/*
 * Models a protobuf message with a single oneof whose only case is a RescheduleInterstitial side
 * effect carrying an int32 day count. The data classes hold the decoded values. Their companion
 * descriptors map field number 1 to names, JSON names, types and getters for pbandk. Decoding and
 * merging hand off to the top-level decodeWithImpl and protoMergeImpl overloads. The Value sealed
 * class stores whichever oneof case is set.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SideEffectProto(
    public val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or not a
     * SideEffectProto.
     */
    override fun plus(other: Message?): SideEffectProto = protoMergeImpl(this, other)

    /**
     * Unwraps the oneof only when it holds the RescheduleInterstitial case and yields null
     * otherwise; the descriptor reads field 1 through this getter.
     */
    public val rescheduleInterstitial: RescheduleInterstitial?
        get() = (value as? Value.RescheduleInterstitial)?.value

    /**
     * Computed once on first access, which depends on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SideEffectProto> {
        override fun decodeWith(u: MessageDecoder): SideEffectProto = decodeWithImpl(Companion, u)

        /**
         * Shared empty instance that orDefault returns for a null receiver; its value is null, so
         * no oneof case is set.
         */
        public val defaultInstance: SideEffectProto by lazy { SideEffectProto() }

        /**
         * Field 1 is flagged as a oneof member and read through rescheduleInterstitial, so it
         * yields null whenever value holds no RescheduleInterstitial case.
         */
        public override val descriptor: MessageDescriptor<SideEffectProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.configurable_ui.common.SideEffectProto",
            messageClass = SideEffectProto::class,
            messageCompanion = Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "reschedule_interstitial",
                    number = 1,
                    type = FieldDescriptor.Type.Message(RescheduleInterstitial.Companion),
                    jsonName = "rescheduleInterstitial",
                    value = SideEffectProto::rescheduleInterstitial,
                    oneofMember = true
                )
            )
        )
    }

    /**
     * Nested message whose single int32 field defaults to 0, the value decoding produces when
     * field 1 is absent.
     */
    public data class RescheduleInterstitial(
        public val rescheduleAfterDaysElapsed: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun plus(other: Message?): RescheduleInterstitial = protoMergeImpl(this, other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RescheduleInterstitial> {
            override fun decodeWith(u: MessageDecoder): RescheduleInterstitial = decodeWithImpl(Companion, u)

            public val defaultInstance: RescheduleInterstitial by lazy { RescheduleInterstitial() }

            public override val descriptor: MessageDescriptor<RescheduleInterstitial> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.SideEffectProto.RescheduleInterstitial",
                messageClass = RescheduleInterstitial::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "reschedule_after_days_elapsed",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "rescheduleAfterDaysElapsed",
                        value = RescheduleInterstitial::rescheduleAfterDaysElapsed
                    )
                )
            )
        }
    }

    /**
     * Sealed so that a when over the oneof cases is exhaustive; each subclass wraps the message
     * for one case.
     */
    public sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        public class RescheduleInterstitial(rescheduleInterstitial: SideEffectProto.RescheduleInterstitial) : Value<SideEffectProto.RescheduleInterstitial>(rescheduleInterstitial)
    }
}
