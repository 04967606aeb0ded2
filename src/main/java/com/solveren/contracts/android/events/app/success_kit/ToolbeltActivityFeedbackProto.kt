/*
 * Models a protobuf message with no declared fields that keeps only unknown fields, plus a nested
 * enum of feedback values. The message works like the other field-less messages here, handing
 * merging and decoding to protoMergeImpl and decodeWithImpl. The enum maps wire integers to
 * singleton objects and wraps any other integer in UNRECOGNIZED, so decoding keeps the number even
 * when it is not listed.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ToolbeltActivityFeedbackProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ToolbeltActivityFeedbackProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ToolbeltActivityFeedbackProto>
        get() = Companion.descriptor

    /**
     * This is computed once on first access and then cached, since the data class holds only a
     * val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ToolbeltActivityFeedbackProto> {
        // This message declares no fields
        public override val descriptor: MessageDescriptor<ToolbeltActivityFeedbackProto> = MessageDescriptor(
            "noom_contracts.events.app.success_kit.ToolbeltActivityFeedbackProto",
            ToolbeltActivityFeedbackProto::class,
            this,
            buildList(0) {}
        )

        public override fun decodeWith(u: MessageDecoder): ToolbeltActivityFeedbackProto =
            decodeWithImpl(u)

        public val defaultInstance: ToolbeltActivityFeedbackProto by lazy { ToolbeltActivityFeedbackProto() }
    }

    public sealed class FeedbackValue(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * Equality and hash go by value only, so UNRECOGNIZED(1) equals THUMBS_UP even though they
         * are different classes.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is FeedbackValue && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "ToolbeltActivityFeedbackProto.FeedbackValue.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : FeedbackValue(0, "UNKNOWN")

        public object THUMBS_UP : FeedbackValue(1, "THUMBS_UP")

        public object THUMBS_DOWN : FeedbackValue(2, "THUMBS_DOWN")

        public class UNRECOGNIZED(value: Int) : FeedbackValue(value)

        public companion object : Message.Enum.Companion<FeedbackValue> {
            /**
             * An unlisted number such as 7 yields a new UNRECOGNIZED(7) rather than failing, while
             * 1 yields THUMBS_UP.
             */
            override fun fromValue(value: Int): FeedbackValue = values.firstOrNull {
                it.value == value
            } ?: UNRECOGNIZED(value)

            /**
             * Name lookup is exact and case-sensitive, and an UNRECOGNIZED instance never matches
             * because its name is null, so an unknown name throws.
             */
            override fun fromName(name: String): FeedbackValue = values.firstOrNull {
                it.name == name
            } ?: throw IllegalArgumentException("No FeedbackValue with name: $name")

            public val values: List<FeedbackValue> by lazy {
                listOf(
                    UNKNOWN,
                    THUMBS_UP,
                    THUMBS_DOWN
                )
            }
        }
    }
}
