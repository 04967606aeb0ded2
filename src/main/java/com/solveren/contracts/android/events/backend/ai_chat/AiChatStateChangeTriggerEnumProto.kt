/*
 * Declares a pbandk message with no fields whose role is to carry the nested Value enumeration of
 * chat state-change triggers: UNKNOWN, AUTO and MANUAL. Integers map to Value through the
 * companion's lookups. Numbers outside the known set are kept as UNRECOGNIZED, so fromValue never
 * throws.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiChatStateChangeTriggerEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first access; the class is immutable, so the size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AiChatStateChangeTriggerEnumProto =
        protoMergeImpl(other)

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {

        // region object Value.AUTO

        public object AUTO : Value(1, "AUTO")
        // endregion

        // region object Value.MANUAL

        public object MANUAL : Value(2, "MANUAL")
        // endregion

        // region object Value.UNKNOWN

        public object UNKNOWN : Value(0, "UNKNOWN")
        // endregion

        // region class Value.UNRECOGNIZED

        public class UNRECOGNIZED(value: Int) : Value(value)
        // endregion

        public companion object : Message.Enum.Companion<Value> {
            /**
             * This order is only the scan order for the lookups below; numbers and names are
             * distinct, so it does not change any result.
             */
            public val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, AUTO, MANUAL) }

            /**
             * Linear scan of the known values: 2 gives MANUAL, and 7 gives UNRECOGNIZED(7), so
             * unknown numbers are carried instead of rejected.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException; matching is
             * exact and case-sensitive, so "auto" fails.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        // Equality compares only the number, so UNRECOGNIZED(1) equals AUTO; hashCode below stays
        // consistent with this.
        override fun equals(other: Any?): kotlin.Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "AiChatStateChangeTriggerEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    public companion object : Message.Companion<AiChatStateChangeTriggerEnumProto> {
        public val defaultInstance: AiChatStateChangeTriggerEnumProto by lazy { AiChatStateChangeTriggerEnumProto() }

        override val descriptor: MessageDescriptor<AiChatStateChangeTriggerEnumProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.events.backend.ai_chat.AiChatStateChangeTriggerEnumProto",
                    messageCompanion = this,
                    messageClass = AiChatStateChangeTriggerEnumProto::class,
                    fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): AiChatStateChangeTriggerEnumProto = decodeWithImpl(u)
    }
}
