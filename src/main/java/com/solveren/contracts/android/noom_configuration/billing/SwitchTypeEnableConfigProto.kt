/*
 * Defines an immutable protobuf message for the pbandk library that pairs a billing switch type
 * with an enabled flag. Kotlin callers build it directly, and decoders build it through the
 * companion's `decodeWith`. The companion's descriptor maps the wire fields to the two properties:
 * field 1 is the switch type and field 2 is the flag. Switch types are a sealed class rather than
 * a Kotlin enum, so numbers outside the known set survive as `UNRECOGNIZED` instead of failing.
 */
package com.solveren.contracts.android.noom_configuration.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With no arguments, this builds the default message: switchType is UNKNOWN (fromValue(0)),
 * enabled is false and there are no unknown fields.
 */
@Export
public data class SwitchTypeEnableConfigProto(
    val switchType: SwitchTypeProto = SwitchTypeProto.fromValue(0),
    val enabled: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SwitchTypeEnableConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SwitchTypeEnableConfigProto> get() = Companion.descriptor

    /**
     * The size is cached on first read, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using `is` keeps equality symmetric with any
        // subclass instance.
        if (other == null || this::class != other::class) return false

        other as SwitchTypeEnableConfigProto

        if (switchType != other.switchType) return false
        if (enabled != other.enabled) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same three properties as equals, combined with the usual multiplier of
        // 31, so equal messages hash equally.
        var result = switchType.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "SwitchTypeEnableConfigProto(switchType=$switchType, enabled=$enabled, unknownFields=$unknownFields)"

    /**
     * Known numbers are singleton objects with names, and any other number becomes an UNRECOGNIZED
     * instance with a null name.
     */
    public sealed class SwitchTypeProto private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : SwitchTypeProto(0, "UNKNOWN")

        public object SELF_SERVE_PLAN_SWITCH : SwitchTypeProto(1, "SELF_SERVE_PLAN_SWITCH")

        public object REACTIVATED_SUBSCRIPTION_PLAN_SWITCH :
                SwitchTypeProto(2, "REACTIVATED_SUBSCRIPTION_PLAN_SWITCH")

        public object TRIAL_EXTENSION_PLAN_SWITCH : SwitchTypeProto(3, "TRIAL_EXTENSION_PLAN_SWITCH")

        public object TRIAL_FAST_FORWARD_DURING_BUYFLOW_PLAN_SWITCH :
                SwitchTypeProto(4, "TRIAL_FAST_FORWARD_DURING_BUYFLOW_PLAN_SWITCH")

        public object COUNTEROFFER_PLAN_SWITCH : SwitchTypeProto(5, "COUNTEROFFER_PLAN_SWITCH")

        public object DISCOUNT_APPLIED_PLAN_SWITCH : SwitchTypeProto(6, "DISCOUNT_APPLIED_PLAN_SWITCH")

        public object IMMEDIATE_SWITCH_SUPPORTLAND_PLAN_SWITCH :
                SwitchTypeProto(7, "IMMEDIATE_SWITCH_SUPPORTLAND_PLAN_SWITCH")

        public object NEXT_BILLING_CYCLE_SUPPORTLAND_PLAN_SWITCH :
                SwitchTypeProto(8, "NEXT_BILLING_CYCLE_SUPPORTLAND_PLAN_SWITCH")

        /**
         * Because the name is null here, toString prints UNRECOGNIZED together with the raw value.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : SwitchTypeProto(value)

        /**
         * Equality looks only at the number, so UNRECOGNIZED(3) equals
         * TRIAL_EXTENSION_PLAN_SWITCH, and two UNRECOGNIZED(42) instances equal each other.
         */
        override fun equals(other: Any?): Boolean = other is SwitchTypeProto && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "SwitchTypeEnableConfigProto.SwitchTypeProto.${name ?: "UNRECOGNIZED"}" +
                "(value=$value)"

        public companion object : Message.Enum.Companion<SwitchTypeProto> {
            /**
             * The list is built once on first use. It holds only named values, in numeric order
             * from 0 to 8, and both lookups below scan it.
             */
            public val values: List<SwitchTypeProto> by lazy {
                listOf(
                    UNKNOWN,
                    SELF_SERVE_PLAN_SWITCH,
                    REACTIVATED_SUBSCRIPTION_PLAN_SWITCH,
                    TRIAL_EXTENSION_PLAN_SWITCH,
                    TRIAL_FAST_FORWARD_DURING_BUYFLOW_PLAN_SWITCH,
                    COUNTEROFFER_PLAN_SWITCH,
                    DISCOUNT_APPLIED_PLAN_SWITCH,
                    IMMEDIATE_SWITCH_SUPPORTLAND_PLAN_SWITCH,
                    NEXT_BILLING_CYCLE_SUPPORTLAND_PLAN_SWITCH
                    )
            }

            /**
             * The lookup never throws. For example, fromValue(4) returns
             * TRIAL_FAST_FORWARD_DURING_BUYFLOW_PLAN_SWITCH, and fromValue(42) returns a new
             * UNRECOGNIZED(42).
             */
            override fun fromValue(`value`: Int): SwitchTypeProto = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * A name lookup throws for any name not in the list, including "UNRECOGNIZED", which
             * never appears in values.
             */
            override fun fromName(name: String): SwitchTypeProto = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No SwitchTypeProto with name: $name")
        }
    }

    public companion object : Message.Companion<SwitchTypeEnableConfigProto> {
        /**
         * The default instance is created lazily, once, with every property at its default.
         */
        public val defaultInstance: SwitchTypeEnableConfigProto by lazy { SwitchTypeEnableConfigProto() }

        /**
         * The numbers 1 and 2 are the wire field numbers. The first string is the proto field
         * name, and the last is the property's JSON name.
         */
        override val descriptor: MessageDescriptor<SwitchTypeEnableConfigProto> =
            MessageDescriptor(
            "noom_contracts.noom_configuration.billing.SwitchTypeEnableConfigProto",
            SwitchTypeEnableConfigProto::class,
            this,
            buildList(2) {
                add(FieldDescriptor(
                  Companion::descriptor,
                  "switch_type",
                  1,
                  FieldDescriptor.Type.Enum(SwitchTypeProto),
                  SwitchTypeEnableConfigProto::switchType,
                  false,
                  "switchType"
                ))
                add(FieldDescriptor(
                  Companion::descriptor,
                  "enabled",
                  2,
                  FieldDescriptor.Type.Primitive.Bool(),
                  SwitchTypeEnableConfigProto::enabled,
                  false,
                  "enabled"
                ))
            }
        )

        /**
         * Decoding is delegated to decodeWithImpl with the decoder that was passed in.
         */
        override fun decodeWith(u: MessageDecoder): SwitchTypeEnableConfigProto =
            SwitchTypeEnableConfigProto.decodeWithImpl(u)
    }
}
