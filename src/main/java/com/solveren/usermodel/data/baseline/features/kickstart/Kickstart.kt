package com.solveren.usermodel.data.baseline.features.kickstart

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.KickstartProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.util.toDate
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.Instant
import java.time.LocalDate

/**
 * A null field means the matching proto field is absent: the proto side is written as null and
 * read back as null.
 */
data class Kickstart(
  val appState: AppState? = null,
  val qualificationState: QualificationState? = null,
) : PatchableBaselineTrait<KickstartProto> {
  /**
   * Nests this instance under Baselined and then Features. Kickstart is the only argument passed
   * at each level, so the patch sets nothing else explicitly.
   */
  override fun toUserModelPatch(): UserModel =
    UserModel(
      baselined =
        Baselined(
          features =
            Features(
              kickstart = this,
            ),
        ),
    )

  /**
   * Uses the get direction of protoIso, so this stays consistent with fromProto.
   */
  override fun toProto(): KickstartProto = protoIso.get(this)

  /**
   * Every field of the variants is nullable because each nested proto field is read with a safe
   * call and may be missing.
   */
  sealed interface AppState {
    data class Active(
      val activatedAt: Instant?,
      val activationDate: LocalDate?,
    ) : AppState

    // Also produced when a proto AppState message arrives with no oneof case set. Writing it back
    // then sets the Inactive case explicitly, so the proto does not round-trip byte for byte.
    data object Inactive : AppState

    data class OffBoarded(
      val offBoardedAt: Instant?,
      val offBoardedDate: LocalDate?,
      val offBoardReason: OffBoardedReason?,
      val calorieConfigUserChoice: CalorieConfigUserChoice?,
    ) : AppState
  }

  /**
   * The conversions match on the case, not on value, so only Unrecognised's value ever reaches the
   * proto.
   */
  sealed interface CalorieConfigUserChoice {
    val value: Int

    data object Unknown : CalorieConfigUserChoice {
      override val value: Int = 0
    }

    data object Option1 : CalorieConfigUserChoice {
      override val value: Int = 1
    }

    data object Option2 : CalorieConfigUserChoice {
      override val value: Int = 2
    }

    /**
     * Carries the number from the proto UNRECOGNIZED case. For example, a wire value of 7 becomes
     * Unrecognised(7) and is written back as UNRECOGNIZED(7).
     */
    data class Unrecognised(override val value: Int) : CalorieConfigUserChoice
  }

  /**
   * Same pattern as CalorieConfigUserChoice: known cases are singletons, and any other wire number
   * is kept in Unrecognised.
   */
  sealed interface DisqualifiedReason {
    val value: Int

    data object Unknown : DisqualifiedReason {
      override val value: Int = 0
    }

    data object OptOut : DisqualifiedReason {
      override val value: Int = 1
    }

    data object NoomMedUser : DisqualifiedReason {
      override val value: Int = 2
    }

    data object UnsupportedCountry : DisqualifiedReason {
      override val value: Int = 3
    }

    data object UnsupportedTraffic : DisqualifiedReason {
      override val value: Int = 4
    }

    data class Unrecognised(override val value: Int) : DisqualifiedReason
  }

  /**
   * Mapped from and to KickstartProto.AppState.Offboarded.Reason by the last two companion
   * functions.
   */
  sealed interface OffBoardedReason {
    val value: Int

    data object Unknown : OffBoardedReason {
      override val value: Int = 0
    }

    data object EarlyOffBoarding : OffBoardedReason {
      override val value: Int = 1
    }

    data object EndOfProgram : OffBoardedReason {
      override val value: Int = 2
    }

    data class Unrecognised(override val value: Int) : OffBoardedReason
  }

  /**
   * There is no "unset" variant. A proto with no qualification case set becomes a null
   * qualificationState instead.
   */
  sealed interface QualificationState {
    data class Disqualified(
      val disqualifiedAt: Instant?,
      val disqualifiedReason: DisqualifiedReason?,
    ) : QualificationState

    data class Qualified(
      val qualifiedAt: Instant?,
    ) : QualificationState
  }

  companion object {
    /**
     * The first lambda is the domain-to-proto direction (get) and the second is proto-to-domain
     * (reverseGet). Each lambda maps only the two top-level fields and leaves the rest to the
     * extension functions below.
     */
    private val protoIso =
      PIso<Kickstart, Kickstart, KickstartProto, KickstartProto>(
        {
          KickstartProto(
            qualificationState = it.qualificationState?.toProto(),
            appState = it.appState?.toProto(),
          )
        },
        {
          Kickstart(
            appState = it.appState?.toDomain(),
            qualificationState = it.qualificationState?.toDomain(),
          )
        },
      )

    fun fromProto(proto: KickstartProto): Kickstart = protoIso.reverseGet(proto)

    /**
     * Switches on the proto oneof. The Active and Offboarded branches unwrap it.value and convert
     * each nested field independently, so any subset of them may be null.
     */
    private fun KickstartProto.AppState.toDomain(): AppState =
      when (val it = this.appState) {
        is KickstartProto.AppState.AppState.Active ->
          AppState.Active(
            // TODO Can you separately check the presence of the nested fields or do we assume that if one is present, the other must be present too?
            activatedAt = it.value.activatedAt?.toInstant(),
            activationDate = it.value.activationCivilDate?.toDate(),
          )

        is KickstartProto.AppState.AppState.Inactive ->
          AppState.Inactive

        is KickstartProto.AppState.AppState.Offboarded ->
          AppState.OffBoarded(
            // TODO See above
            offBoardedAt = it.value.offboardedAt?.toInstant(),
            offBoardedDate = it.value.offboardingCivilDate?.toDate(),
            offBoardReason = it.value.offboardReason?.toDomain(),
            calorieConfigUserChoice = it.value.calorieConfigUserChoice?.toDomain(),
          )

        null ->
          AppState.Inactive
      }

    /**
     * Every branch sets the oneof, so a proto built here never reaches the null branch of the
     * decoder.
     */
    private fun AppState.toProto(): KickstartProto.AppState =
      when (this) {
        is AppState.Active ->
          KickstartProto.AppState(
            appState =
              KickstartProto.AppState.AppState.Active(
                KickstartProto.AppState.Active(
                  activatedAt = this.activatedAt?.toProto(),
                  activationCivilDate = this.activationDate?.toProto(),
                ),
              ),
          )

        is AppState.Inactive ->
          KickstartProto.AppState(
            appState = KickstartProto.AppState.AppState.Inactive(KickstartProto.AppState.Inactive()),
          )

        is AppState.OffBoarded ->
          KickstartProto.AppState(
            appState =
              KickstartProto.AppState.AppState.Offboarded(
                KickstartProto.AppState.Offboarded(
                  offboardedAt = this.offBoardedAt?.toProto(),
                  offboardingCivilDate = this.offBoardedDate?.toProto(),
                  offboardReason = this.offBoardReason?.toProto(),
                  calorieConfigUserChoice = this.calorieConfigUserChoice?.toProto(),
                ),
              ),
          )
      }

    /**
     * Exhaustive over the proto enum, so adding a constant to the proto makes this stop compiling
     * until a branch is added. UNRECOGNIZED is matched with is because it carries a value.
     */
    private fun KickstartProto.QualificationState.Disqualified.Reason.toDomain(): DisqualifiedReason =
      when (this) {
        KickstartProto.QualificationState.Disqualified.Reason.NOOM_MED_USER -> {
          DisqualifiedReason.NoomMedUser
        }
        KickstartProto.QualificationState.Disqualified.Reason.OPT_OUT -> {
          DisqualifiedReason.OptOut
        }
        KickstartProto.QualificationState.Disqualified.Reason.UNKNOWN -> {
          DisqualifiedReason.Unknown
        }
        is KickstartProto.QualificationState.Disqualified.Reason.UNRECOGNIZED -> {
          DisqualifiedReason.Unrecognised(this.value)
        }
        KickstartProto.QualificationState.Disqualified.Reason.UNSUPPORTED_COUNTRY -> {
          DisqualifiedReason.UnsupportedCountry
        }
        KickstartProto.QualificationState.Disqualified.Reason.UNSUPPORTED_TRAFFIC -> {
          DisqualifiedReason.UnsupportedTraffic
        }
      }

    /**
     * Exact inverse of the function above. Each domain case maps back to the constant it came
     * from.
     */
    private fun DisqualifiedReason.toProto(): KickstartProto.QualificationState.Disqualified.Reason =
      when (this) {
        is DisqualifiedReason.NoomMedUser -> {
          KickstartProto.QualificationState.Disqualified.Reason.NOOM_MED_USER
        }
        is DisqualifiedReason.OptOut -> {
          KickstartProto.QualificationState.Disqualified.Reason.OPT_OUT
        }
        is DisqualifiedReason.Unknown -> {
          KickstartProto.QualificationState.Disqualified.Reason.UNKNOWN
        }
        is DisqualifiedReason.Unrecognised -> {
          KickstartProto.QualificationState.Disqualified.Reason.UNRECOGNIZED(this.value)
        }
        is DisqualifiedReason.UnsupportedCountry -> {
          KickstartProto.QualificationState.Disqualified.Reason.UNSUPPORTED_COUNTRY
        }
        is DisqualifiedReason.UnsupportedTraffic -> {
          KickstartProto.QualificationState.Disqualified.Reason.UNSUPPORTED_TRAFFIC
        }
      }

    /**
     * The proto's default constant, UNKNOWN_USER_CHOICE, maps to the domain Unknown case, not to
     * null.
     */
    private fun KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.toDomain(): CalorieConfigUserChoice =
      when (this) {
        KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.OPTION_1 -> {
          CalorieConfigUserChoice.Option1
        }
        KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.OPTION_2 -> {
          CalorieConfigUserChoice.Option2
        }
        KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.UNKNOWN_USER_CHOICE -> {
          CalorieConfigUserChoice.Unknown
        }
        is KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.UNRECOGNIZED -> {
          CalorieConfigUserChoice.Unrecognised(this.value)
        }
      }

    /**
     * Unlike most conversions in this companion it is not private, so callers can reach it through
     * the companion.
     */
    fun CalorieConfigUserChoice.toProto(): KickstartProto.AppState.Offboarded.CalorieConfigUserChoice =
      when (this) {
        is CalorieConfigUserChoice.Option1 -> {
          KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.OPTION_1
        }
        is CalorieConfigUserChoice.Option2 -> {
          KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.OPTION_2
        }
        is CalorieConfigUserChoice.Unknown -> {
          KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.UNKNOWN_USER_CHOICE
        }
        is CalorieConfigUserChoice.Unrecognised -> {
          KickstartProto.AppState.Offboarded.CalorieConfigUserChoice.UNRECOGNIZED(this.value)
        }
      }

    /**
     * Returns null when the oneof is unset. Kickstart(qualificationState = null) therefore
     * round-trips to null rather than to a default state.
     */
    private fun KickstartProto.QualificationState.toDomain(): QualificationState? =
      when (val qualificationState = this.qualificationState) {
        is KickstartProto.QualificationState.QualificationState.Disqualified ->
          QualificationState.Disqualified(
            disqualifiedAt = qualificationState.value.disqualifiedAt?.toInstant(),
            disqualifiedReason = qualificationState.value.disqualificationReason?.toDomain(),
          )

        is KickstartProto.QualificationState.QualificationState.Qualified ->
          QualificationState.Qualified(
            qualifiedAt = qualificationState.value.qualifiedAt?.toInstant(),
          )

        null ->
          null
      }

    /**
     * Always sets one of the two oneof cases. A nested reason that is null is left unset in the
     * proto.
     */
    private fun QualificationState.toProto(): KickstartProto.QualificationState =
      KickstartProto.QualificationState(
        qualificationState =
          when (this) {
            is QualificationState.Disqualified ->
              KickstartProto.QualificationState.QualificationState.Disqualified(
                KickstartProto.QualificationState.Disqualified(
                  disqualifiedAt = this.disqualifiedAt?.toProto(),
                  disqualificationReason = this.disqualifiedReason?.toProto(),
                ),
              )

            is QualificationState.Qualified ->
              KickstartProto.QualificationState.QualificationState.Qualified(
                KickstartProto.QualificationState.Qualified(
                  qualifiedAt = this.qualifiedAt?.toProto(),
                ),
              )
          },
      )

    /**
     * Every branch uses is, which also matches the UNRECOGNIZED case that carries a value.
     */
    private fun KickstartProto.AppState.Offboarded.Reason.toDomain(): OffBoardedReason =
      when (this) {
        is KickstartProto.AppState.Offboarded.Reason.EARLY_OFFBOARDING ->
          OffBoardedReason.EarlyOffBoarding

        is KickstartProto.AppState.Offboarded.Reason.END_OF_PROGRAM ->
          OffBoardedReason.EndOfProgram

        is KickstartProto.AppState.Offboarded.Reason.UNKNOWN_REASON ->
          OffBoardedReason.Unknown

        is KickstartProto.AppState.Offboarded.Reason.UNRECOGNIZED ->
          OffBoardedReason.Unrecognised(this.value)
      }

    /**
     * Public like CalorieConfigUserChoice.toProto, and the inverse of the decoder above it.
     */
    fun OffBoardedReason.toProto(): KickstartProto.AppState.Offboarded.Reason =
      when (this) {
        is OffBoardedReason.EarlyOffBoarding ->
          KickstartProto.AppState.Offboarded.Reason.EARLY_OFFBOARDING

        is OffBoardedReason.EndOfProgram ->
          KickstartProto.AppState.Offboarded.Reason.END_OF_PROGRAM

        is OffBoardedReason.Unknown ->
          KickstartProto.AppState.Offboarded.Reason.UNKNOWN_REASON

        is OffBoardedReason.Unrecognised ->
          KickstartProto.AppState.Offboarded.Reason.UNRECOGNIZED(this.value)
      }
  }
}
