/*
 * Decodes and merges NxGPBuyflowSegmentsProto messages, a flat record of sixty-two optional enum
 * fields with no nested messages. decodeWithImpl starts every field at null and lets the pbandk
 * MessageDecoder walk the encoded input, reporting each field by number. It stores each value into
 * the matching local, then builds the message in one constructor call together with the unknown
 * fields the decoder returned. protoMergeImpl combines two such messages field by field, and a
 * value set in the second message wins. orDefault turns a null reference into the shared default
 * instance, so callers can read fields without a null check on the message itself.
 */
package com.solveren.contracts.android.usermodel.experiments.nxgp

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Collects fields into local variables first because the message is built only once, at the end,
 * so no partly filled instance ever exists. A field whose number never appears in the input keeps
 * its null start value. An empty input therefore yields a message with every enum field null and
 * only the unknown fields the decoder returned. The function is an extension on the companion, and
 * that companion is passed straight to readMessage.
 */
internal fun NxGPBuyflowSegmentsProto.`Companion`.decodeWithImpl(u: MessageDecoder):
    NxGPBuyflowSegmentsProto {
  var ageRange: com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value? = null
  var busyness: com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value? = null
  var cbtKnowledge: com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value?
      = null
  var confidence: com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value? =
      null
  var currentLifestyle:
      com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value? = null
  var dietaryRestrictions:
      com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value? = null
  var eatingSchedule:
      com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value? = null
  var frequentAlcohol:
      com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value? = null
  var gender: com.solveren.contracts.android.content.personalization.GenderEnumProto.Value? = null
  var healthStatus:
      com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value? = null
  var interestInMood:
      com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value? = null
  var location: com.solveren.contracts.android.content.personalization.LocationEnumProto.Value? = null
  var mealPrep: com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value? = null
  var mentalHealthInterest:
      com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value? = null
  var motivationLevel:
      com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value? = null
  var pace: com.solveren.contracts.android.content.personalization.PaceEnumProto.Value? = null
  var planFocus: com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value? = null
  var physicalActivityInterest:
      com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value? =
      null
  var physicalLimitations:
      com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value? = null
  var sex: com.solveren.contracts.android.content.personalization.SexEnumProto.Value? = null
  var snackTiming:
      com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value? = null
  var snackTrigger:
      com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value? = null
  var scale: com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value? = null
  var smartScale: com.solveren.contracts.android.content.personalization.SmartScaleEnumProto.Value? =
      null
  var withingsScale:
      com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value? = null
  var stressed: com.solveren.contracts.android.content.personalization.StressedEnumProto.Value? = null
  var timeSinceIdealWeight:
      com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value? =
      null
  var weightLossExperience:
      com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value? = null
  var weightLossMotivation:
      com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value? = null
  var weightLossReason:
      com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value? = null
  var weightShame:
      com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value? = null
  var ageForNoomMood:
      com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value? = null
  var biggestConcern:
      com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value? = null
  var busynessNoomMood:
      com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value? = null
  var currentHappiness:
      com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value? = null
  var currentSupport:
      com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value? = null
  var distraction: com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value? =
      null
  var frequencyStress:
      com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value? = null
  var humanSupport:
      com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value? = null
  var impactPresence:
      com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value? = null
  var lifeChallenges:
      com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value? = null
  var mainGoal: com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value? = null
  var motivationForNoomMood:
      com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value? =
      null
  var positiveCopingSkills:
      com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value? = null
  var positiveInterest:
      com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value? = null
  var proactivity:
      com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value? = null
  var sleepChallenge:
      com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value? = null
  var stressIdentity:
      com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value? = null
  var taskAbility:
      com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value? = null
  var thoughtSpirals:
      com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value? = null
  var timeSinceStress:
      com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value? = null
  var understandStress:
      com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value? = null
  var shortTermSuccess:
      com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value? = null
  var eatingServing:
      com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value? = null
  var cognitiveMotivation:
      com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value? = null
  var weighStress:
      com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value? = null
  // The three Raw fields below are read from numbers 63 to 65 rather than the numbers right after
  // 56. Only the field numbers in the when branches tie each local to the wire format, not the
  // order in which the locals are declared.
  var planConfidenceRaw:
      com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value? = null
  var paceRaw: com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value? = null
  var currentLifestyleEvaluationRaw:
      com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value?
      = null
  // These last three locals use types named ...Proto.Value rather than ...EnumProto.Value, but
  // they are declared, cast and passed to the constructor exactly like the others.
  var menstruates: com.solveren.contracts.android.content.personalization.MenstruatesProto.Value? = null
  var isPostMenopause:
      com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value? = null
  var menopause: com.solveren.contracts.android.content.personalization.MenopauseProto.Value? = null
  // The lambda receives a field number and a decoded value that is not yet typed, which is why
  // every branch must cast it. The result of readMessage is kept as unknownFields and passed as
  // the last constructor argument.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      // Each branch uses a plain as cast, which expects the decoder to hand back exactly the enum
      // type that belongs to that number. A value of any other type would throw ClassCastException
      // and abort the whole decode, with no partial message returned.
      1 -> ageRange = value as com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value
      2 -> busyness = value as com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value
      3 -> cbtKnowledge = value as com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value
      4 -> confidence = value as com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value
      5 -> currentLifestyle =
          value as com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value
      6 -> dietaryRestrictions =
          value as com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value
      7 -> eatingSchedule =
          value as com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value
      8 -> frequentAlcohol =
          value as com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value
      9 -> gender = value as com.solveren.contracts.android.content.personalization.GenderEnumProto.Value
      10 -> healthStatus =
          value as com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value
      11 -> interestInMood =
          value as com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value
      12 -> location =
          value as com.solveren.contracts.android.content.personalization.LocationEnumProto.Value
      13 -> mealPrep =
          value as com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value
      14 -> mentalHealthInterest =
          value as com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value
      15 -> motivationLevel =
          value as com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value
      16 -> pace = value as com.solveren.contracts.android.content.personalization.PaceEnumProto.Value
      17 -> planFocus =
          value as com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value
      18 -> physicalActivityInterest =
          value as com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value
      19 -> physicalLimitations =
          value as com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value
      20 -> sex = value as com.solveren.contracts.android.content.personalization.SexEnumProto.Value
      21 -> snackTiming =
          value as com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value
      22 -> snackTrigger =
          value as com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value
      23 -> scale =
          value as com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value
      24 -> smartScale =
          value as com.solveren.contracts.android.content.personalization.SmartScaleEnumProto.Value
      25 -> withingsScale =
          value as com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value
      26 -> stressed =
          value as com.solveren.contracts.android.content.personalization.StressedEnumProto.Value
      27 -> timeSinceIdealWeight =
          value as com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value
      28 -> weightLossExperience =
          value as com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value
      29 -> weightLossMotivation =
          value as com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value
      30 -> weightLossReason =
          value as com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value
      31 -> weightShame =
          value as com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value
      32 -> ageForNoomMood =
          value as com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value
      33 -> biggestConcern =
          value as com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value
      34 -> busynessNoomMood =
          value as com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value
      35 -> currentHappiness =
          value as com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value
      36 -> currentSupport =
          value as com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value
      37 -> distraction =
          value as com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value
      38 -> frequencyStress =
          value as com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value
      39 -> humanSupport =
          value as com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value
      40 -> impactPresence =
          value as com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value
      41 -> lifeChallenges =
          value as com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value
      42 -> mainGoal =
          value as com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value
      43 -> motivationForNoomMood =
          value as com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value
      44 -> positiveCopingSkills =
          value as com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value
      45 -> positiveInterest =
          value as com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value
      46 -> proactivity =
          value as com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value
      47 -> sleepChallenge =
          value as com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value
      48 -> stressIdentity =
          value as com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value
      49 -> taskAbility =
          value as com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value
      50 -> thoughtSpirals =
          value as com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value
      51 -> timeSinceStress =
          value as com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value
      52 -> understandStress =
          value as com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value
      53 -> shortTermSuccess =
          value as com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value
      54 -> eatingServing =
          value as com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value
      55 -> cognitiveMotivation =
          value as com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value
      // Number 56 ends the unbroken run that starts at 1. The next branch jumps to 63, so numbers
      // 57 through 62 have no branch in this callback.
      56 -> weighStress =
          value as com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value
      63 -> planConfidenceRaw =
          value as com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value
      64 -> paceRaw =
          value as com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value
      65 -> currentLifestyleEvaluationRaw =
          value as com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value
      66 -> menstruates =
          value as com.solveren.contracts.android.content.personalization.MenstruatesProto.Value
      67 -> isPostMenopause =
          value as com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value
      // Number 68 is the highest number handled here; any larger number matches no branch and
      // leaves every local untouched.
      68 -> menopause =
          value as com.solveren.contracts.android.content.personalization.MenopauseProto.Value
    }
  }
  // Arguments are passed by position, so their order must follow the constructor's parameter
  // order. Each field has its own enum type, so swapping two of them would fail to compile. Adding
  // a field means inserting its local at the matching position, with unknownFields kept last.
  return NxGPBuyflowSegmentsProto(ageRange, busyness, cbtKnowledge, confidence, currentLifestyle,
      dietaryRestrictions, eatingSchedule, frequentAlcohol, gender, healthStatus, interestInMood,
      location, mealPrep, mentalHealthInterest, motivationLevel, pace, planFocus,
      physicalActivityInterest, physicalLimitations, sex, snackTiming, snackTrigger, scale,
      smartScale, withingsScale, stressed, timeSinceIdealWeight, weightLossExperience,
      weightLossMotivation, weightLossReason, weightShame, ageForNoomMood, biggestConcern,
      busynessNoomMood, currentHappiness, currentSupport, distraction, frequencyStress,
      humanSupport, impactPresence, lifeChallenges, mainGoal, motivationForNoomMood,
      positiveCopingSkills, positiveInterest, proactivity, sleepChallenge, stressIdentity,
      taskAbility, thoughtSpirals, timeSinceStress, understandStress, shortTermSuccess,
      eatingServing, cognitiveMotivation, weighStress, planConfidenceRaw, paceRaw,
      currentLifestyleEvaluationRaw, menstruates, isPostMenopause, menopause, unknownFields)
}

/**
 * Returns this message, or the default instance when it is null.
 */
@Export
@JsName("orDefaultNxGPBuyflowSegmentsProto")
public fun NxGPBuyflowSegmentsProto?.orDefault(): NxGPBuyflowSegmentsProto = this ?:
    NxGPBuyflowSegmentsProto.defaultInstance

/**
 * Merges plus into the receiver and returns the result. When plus is null or not an
 * NxGPBuyflowSegmentsProto, the safe cast yields null and the trailing ?: this returns the
 * receiver unchanged. Merging with a message of another type is therefore a silent no-op rather
 * than an error.
 */
internal fun NxGPBuyflowSegmentsProto.protoMergeImpl(plus: Message?): NxGPBuyflowSegmentsProto =
    (plus as? NxGPBuyflowSegmentsProto)?.let {
  // Inside let the other message arrives as it, while this still refers to the receiver. Binding
  // both to named values keeps each side clear in the long copy call below.
  val currentMsg = this
  val otherMsg = it
  // Every field follows the rule other ?: current, so a field set in plus overrides the receiver,
  // and a null in plus keeps the receiver's value. For example, a receiver with ageRange A and sex
  // null, merged with a plus that has ageRange null and sex S, gives ageRange A and sex S. If plus
  // had ageRange B instead, the result would have B. A merge can set or replace a field but never
  // clear one back to null. copy builds a new message and leaves both inputs as they were. The two
  // sets of unknown fields are joined with +, receiver first. With pbandk's map of unknown fields,
  // an entry from plus replaces one with the same field number.
  currentMsg.copy(ageRange = otherMsg.ageRange ?: currentMsg.ageRange, busyness =
      otherMsg.busyness ?: currentMsg.busyness, cbtKnowledge = otherMsg.cbtKnowledge ?:
      currentMsg.cbtKnowledge, confidence = otherMsg.confidence ?: currentMsg.confidence,
      currentLifestyle = otherMsg.currentLifestyle ?: currentMsg.currentLifestyle,
      dietaryRestrictions = otherMsg.dietaryRestrictions ?: currentMsg.dietaryRestrictions,
      eatingSchedule = otherMsg.eatingSchedule ?: currentMsg.eatingSchedule, frequentAlcohol =
      otherMsg.frequentAlcohol ?: currentMsg.frequentAlcohol, gender = otherMsg.gender ?:
      currentMsg.gender, healthStatus = otherMsg.healthStatus ?: currentMsg.healthStatus,
      interestInMood = otherMsg.interestInMood ?: currentMsg.interestInMood, location =
      otherMsg.location ?: currentMsg.location, mealPrep = otherMsg.mealPrep ?:
      currentMsg.mealPrep, mentalHealthInterest = otherMsg.mentalHealthInterest ?:
      currentMsg.mentalHealthInterest, motivationLevel = otherMsg.motivationLevel ?:
      currentMsg.motivationLevel, pace = otherMsg.pace ?: currentMsg.pace, planFocus =
      otherMsg.planFocus ?: currentMsg.planFocus, physicalActivityInterest =
      otherMsg.physicalActivityInterest ?: currentMsg.physicalActivityInterest,
      physicalLimitations = otherMsg.physicalLimitations ?: currentMsg.physicalLimitations, sex =
      otherMsg.sex ?: currentMsg.sex, snackTiming = otherMsg.snackTiming ?: currentMsg.snackTiming,
      snackTrigger = otherMsg.snackTrigger ?: currentMsg.snackTrigger, scale = otherMsg.scale ?:
      currentMsg.scale, smartScale = otherMsg.smartScale ?: currentMsg.smartScale, withingsScale =
      otherMsg.withingsScale ?: currentMsg.withingsScale, stressed = otherMsg.stressed ?:
      currentMsg.stressed, timeSinceIdealWeight = otherMsg.timeSinceIdealWeight ?:
      currentMsg.timeSinceIdealWeight, weightLossExperience = otherMsg.weightLossExperience ?:
      currentMsg.weightLossExperience, weightLossMotivation = otherMsg.weightLossMotivation ?:
      currentMsg.weightLossMotivation, weightLossReason = otherMsg.weightLossReason ?:
      currentMsg.weightLossReason, weightShame = otherMsg.weightShame ?: currentMsg.weightShame,
      ageForNoomMood = otherMsg.ageForNoomMood ?: currentMsg.ageForNoomMood, biggestConcern =
      otherMsg.biggestConcern ?: currentMsg.biggestConcern, busynessNoomMood =
      otherMsg.busynessNoomMood ?: currentMsg.busynessNoomMood, currentHappiness =
      otherMsg.currentHappiness ?: currentMsg.currentHappiness, currentSupport =
      otherMsg.currentSupport ?: currentMsg.currentSupport, distraction = otherMsg.distraction ?:
      currentMsg.distraction, frequencyStress = otherMsg.frequencyStress ?:
      currentMsg.frequencyStress, humanSupport = otherMsg.humanSupport ?: currentMsg.humanSupport,
      impactPresence = otherMsg.impactPresence ?: currentMsg.impactPresence, lifeChallenges =
      otherMsg.lifeChallenges ?: currentMsg.lifeChallenges, mainGoal = otherMsg.mainGoal ?:
      currentMsg.mainGoal, motivationForNoomMood = otherMsg.motivationForNoomMood ?:
      currentMsg.motivationForNoomMood, positiveCopingSkills = otherMsg.positiveCopingSkills ?:
      currentMsg.positiveCopingSkills, positiveInterest = otherMsg.positiveInterest ?:
      currentMsg.positiveInterest, proactivity = otherMsg.proactivity ?: currentMsg.proactivity,
      sleepChallenge = otherMsg.sleepChallenge ?: currentMsg.sleepChallenge, stressIdentity =
      otherMsg.stressIdentity ?: currentMsg.stressIdentity, taskAbility = otherMsg.taskAbility ?:
      currentMsg.taskAbility, thoughtSpirals = otherMsg.thoughtSpirals ?: currentMsg.thoughtSpirals,
      timeSinceStress = otherMsg.timeSinceStress ?: currentMsg.timeSinceStress, understandStress =
      otherMsg.understandStress ?: currentMsg.understandStress, shortTermSuccess =
      otherMsg.shortTermSuccess ?: currentMsg.shortTermSuccess, eatingServing =
      otherMsg.eatingServing ?: currentMsg.eatingServing, cognitiveMotivation =
      otherMsg.cognitiveMotivation ?: currentMsg.cognitiveMotivation, weighStress =
      otherMsg.weighStress ?: currentMsg.weighStress, planConfidenceRaw = otherMsg.planConfidenceRaw
      ?: currentMsg.planConfidenceRaw, paceRaw = otherMsg.paceRaw ?: currentMsg.paceRaw,
      currentLifestyleEvaluationRaw = otherMsg.currentLifestyleEvaluationRaw ?:
      currentMsg.currentLifestyleEvaluationRaw, menstruates = otherMsg.menstruates ?:
      currentMsg.menstruates, isPostMenopause = otherMsg.isPostMenopause ?:
      currentMsg.isPostMenopause, menopause = otherMsg.menopause ?: currentMsg.menopause,
      unknownFields = unknownFields +
      otherMsg.unknownFields)
} ?: this
