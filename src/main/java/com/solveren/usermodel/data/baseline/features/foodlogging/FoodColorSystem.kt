/*
 * Converts the food color system enum to and from its generated proto value through one nullable
 * isomorphism, so encoding and decoding share a single mapping table.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import arrow.optics.PIso
import com.solveren.contracts.android.food.FoodColorSystemProto

enum class FoodColorSystem {
    OBESITY,
    HYPERTENSION,
    DIABETES,
    COMORBIDITY_DIABETES_HYPERTENSION,
    PROTEIN;

    companion object {
        /**
         * Both directions accept null and return null, so a missing color system round-trips as
         * absent instead of failing.
         */
        private val protoIso = PIso<FoodColorSystem?, FoodColorSystem?, FoodColorSystemProto.Value?, FoodColorSystemProto.Value?>(
            get = {
                when (it) {
                    FoodColorSystem.OBESITY -> FoodColorSystemProto.Value.OBESITY
                    FoodColorSystem.HYPERTENSION -> FoodColorSystemProto.Value.HYPERTENSION
                    FoodColorSystem.DIABETES -> FoodColorSystemProto.Value.DIABETES
                    FoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION -> FoodColorSystemProto.Value.COMORBIDITY_DIABETES_HYPERTENSION
                    FoodColorSystem.PROTEIN -> FoodColorSystemProto.Value.PROTEIN
                    null -> null
                }
            },
            reverseGet = {
                when (it) {
                    FoodColorSystemProto.Value.OBESITY -> FoodColorSystem.OBESITY
                    FoodColorSystemProto.Value.HYPERTENSION -> FoodColorSystem.HYPERTENSION
                    FoodColorSystemProto.Value.DIABETES -> FoodColorSystem.DIABETES
                    FoodColorSystemProto.Value.COMORBIDITY_DIABETES_HYPERTENSION -> FoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION
                    FoodColorSystemProto.Value.PROTEIN -> FoodColorSystem.PROTEIN
                    // UNKNOWN and unrecognized wire values fold into null, so decoding never
                    // throws; any proto value without its own branch comes back as no color
                    // system.
                    null, FoodColorSystemProto.Value.UNKNOWN, is FoodColorSystemProto.Value.UNRECOGNIZED -> null
                }
            }
        )

        fun fromProto(proto: FoodColorSystemProto.Value?) = protoIso.reverseGet(proto)
    }

    /**
     * The receiver is non-null, but the result type stays nullable because the shared isomorphism
     * works on nullable values; each constant maps to a non-null proto value.
     */
    fun toProto() = protoIso.get(this)

}
