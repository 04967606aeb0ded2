/*
 * Defines a protobuf message, built on pbandk, that has no fields of its own and serves as a
 * container for an enumeration of upsell ad placement codes. The message holds only unknown
 * fields. Merging goes through plus, and decoding goes through the companion's decodeWith; both
 * hand off to pbandk helpers. The nested Value type maps integer codes to named singletons and
 * wraps any other code in UNRECOGNIZED, so fromValue never fails.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpsellAdLocationEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("CONFLICTING_OVERLOADS")
    public override operator fun plus(other: Message?): UpsellAdLocationEnumProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpsellAdLocationEnumProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("RESERVED_MEMBER_INSIDE_VALUE_CLASS")
    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object NONE : Value(1, "NONE")

        public object COACH_CHAT : Value(2, "COACH_CHAT")

        public object COACH_PROFILE_PAGE : Value(3, "COACH_PROFILE_PAGE")

        public object BODYSCAN_LARGE : Value(4, "BODYSCAN_LARGE")

        public object BODYSCAN_SMALL : Value(5, "BODYSCAN_SMALL")

        public object HOME_LARGE : Value(6, "HOME_LARGE")

        public object HAMBURGER : Value(7, "HAMBURGER")

        public object FITON : Value(8, "FITON")

        public object TOPNAV_BUTTON : Value(9, "TOPNAV_BUTTON")

        public object CHAT_LOBBY : Value(10, "CHAT_LOBBY")

        public object WEIGHT_GRAPH : Value(11, "WEIGHT_GRAPH")

        public object HOME_CAROUSEL : Value(12, "HOME_CAROUSEL")

        /**
         * Holds any integer code that is not in values, with a null name; for example,
         * fromValue(42) gives UNRECOGNIZED(42).
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * This list sets the search order for fromValue and fromName; since codes and names
             * are each distinct, at most one entry matches.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    NONE,
                    COACH_CHAT,
                    COACH_PROFILE_PAGE,
                    BODYSCAN_LARGE,
                    BODYSCAN_SMALL,
                    HOME_LARGE,
                    HAMBURGER,
                    FITON,
                    TOPNAV_BUTTON,
                    CHAT_LOBBY,
                    WEIGHT_GRAPH,
                    HOME_CAROUSEL
                )
            }

            /**
             * Linear scan; for example, 11 gives WEIGHT_GRAPH and 13 gives UNRECOGNIZED(13).
             */
            public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so "home_large" throws; UNRECOGNIZED is never
             * found by name because it is not in values.
             */
            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality uses only the integer code, so UNRECOGNIZED(2) equals COACH_CHAT, and two
         * UNRECOGNIZED holding the same code are equal.
         */
        public override fun equals(other: Any?): Boolean = other is Value &&
                other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * Prints, for example, UpsellAdLocationEnumProto.Value.FITON(value=8), or
         * Value.UNRECOGNIZED(value=42) when name is null.
         */
        public override fun toString(): String = "UpsellAdLocationEnumProto.Value.${name ?: "UNRECOGNIZED"}" +
                "(value=$value)"
    }

    @Suppress("NON_CANONICAL_DECLARATION_ORDER")
    public companion object : Message.Companion<UpsellAdLocationEnumProto> {
        /**
         * The field list is empty, so the message declares no fields of its own.
         */
        public override val descriptor: MessageDescriptor<UpsellAdLocationEnumProto> =
            MessageDescriptor(
                "noom_contracts.offers.UpsellAdLocationEnumProto",
                UpsellAdLocationEnumProto::class, this, buildList(0) {
                }
            )

        /**
         * One shared empty instance, created on first use.
         */
        public val defaultInstance: UpsellAdLocationEnumProto by lazy {
            UpsellAdLocationEnumProto()
        }

        public override fun decodeWith(u: MessageDecoder): UpsellAdLocationEnumProto = decodeWithImpl(u)
    }
}
