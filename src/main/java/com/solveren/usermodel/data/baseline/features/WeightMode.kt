/*
 * Converts a weight-mode record between its domain form and the WeightModeProto message in both
 * directions, using Arrow PIso values built from two lambdas: the first serves get (domain to
 * proto), the second reverseGet (proto to domain). Each nested type owns a protoIso, and the outer
 * iso composes them field by field, with zonedDateTimeTimestampIso handling the dates. Every field
 * is nullable and passes through ?.let, so a null stays null and the inner iso is not called.
 * toProto and fromProto just delegate to get and reverseGet.
 */
package com.solveren.usermodel.data.baseline.features

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.WeightModeProto
import com.solveren.usermodel.data.common.zonedDateTimeTimestampIso
import java.time.ZonedDateTime

data class WeightMode(
  val modeSwitch: ModeSwitch? = null,
  val mode: WeightModeType? = null,
  val modeStartDate: ZonedDateTime? = null,
  val weightGraphType: WeightModeType? = null,
  val eligibleModes: ModeEligibility? = null,
  val unlockedModes: ModeEligibility? = null
) {
    /**
     * Domain to proto through protoIso.get, so it gives the same result as calling the iso
     * directly.
     */
    fun toProto(): WeightModeProto = protoIso.get(this)

    companion object {
        val protoIso = PIso<WeightMode, WeightMode, WeightModeProto, WeightModeProto>(
            {
                // Both enum fields, mode and weightGraphType, go through the same WeightModeType
                // iso, so they follow identical mapping rules.
                WeightModeProto(
                    modeSwitch = it.modeSwitch?.let { ModeSwitch.protoIso.get(it) },
                    mode = it.mode?.let { WeightModeType.protoIso.get(it) },
                    modeStartDate = it.modeStartDate?.let { zonedDateTimeTimestampIso.get(it) },
                    weightGraphType = it.weightGraphType?.let { WeightModeType.protoIso.get(it) },
                    eligibleModes = it.eligibleModes?.let { ModeEligibility.protoIso.get(it) },
                    unlockedModes = it.unlockedModes?.let { ModeEligibility.protoIso.get(it) }
                )
            },
            {
                // Mirrors the get lambda field for field; a field added to one direction must be
                // added to the other, or it is silently dropped on that conversion.
                WeightMode(
                    modeSwitch = it.modeSwitch?.let { ModeSwitch.protoIso.reverseGet(it) },
                    mode = it.mode?.let { WeightModeType.protoIso.reverseGet(it) },
                    modeStartDate = it.modeStartDate?.let { zonedDateTimeTimestampIso.reverseGet(it) },
                    weightGraphType = it.weightGraphType?.let { WeightModeType.protoIso.reverseGet(it) },
                    eligibleModes = it.eligibleModes?.let { ModeEligibility.protoIso.reverseGet(it) },
                    unlockedModes = it.unlockedModes?.let { ModeEligibility.protoIso.reverseGet(it) }
                )
            }
        )

        // Proto to domain; a WeightModeType that the proto reports as unrecognized comes back as
        // UNKNOWN here.
        fun fromProto(proto: WeightModeProto): WeightMode = protoIso.reverseGet(proto)
    }

    /**
     * Unlike WeightMode, both fields have no defaults, so each constructor call must pass them,
     * even as null.
     */
    data class ModeSwitch(
        val effectiveDate: ZonedDateTime?,
        val switchTo: WeightModeType?
    ) {
        companion object {
            val protoIso = PIso<ModeSwitch, ModeSwitch, WeightModeProto.ModeSwitch, WeightModeProto.ModeSwitch>(
                {
                    WeightModeProto.ModeSwitch(
                        effectiveDate = it.effectiveDate?.let { zonedDateTimeTimestampIso.get(it) },
                        switchTo = it.switchTo?.let { WeightModeType.protoIso.get(it) }
                    )
                },
                {
                    ModeSwitch(
                        effectiveDate = it.effectiveDate?.let { zonedDateTimeTimestampIso.reverseGet(it) },
                        switchTo = it.switchTo?.let { WeightModeType.protoIso.reverseGet(it) }
                    )
                }
            )
        }
    }

    /**
     * The Booleans are copied as-is in both directions, so null (not set) stays different from
     * false.
     */
    data class ModeEligibility(
        val weightLoss: Boolean? = null,
        val maintenance: Boolean? = null
    ) {
        companion object {
            val protoIso =
                PIso<ModeEligibility, ModeEligibility, WeightModeProto.ModeEligibility, WeightModeProto.ModeEligibility>(
                    {
                        WeightModeProto.ModeEligibility(
                            weightLoss = it.weightLoss,
                            maintenance = it.maintenance
                        )
                    },
                    {
                        ModeEligibility(
                            weightLoss = it.weightLoss,
                            maintenance = it.maintenance
                        )
                    }
                )
        }
    }

    enum class WeightModeType {
        UNKNOWN,
        WEIGHT_LOSS,
        MAINTENANCE;

        companion object {
            /**
             * Kept as a property so the outer isos can call get and reverseGet on single enum
             * values.
             */
            val protoIso: PIso<WeightModeType, WeightModeType, WeightModeProto.WeightModeType, WeightModeProto.WeightModeType> =
                PIso<WeightModeType, WeightModeType,
                        WeightModeProto.WeightModeType, WeightModeProto.WeightModeType>(
                    {
                        it.let {
                            // No else branch, so adding a constant to this enum forces this
                            // mapping to be updated.
                            when (it) {
                                WeightModeType.UNKNOWN -> WeightModeProto.WeightModeType.UNKNOWN
                                WeightModeType.WEIGHT_LOSS -> WeightModeProto.WeightModeType.WEIGHT_LOSS
                                WeightModeType.MAINTENANCE -> WeightModeProto.WeightModeType.MAINTENANCE
                            }
                        }
                    },
                    {
                        it.let {
                            // Not one-to-one: both UNKNOWN and UNRECOGNIZED become UNKNOWN, so an
                            // unrecognized proto value read in and written back out is sent as
                            // UNKNOWN.
                            when (it) {
                                is WeightModeProto.WeightModeType.UNKNOWN -> WeightModeType.UNKNOWN
                                is WeightModeProto.WeightModeType.UNRECOGNIZED -> WeightModeType.UNKNOWN
                                WeightModeProto.WeightModeType.WEIGHT_LOSS -> WeightModeType.WEIGHT_LOSS
                                WeightModeProto.WeightModeType.MAINTENANCE -> WeightModeType.MAINTENANCE
                            }
                        }
                    }
                )
        }
    }
}
