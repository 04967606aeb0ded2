/*
 * Wraps a purchase-flow enum inside a protobuf message that declares no fields, so only
 * unknownFields can hold data. The nested Value class maps the integers 0 to 3 to named objects.
 * fromValue turns any other integer into an UNRECOGNIZED instance instead of failing, while
 * fromName throws when no name matches.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export

@Export
@Suppress("VIRTUAL_MEMBER_HIDDEN")
public data class PurchaseFlowEnumProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PurchaseFlowEnumProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super<pbandk.Message>.protoSize }
    public companion object : pbandk.Message.Companion<PurchaseFlowEnumProto> {
        public val defaultInstance: PurchaseFlowEnumProto by lazy { PurchaseFlowEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PurchaseFlowEnumProto = PurchaseFlowEnumProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<PurchaseFlowEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.PurchaseFlowEnumProto",
            messageClass = PurchaseFlowEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
    /**
     * name is null only for UNRECOGNIZED, which toString uses to choose its label.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object WEB : Value(1, "WEB")
        public object IN_APP_IOS : Value(2, "IN_APP_IOS")
        public object IN_APP_ANDROID : Value(3, "IN_APP_ANDROID")
        /**
         * Keeps the raw integer, so an unlisted wire value is carried along rather than lost.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)
        /**
         * Equality compares only the integer, so UNRECOGNIZED(1) equals WEB.
         */
        override fun equals(other: Any?): Boolean = other is PurchaseFlowEnumProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as
         * PurchaseFlowEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "PurchaseFlowEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lists only the named values, in search order. UNRECOGNIZED is never included.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, WEB, IN_APP_IOS, IN_APP_ANDROID) }
            /**
             * fromValue(2) returns IN_APP_IOS, while fromValue(9) builds a new UNRECOGNIZED(9) on
             * each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so "web" throws but "WEB" returns WEB.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
