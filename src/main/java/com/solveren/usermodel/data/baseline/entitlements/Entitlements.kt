/*
 * Holds a user's entitlements as one nullable Entitlement per program and builds them from an
 * EntitlementsProto. The companion object does the decoding. It maps each proto field to the
 * matching property through Entitlement.fromProto. It also wraps the whole build, so any failure
 * yields null for the entire set rather than a partly filled object.
 */
package com.solveren.usermodel.data.baseline.entitlements

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable

/**
 * All twenty properties are nullable, and a property is null at least when its proto accessor
 * returned null. As a data class, equality, hashCode and copy cover every one of the twenty
 * properties.
 */
data class Entitlements(
  val activeProgram: Entitlement?,
  val healthyWeight: Entitlement?,
  val healthyMind: Entitlement?,
  val diabetesPrevention: Entitlement?,
  val diabetesManagement: Entitlement?,
  val dietaryManagement: Entitlement?,
  val healthyWeightLifeMode: Entitlement?,
  val noomMoodControl: Entitlement?,
  val noomWeightNoomMood: Entitlement?,
  val telehealth: Entitlement?,
  val noomWeightPlus: Entitlement?,
  val summitNutrition: Entitlement?,
  val premiumMealPlan: Entitlement?,
  val premiumWorkoutPlan: Entitlement?,
  val movementCoursePack: Entitlement?,
  val glp1: Entitlement?,
  val zumbaVirtualPlus: Entitlement?,
  val premiumPlusCoaching: Entitlement?,
  val agingAndMetabolism: Entitlement?,
  val telehealthObgyn: Entitlement?,
) : BaselineTrait<EntitlementsProto> {
  /**
   * The companion acts as the decoder, so callers write Entitlements.fromProto(proto). Its result
   * type is nullable because decoding can fail as a whole.
   */
  companion object : ProtoDecodable<Entitlements?, EntitlementsProto> {
    /**
     * runCatching catches an exception from any field accessor or from any Entitlement.fromProto
     * call, and getOrNull turns it into null. So one failing entitlement drops all twenty instead
     * of leaving the others set.
     */
    override fun fromProto(proto: EntitlementsProto): Entitlements? = runCatching {
      // Each argument uses a safe call, so when an accessor returns null that property stays null
      // and Entitlement.fromProto is not called. movementCoursePack is read from the proto field
      // named movement, so renaming either side must keep that pairing.
      Entitlements(
        activeProgram = proto.activeProgram?.let { entitlement -> Entitlement.fromProto(entitlement) },
        healthyWeight = proto.healthyWeight?.let { entitlement -> Entitlement.fromProto(entitlement) },
        healthyMind = proto.healthyMind?.let { entitlement -> Entitlement.fromProto(entitlement) },
        diabetesPrevention = proto.diabetesPrevention?.let { entitlement -> Entitlement.fromProto(entitlement) },
        diabetesManagement = proto.diabetesManagement?.let { entitlement -> Entitlement.fromProto(entitlement) },
        dietaryManagement = proto.dietaryManagement?.let { entitlement -> Entitlement.fromProto(entitlement) },
        healthyWeightLifeMode = proto.healthyWeightLifeMode?.let { entitlement -> Entitlement.fromProto(entitlement) },
        noomMoodControl = proto.noomMoodControl?.let { entitlement -> Entitlement.fromProto(entitlement) },
        noomWeightNoomMood = proto.noomWeightNoomMood?.let { entitlement -> Entitlement.fromProto(entitlement) },
        telehealth = proto.telehealth?.let { entitlement -> Entitlement.fromProto(entitlement) },
        noomWeightPlus = proto.noomWeightPlus?.let { entitlement -> Entitlement.fromProto(entitlement) },
        summitNutrition = proto.summitNutrition?.let { entitlement -> Entitlement.fromProto(entitlement) },
        premiumMealPlan = proto.premiumMealPlan?.let { entitlement -> Entitlement.fromProto(entitlement) },
        premiumWorkoutPlan = proto.premiumWorkoutPlan?.let { entitlement -> Entitlement.fromProto(entitlement) },
        movementCoursePack = proto.movement?.let { entitlement -> Entitlement.fromProto(entitlement) },
        glp1 = proto.glp1?.let { entitlement -> Entitlement.fromProto(entitlement) },
        zumbaVirtualPlus = proto.zumbaVirtualPlus?.let { entitlement -> Entitlement.fromProto(entitlement) },
        premiumPlusCoaching = proto.premiumPlusCoaching?.let { entitlement -> Entitlement.fromProto(entitlement) },
        agingAndMetabolism = proto.agingAndMetabolism?.let { entitlement -> Entitlement.fromProto(entitlement) },
        telehealthObgyn = proto.telehealthObgyn?.let { entitlement -> Entitlement.fromProto(entitlement) },
      )
    }.getOrNull()
  }
}
