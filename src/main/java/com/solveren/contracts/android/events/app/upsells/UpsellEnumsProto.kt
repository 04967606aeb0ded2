/*
 * Defines a protobuf message with no fields of its own that serves as a container for two enums,
 * IconSurface and ToolTipHiddenReason, on the pbandk runtime. Each enum is a sealed class: known
 * constants are singleton objects, and any other wire number is kept as an UNRECOGNIZED instance
 * holding the raw number. The companion lookups fromValue and fromName search a lazily built
 * values list. Merging and decoding of the outer message are handed to the protoMergeImpl and
 * decodeWithImpl extensions.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpsellEnumsProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): UpsellEnumsProto = protoMergeImpl(
        other)

    public override val descriptor: MessageDescriptor<UpsellEnumsProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access and then reused.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class IconSurface(
        value: Int,
        name: String? = null
    ) : Message.Enum {
        public override val value: Int = value

        public override val name: String? = name

        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(1) equals NAVIGATION_BAR,
         * and two separate UNRECOGNIZED(7) instances are equal.
         */
        public override fun equals(other: Any?): Boolean = other is IconSurface && other.value ==
            value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * Only UNRECOGNIZED has a null name, so it prints as
         * UpsellEnumsProto.IconSurface.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "UpsellEnumsProto.IconSurface.${name ?:
            "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : IconSurface(0, "ICON_SURFACE_UNKNOWN")

        public object NAVIGATION_BAR : IconSurface(1, "NAVIGATION_BAR")

        public object SIDE_MENU : IconSurface(2, "SIDE_MENU")

        public object CHAT_LOBBY : IconSurface(3, "CHAT_LOBBY")

        /**
         * Holds wire numbers that match no named constant, so the number survives decoding; for
         * example, 7 gives UNRECOGNIZED(7) with a null name.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : IconSurface(value)

        public companion object : Message.Enum.Companion<IconSurface> {
            /**
             * Lists only the named constants, never UNRECOGNIZED, and both lookups below search
             * this list.
             */
            public val values: List<IconSurface> by lazy {
                listOf(UNKNOWN, NAVIGATION_BAR, SIDE_MENU,
                    CHAT_LOBBY)
            }

            /**
             * Never throws: 3 gives CHAT_LOBBY, while 9 finds nothing and gives a new
             * UNRECOGNIZED(9).
             */
            public override fun fromValue(value: Int): IconSurface = values.find { it.value == value}
                ?: UNRECOGNIZED(value)

            /**
             * Matches the full proto name, so "ICON_SURFACE_UNKNOWN" works but "UNKNOWN" throws,
             * as does any name in different letter case.
             */
            public override fun fromName(name: String): IconSurface = values.find { it.name == name}
                ?: throw IllegalArgumentException("No IconSurface with name: $name")
        }
    }

    /**
     * Follows the same pattern as IconSurface: equality uses only the number, and unknown numbers
     * become UNRECOGNIZED.
     */
    public sealed class ToolTipHiddenReason(
        value: Int,
        name: String? = null
    ) : Message.Enum {
        public override val value: Int = value

        public override val name: String? = name

        public override fun equals(other: Any?): Boolean = other is ToolTipHiddenReason &&
            other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "UpsellEnumsProto.ToolTipHiddenReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : ToolTipHiddenReason(0, "TOOL_TIP_HIDDEN_REASON_UNKNOWN")

        public object TAPPED_CLOSE : ToolTipHiddenReason(1, "TAPPED_CLOSE")

        public object TAPPED_OUTSIDE : ToolTipHiddenReason(2, "TAPPED_OUTSIDE")

        public class UNRECOGNIZED(
            value: Int
        ) : ToolTipHiddenReason(value)

        public companion object : Message.Enum.Companion<ToolTipHiddenReason> {
            public val values: List<ToolTipHiddenReason> by lazy {
                listOf(UNKNOWN, TAPPED_CLOSE, TAPPED_OUTSIDE)
            }

            /**
             * For example, 2 gives TAPPED_OUTSIDE and 5 gives UNRECOGNIZED(5).
             */
            public override fun fromValue(value: Int): ToolTipHiddenReason = values.find { it.value ==
                value} ?: UNRECOGNIZED(value)

            /**
             * Expects the full proto name, for example "TOOL_TIP_HIDDEN_REASON_UNKNOWN", and
             * throws for anything that is not in values.
             */
            public override fun fromName(name: String): ToolTipHiddenReason = values.find { it.name ==
                name} ?: throw IllegalArgumentException("No ToolTipHiddenReason with name: $name")
        }
    }

    public companion object : Message.Companion<UpsellEnumsProto> {
        @JsName(name = "getDefaultInstance")
        public final val defaultInstance: UpsellEnumsProto by lazy { UpsellEnumsProto() }

        public override fun decodeWith(u: MessageDecoder): UpsellEnumsProto = decodeWithImpl(u)

        /**
         * The field list is empty, so every field seen while decoding this message ends up in
         * unknownFields.
         */
        public override val descriptor: MessageDescriptor<UpsellEnumsProto> =
            MessageDescriptor(fullName = "noom_contracts.events.app.upsells.UpsellEnumsProto",
                messageClass = UpsellEnumsProto::class,
                messageCompanion = this,
                fields = buildList(0) {})
    }
}
