/*
 * Decodes and merges protobuf messages for the pbandk type EntitlementsProto, which holds 32
 * optional EntitlementProto fields under field numbers 1 to 32 plus any unknown fields. The decode
 * function collects each field from a MessageDecoder into a local and builds an immutable message
 * at the end. The merge function combines two such messages field by field, recursing into the
 * nested EntitlementProto merge. A nullable accessor returns the shared default instance so
 * callers can read fields without null checks.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Builds the message in one pass: every field starts as null (absent), the decoder callback fills
 * the ones present on the wire, and the constructor runs once after reading ends, so a partly read
 * message is never exposed.
 */
internal fun EntitlementsProto.Companion.decodeWithImpl(u: MessageDecoder): EntitlementsProto {
    // A local left null here means that field number never appeared in the input, and the
    // constructed message keeps it null rather than substituting a default EntitlementProto.
    var healthyWeight: EntitlementProto? = null
    var healthyMind: EntitlementProto? = null
    var antiObesity: EntitlementProto? = null
    var diabetesPrevention: EntitlementProto? = null
    var diabetesManagement: EntitlementProto? = null
    var dietaryManagement: EntitlementProto? = null
    var healthyWeightLifeMode: EntitlementProto? = null
    var noomMoodControl: EntitlementProto? = null
    var noomWeightNoomMood: EntitlementProto? = null
    var telehealth: EntitlementProto? = null
    var noomWeightPlus: EntitlementProto? = null
    var summitNutrition: EntitlementProto? = null
    var premiumMealPlan: EntitlementProto? = null
    var premiumWorkoutPlan: EntitlementProto? = null
    var noomWeightMaintenanceMode: EntitlementProto? = null
    var agingAndMetabolism: EntitlementProto? = null
    var movement: EntitlementProto? = null
    var sleep: EntitlementProto? = null
    var glp1: EntitlementProto? = null
    var activeProgram: EntitlementProto? = null
    var upgradedCoaching: EntitlementProto? = null
    var premiumPlusCoaching: EntitlementProto? = null
    var zumbaVirtualPlus: EntitlementProto? = null
    var noomMedPoweredByAccolade: EntitlementProto? = null
    var free: EntitlementProto? = null
    var bodyScan: EntitlementProto? = null
    var diabetesSupport: EntitlementProto? = null
    var telehealthObgyn: EntitlementProto? = null
    var nutritionBasics: EntitlementProto? = null
    var eatAndMove: EntitlementProto? = null
    var nutritionAndCulture: EntitlementProto? = null
    var foodLoggingV2: EntitlementProto? = null

    // readMessage calls the lambda once per field it recognises for this type and returns the
    // unknown fields, which are passed through to the constructor so they survive a decode and
    // re-encode round trip.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each branch relies on the decoder handing over an already decoded EntitlementProto
            // for that number; any other value type makes the cast throw and aborts the decode.
            1 -> healthyWeight = fieldValue as EntitlementProto
            2 -> healthyMind = fieldValue as EntitlementProto
            3 -> antiObesity = fieldValue as EntitlementProto
            4 -> diabetesPrevention = fieldValue as EntitlementProto
            5 -> diabetesManagement = fieldValue as EntitlementProto
            6 -> dietaryManagement = fieldValue as EntitlementProto
            7 -> healthyWeightLifeMode = fieldValue as EntitlementProto
            8 -> noomMoodControl = fieldValue as EntitlementProto
            9 -> noomWeightNoomMood = fieldValue as EntitlementProto
            10 -> telehealth = fieldValue as EntitlementProto
            11 -> noomWeightPlus = fieldValue as EntitlementProto
            12 -> summitNutrition = fieldValue as EntitlementProto
            13 -> premiumMealPlan = fieldValue as EntitlementProto
            14 -> premiumWorkoutPlan = fieldValue as EntitlementProto
            15 -> noomWeightMaintenanceMode = fieldValue as EntitlementProto
            16 -> agingAndMetabolism = fieldValue as EntitlementProto
            17 -> movement = fieldValue as EntitlementProto
            18 -> sleep = fieldValue as EntitlementProto
            19 -> glp1 = fieldValue as EntitlementProto
            20 -> activeProgram = fieldValue as EntitlementProto
            21 -> upgradedCoaching = fieldValue as EntitlementProto
            22 -> premiumPlusCoaching = fieldValue as EntitlementProto
            23 -> zumbaVirtualPlus = fieldValue as EntitlementProto
            24 -> noomMedPoweredByAccolade = fieldValue as EntitlementProto
            25 -> free = fieldValue as EntitlementProto
            26 -> bodyScan = fieldValue as EntitlementProto
            27 -> diabetesSupport = fieldValue as EntitlementProto
            28 -> telehealthObgyn = fieldValue as EntitlementProto
            29 -> nutritionBasics = fieldValue as EntitlementProto
            30 -> eatAndMove = fieldValue as EntitlementProto
            31 -> nutritionAndCulture = fieldValue as EntitlementProto
            32 -> foodLoggingV2 = fieldValue as EntitlementProto
        }
    }
    // Arguments are positional, so their order must match the EntitlementsProto constructor
    // exactly, with unknownFields last; adding a field means adding a var, a when branch and an
    // argument here in the same position.
    return EntitlementsProto(healthyWeight, healthyMind, antiObesity, diabetesPrevention, diabetesManagement, dietaryManagement, healthyWeightLifeMode, noomMoodControl, noomWeightNoomMood, telehealth, noomWeightPlus, summitNutrition, premiumMealPlan, premiumWorkoutPlan, noomWeightMaintenanceMode, agingAndMetabolism, movement, sleep, glp1, activeProgram, upgradedCoaching, premiumPlusCoaching, zumbaVirtualPlus, noomMedPoweredByAccolade, free, bodyScan, diabetesSupport, telehealthObgyn, nutritionBasics, eatAndMove, nutritionAndCulture, foodLoggingV2, unknownFields)
}

/**
 * The inline function takes no lambda, which would otherwise raise a compiler warning; the JsName
 * gives the exported JavaScript function a name of its own, separate from other orDefault
 * extensions in the same package.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("entitlementsOrDefault")
inline fun EntitlementsProto?.orDefault() = this ?: EntitlementsProto.defaultInstance

/**
 * If plus is null or not an EntitlementsProto, the safe cast yields null and the receiver is
 * returned unchanged. Otherwise each field is resolved as follows: when the receiver's value is
 * null, the other message's value is taken. For example, if this.glp1 is null and it.glp1 is B,
 * the result is B. When both are set, for example A and B, the result is A.plus(B), so nested
 * fields merge recursively.
 */
internal fun EntitlementsProto.protoMergeImpl(plus: Message?): EntitlementsProto = (plus as? EntitlementsProto)?.let {
    // The copy starts from the incoming message rather than the receiver, so any field not named
    // in this list keeps the incoming value. Unknown fields are combined with the receiver's on
    // the left and the incoming message's on the right.
    it.copy(
        healthyWeight = healthyWeight?.plus(it.healthyWeight) ?: it.healthyWeight,
        healthyMind = healthyMind?.plus(it.healthyMind) ?: it.healthyMind,
        antiObesity = antiObesity?.plus(it.antiObesity) ?: it.antiObesity,
        diabetesPrevention = diabetesPrevention?.plus(it.diabetesPrevention) ?: it.diabetesPrevention,
        diabetesManagement = diabetesManagement?.plus(it.diabetesManagement) ?: it.diabetesManagement,
        dietaryManagement = dietaryManagement?.plus(it.dietaryManagement) ?: it.dietaryManagement,
        healthyWeightLifeMode = healthyWeightLifeMode?.plus(it.healthyWeightLifeMode) ?: it.healthyWeightLifeMode,
        noomMoodControl = noomMoodControl?.plus(it.noomMoodControl) ?: it.noomMoodControl,
        noomWeightNoomMood = noomWeightNoomMood?.plus(it.noomWeightNoomMood) ?: it.noomWeightNoomMood,
        telehealth = telehealth?.plus(it.telehealth) ?: it.telehealth,
        noomWeightPlus = noomWeightPlus?.plus(it.noomWeightPlus) ?: it.noomWeightPlus,
        summitNutrition = summitNutrition?.plus(it.summitNutrition) ?: it.summitNutrition,
        premiumMealPlan = premiumMealPlan?.plus(it.premiumMealPlan) ?: it.premiumMealPlan,
        premiumWorkoutPlan = premiumWorkoutPlan?.plus(it.premiumWorkoutPlan) ?: it.premiumWorkoutPlan,
        noomWeightMaintenanceMode = noomWeightMaintenanceMode?.plus(it.noomWeightMaintenanceMode) ?: it.noomWeightMaintenanceMode,
        agingAndMetabolism = agingAndMetabolism?.plus(it.agingAndMetabolism) ?: it.agingAndMetabolism,
        movement = movement?.plus(it.movement) ?: it.movement,
        sleep = sleep?.plus(it.sleep) ?: it.sleep,
        glp1 = glp1?.plus(it.glp1) ?: it.glp1,
        activeProgram = activeProgram?.plus(it.activeProgram) ?: it.activeProgram,
        upgradedCoaching = upgradedCoaching?.plus(it.upgradedCoaching) ?: it.upgradedCoaching,
        premiumPlusCoaching = premiumPlusCoaching?.plus(it.premiumPlusCoaching) ?: it.premiumPlusCoaching,
        zumbaVirtualPlus = zumbaVirtualPlus?.plus(it.zumbaVirtualPlus) ?: it.zumbaVirtualPlus,
        noomMedPoweredByAccolade = noomMedPoweredByAccolade?.plus(it.noomMedPoweredByAccolade) ?: it.noomMedPoweredByAccolade,
        free = free?.plus(it.free) ?: it.free,
        bodyScan = bodyScan?.plus(it.bodyScan) ?: it.bodyScan,
        diabetesSupport = diabetesSupport?.plus(it.diabetesSupport) ?: it.diabetesSupport,
        telehealthObgyn = telehealthObgyn?.plus(it.telehealthObgyn) ?: it.telehealthObgyn,
        nutritionBasics = nutritionBasics?.plus(it.nutritionBasics) ?: it.nutritionBasics,
        eatAndMove = eatAndMove?.plus(it.eatAndMove) ?: it.eatAndMove,
        nutritionAndCulture = nutritionAndCulture?.plus(it.nutritionAndCulture) ?: it.nutritionAndCulture,
        foodLoggingV2 = foodLoggingV2?.plus(it.foodLoggingV2) ?: it.foodLoggingV2,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
