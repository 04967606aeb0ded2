/*
 * Holds a protobuf message with an on/off flag and two sets of calorie-budget macro targets, one
 * personalized and one default, built on the pbandk runtime. The companion's descriptor ties each
 * property to its wire field number and JSON name, and decoding goes through the companion's
 * decodeWith.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to null, so a message with no fields set equals defaultInstance;
 * unknownFields holds entries for field numbers the descriptor does not list.
 */
@Export
data class MacroMonitoringProto(
    val personalizedMacroTargets: CalorieBudgetMacroTargetsProto? = null,
    val defaultMacroTargets: CalorieBudgetMacroTargetsProto? = null,
    val enabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * All properties are vals, so the encoded size cannot change after construction and is
     * computed at most once per instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MacroMonitoringProto> {
        val defaultInstance by lazy { MacroMonitoringProto() }
        override fun decodeWith(u: MessageDecoder) =
            MacroMonitoringProto.decodeWithImpl(u)

        /**
         * Wire numbers follow the descriptor, not constructor order: enabled is 1, personalized
         * targets 2 and default targets 3. Renumbering would break decoding of data already
         * encoded.
         */
        override val descriptor: MessageDescriptor<MacroMonitoringProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.MacroMonitoringProto",
                messageCompanion = this,
                messageClass = MacroMonitoringProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "enabled",
                        value = MacroMonitoringProto::enabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "personalized_macro_targets",
                        number = 2,
                        type = FieldDescriptor.Type.Message(CalorieBudgetMacroTargetsProto.Companion),
                        jsonName = "personalizedMacroTargets",
                        value = MacroMonitoringProto::personalizedMacroTargets
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "default_macro_targets",
                        number = 3,
                        type = FieldDescriptor.Type.Message(CalorieBudgetMacroTargetsProto.Companion),
                        jsonName = "defaultMacroTargets",
                        value = MacroMonitoringProto::defaultMacroTargets
                    )
                )
            )
    }
}
