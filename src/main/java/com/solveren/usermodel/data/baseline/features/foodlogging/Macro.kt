/*
 * Names the tracked macronutrients and converts them to and from the proto macro name, where
 * CARBOHYDRATE corresponds to the proto CARB value.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import arrow.optics.PIso
import com.solveren.contracts.android.food.MacroNameProto

/**
 * Enum to designate different macro names
 */
enum class Macro {
    UNKNOWN,

    PROTEIN,

    CARBOHYDRATE,

    FAT;

    companion object {
        /**
         * Unlike the color system mapping, the enum side is non-null: every constant, UNKNOWN
         * included, maps to a proto value.
         */
        val protoIso = PIso<Macro, Macro, MacroNameProto.Value?, MacroNameProto.Value?>(
            get = {
                when (it) {
                    PROTEIN -> MacroNameProto.Value.PROTEIN
                    CARBOHYDRATE -> MacroNameProto.Value.CARB
                    FAT -> MacroNameProto.Value.FAT
                    UNKNOWN -> MacroNameProto.Value.UNKNOWN
                }
            },
            reverseGet = {
                when (it) {
                    MacroNameProto.Value.PROTEIN -> PROTEIN
                    MacroNameProto.Value.CARB -> CARBOHYDRATE
                    MacroNameProto.Value.FAT -> FAT
                    // Null, UNKNOWN and unrecognized proto values all decode to UNKNOWN, so
                    // decoding always returns a constant and never fails.
                    MacroNameProto.Value.UNKNOWN, is MacroNameProto.Value.UNRECOGNIZED, null -> UNKNOWN
                }
            }
        )

        fun fromProto(proto: MacroNameProto.Value?) = protoIso.reverseGet(proto)

    }

    fun toProto() = protoIso.get(this)

}
