/*
 * Defines an immutable protobuf message, built on pbandk, that records a macro-settings change as
 * previous and updated percentages for protein, carbs and fat, plus one flag per macro and one
 * overall flag for whether a goal changed. The companion's descriptor ties each property to its
 * proto field name, field number, wire type and JSON name, and pbandk reads that table to size,
 * encode, decode and merge instances. Decoding goes through decodeWith to decodeWithImpl, and
 * merging goes through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to zero or false, so a message built with no arguments equals
 * defaultInstance. The class does not check that percentages fall in any range, or that
 * changedAnyMacroGoal agrees with the three per-macro flags; callers set each value themselves.
 */
@Export
data class SettingsMacrosUpdatedProto(
    val previousProteinPct: Int = 0,
    val updatedProteinPct: Int = 0,
    val changedProteinGoal: Boolean = false,
    val previousCarbsPct: Int = 0,
    val updatedCarbsPct: Int = 0,
    val changedCarbsGoal: Boolean = false,
    val previousFatPct: Int = 0,
    val updatedFatPct: Int = 0,
    val changedFatGoal: Boolean = false,
    val changedAnyMacroGoal: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged message and leaves this one unchanged; the merge logic lives in
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): SettingsMacrosUpdatedProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached. Because every property is a
     * val, the cached size stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the same companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<SettingsMacrosUpdatedProto> get() = Companion.descriptor

    companion object : Message.Companion<SettingsMacrosUpdatedProto> {
        /**
         * Created lazily on first use, with all fields at their defaults.
         */
        val defaultInstance: SettingsMacrosUpdatedProto by lazy { SettingsMacrosUpdatedProto() }

        override fun decodeWith(u: MessageDecoder): SettingsMacrosUpdatedProto =
            SettingsMacrosUpdatedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 10 are the wire tags. Changing a number or a type would stop
         * already-encoded data from decoding into the same properties. Each field is given the
         * property reference this::descriptor rather than its value, because the descriptor is
         * still being constructed at this point.
         */
        override val descriptor: MessageDescriptor<SettingsMacrosUpdatedProto> = MessageDescriptor(
            "noom_contracts.events.app.macros.SettingsMacrosUpdatedProto",
            SettingsMacrosUpdatedProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this::descriptor,
                    "previous_protein_pct",
                    1,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::previousProteinPct,
                    jsonName = "previousProteinPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "updated_protein_pct",
                    2,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::updatedProteinPct,
                    jsonName = "updatedProteinPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "changed_protein_goal",
                    3,
                    FieldDescriptor.Type.Primitive.Bool(),
                    SettingsMacrosUpdatedProto::changedProteinGoal,
                    jsonName = "changedProteinGoal"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "previous_carbs_pct",
                    4,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::previousCarbsPct,
                    jsonName = "previousCarbsPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "updated_carbs_pct",
                    5,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::updatedCarbsPct,
                    jsonName = "updatedCarbsPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "changed_carbs_goal",
                    6,
                    FieldDescriptor.Type.Primitive.Bool(),
                    SettingsMacrosUpdatedProto::changedCarbsGoal,
                    jsonName = "changedCarbsGoal"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "previous_fat_pct",
                    7,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::previousFatPct,
                    jsonName = "previousFatPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "updated_fat_pct",
                    8,
                    FieldDescriptor.Type.Primitive.Int32(),
                    SettingsMacrosUpdatedProto::updatedFatPct,
                    jsonName = "updatedFatPct"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "changed_fat_goal",
                    9,
                    FieldDescriptor.Type.Primitive.Bool(),
                    SettingsMacrosUpdatedProto::changedFatGoal,
                    jsonName = "changedFatGoal"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "changed_any_macro_goal",
                    10,
                    FieldDescriptor.Type.Primitive.Bool(),
                    SettingsMacrosUpdatedProto::changedAnyMacroGoal,
                    jsonName = "changedAnyMacroGoal"
                )
            )
        )
    }
}
