/*
 * Carries the outcome of a baseline rule set patch as a pbandk message whose only field, number 1,
 * holds an optional PersonalizationRuleSetProto. Decoding goes through decodeWithImpl and the +
 * operator through protoMergeImpl. The companion's descriptor links field 1 to the result property
 * and to the nested type's companion.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@ExperimentalUnsignedTypes
@Export
public data class PatchBaselineRuleSetResponseProto(
    val result: PersonalizationRuleSetProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Called for the + operator, so a + b merges b into a.
     */
    override operator fun plus(other: Message?): PatchBaselineRuleSetResponseProto =
        protoMergeImpl(other)

    /**
     * Computed once on first read and reused afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PatchBaselineRuleSetResponseProto>
        get() = PatchBaselineRuleSetResponseProto.descriptor

    public companion object : Message.Companion<PatchBaselineRuleSetResponseProto> {
        /**
         * Built lazily on first use, with result null and no unknown fields.
         */
        public val defaultInstance: PatchBaselineRuleSetResponseProto by lazy { PatchBaselineRuleSetResponseProto() }

        override fun decodeWith(u: MessageDecoder): PatchBaselineRuleSetResponseProto =
            decodeWithImpl(u)

        /**
         * The value getter lets the library read result when encoding. The nested companion tells
         * it how to build a PersonalizationRuleSetProto from the embedded bytes.
         */
        override val descriptor: MessageDescriptor<PatchBaselineRuleSetResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PatchBaselineRuleSetResponseProto",
                messageClass = PatchBaselineRuleSetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PersonalizationRuleSetProto.Companion
                        ),
                        jsonName = "result",
                        value = PatchBaselineRuleSetResponseProto::result
                    )
                )
            )
    }
}
