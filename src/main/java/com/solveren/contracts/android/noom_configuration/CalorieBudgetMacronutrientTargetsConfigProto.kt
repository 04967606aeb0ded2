/*
 * Defines an immutable protobuf message that holds one optional nested macro-targets message and
 * plugs it into pbandk for merging, sizing, decoding and descriptor lookup. Merging and decoding
 * are forwarded to the package-level protoMergeImpl and decodeWithImpl. The companion's descriptor
 * lists the single field, which pbandk's generic encoding and JSON mapping use.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class CalorieBudgetMacronutrientTargetsConfigProto(
    val macroTargets: com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or is a
     * different message type.
     */
    override operator fun plus(other: pbandk.Message?): CalorieBudgetMacronutrientTargetsConfigProto = protoMergeImpl(this, other)
    /**
     * Computed once on first read; because the data class is immutable, the size from pbandk never
     * goes stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<CalorieBudgetMacronutrientTargetsConfigProto>
        get() = Companion.descriptor


    public companion object : pbandk.Message.Companion<CalorieBudgetMacronutrientTargetsConfigProto> {
        /**
         * Built once on first use with every field at its default: no macro targets and no unknown
         * fields.
         */
        public val defaultInstance: CalorieBudgetMacronutrientTargetsConfigProto by lazy { CalorieBudgetMacronutrientTargetsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CalorieBudgetMacronutrientTargetsConfigProto = com.solveren.contracts.android.noom_configuration.decodeWithImpl(this, u)

        override val descriptor: pbandk.MessageDescriptor<CalorieBudgetMacronutrientTargetsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.CalorieBudgetMacronutrientTargetsConfigProto",
                messageClass = CalorieBudgetMacronutrientTargetsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "macro_targets",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto),
                        value = CalorieBudgetMacronutrientTargetsConfigProto::macroTargets,
                        jsonName = "macroTargets"
                    )
                )
            )
    }
}
