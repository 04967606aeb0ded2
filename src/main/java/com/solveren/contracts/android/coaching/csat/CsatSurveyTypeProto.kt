/*
 * A protobuf message with no fields of its own, encoded and decoded by pbandk through the
 * companion's descriptor, that keeps any wire fields it doesn't know in unknownFields. It mainly
 * wraps the nested Value enum, which maps survey-type numbers to named objects and back.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export

@Export
data class CsatSurveyTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Computed once on first use, which holds because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): CsatSurveyTypeProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<CsatSurveyTypeProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<CsatSurveyTypeProto> {
        override val descriptor: pbandk.MessageDescriptor<CsatSurveyTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.CsatSurveyTypeProto",
                messageClass = CsatSurveyTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
        val defaultInstance: CsatSurveyTypeProto by lazy {
            CsatSurveyTypeProto()
        }

        override fun decodeWith(u: pbandk.MessageDecoder): CsatSurveyTypeProto =
            CsatSurveyTypeProto.decodeWithImpl(u)
    }

    sealed class Value(override val value: Int, override val name: kotlin.String? = null) :
        pbandk.Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object SHORT_TERM_COACH_INTERACTION :
            Value(1, "SHORT_TERM_COACH_INTERACTION")

        object LONG_TERM_COACH_INTERACTION :
            Value(2, "LONG_TERM_COACH_INTERACTION")

        object DEPRECATED : Value(3, "DEPRECATED")
        /**
         * Holds any number not in the list; its name is null, so toString prints UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals LONG_TERM_COACH_INTERACTION.
         */
        override fun equals(other: Any?): Boolean = (other is Value && other.value == this.value)
        override fun hashCode(): Int = this.value.hashCode()
        override fun toString(): String =
            "CsatSurveyTypeProto.Value.${this.name ?: "UNRECOGNIZED"}(value=${this.value})"

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    SHORT_TERM_COACH_INTERACTION,
                    LONG_TERM_COACH_INTERACTION,
                    DEPRECATED
                )
            }

            /**
             * Never throws: an unlisted number such as 7 becomes UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws on unknown names, including "UNRECOGNIZED", since no
             * listed entry has that name.
             */
            override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )

        }
    }
}
