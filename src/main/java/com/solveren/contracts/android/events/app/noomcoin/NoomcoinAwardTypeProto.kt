/*
 * Declares a field-free message that serves as the container for the AwardType enum, whose values
 * are singleton objects plus an UNRECOGNIZED class for numbers outside the known set. The
 * companion links decoding, the descriptor and a lazily built default instance to the message. The
 * enum companion maps numbers and names to those singletons.
 */
package com.solveren.contracts.android.events.app.noomcoin

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomcoinAwardTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): NoomcoinAwardTypeProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomcoinAwardTypeProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NoomcoinAwardTypeProto> {
        public val defaultInstance: NoomcoinAwardTypeProto by lazy { NoomcoinAwardTypeProto() }

        override fun decodeWith(u: MessageDecoder): NoomcoinAwardTypeProto =
            decodeWithImpl(u)

        /**
         * The field list is empty, so the descriptor describes no fields of this message.
         */
        override val descriptor: MessageDescriptor<NoomcoinAwardTypeProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.noomcoin.NoomcoinAwardTypeProto",
                messageClass = NoomcoinAwardTypeProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                },
            )
    }

    public sealed class AwardType(
        override val value: Int,
        override val name: String?,
    ) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(3) equals ONBOARDING_BOOST, and
         * hashing by the value keeps hash-based sets and maps consistent with this.
         */
        override fun equals(other: Any?): Boolean = other is AwardType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "NoomcoinAwardTypeProto.AwardType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : AwardType(0, "UNKNOWN")

        public object DAILY_TASKS : AwardType(1, "DAILY_TASKS")

        public object TREAT_DAY : AwardType(2, "TREAT_DAY")

        public object ONBOARDING_BOOST : AwardType(3, "ONBOARDING_BOOST")

        public object SHARING : AwardType(4, "SHARING")

        /**
         * The null name makes toString print UNRECOGNIZED, and fromName can never return an
         * instance of this class.
         */
        public class UNRECOGNIZED(value: Int) : AwardType(value, null)

        public companion object : Message.Enum.Companion<AwardType> {
            public val values: List<AwardType> by lazy {
                listOf(UNKNOWN, DAILY_TASKS, TREAT_DAY, ONBOARDING_BOOST, SHARING)
            }

            /**
             * A linear search over the five known values: fromValue(2) gives TREAT_DAY, while
             * fromValue(9) gives a new UNRECOGNIZED(9) rather than throwing.
             */
            public override fun fromValue(value: Int): AwardType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * An unknown name throws instead of falling back, unlike fromValue;
             * fromName("SHARING") gives SHARING.
             */
            public override fun fromName(name: String): AwardType = values.find { it.name == name } ?: throw IllegalArgumentException("No AwardType with name: $name")
        }
    }
}
