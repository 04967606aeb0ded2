/*
 * Null-to-default helpers, merge rules and wire decoders for a tree of feature-configuration
 * protobuf messages built on the pbandk runtime. A FeatureConfigurationProto holds one optional
 * sub-message per feature. Most are a plain FeatureProto with enabled and disableForB2B flags. A
 * few are richer types, such as CoachFeatureProto, FoodLoggingFeatureProto and
 * TrackerFeatureProto, and the tracker feature nests TrackerConfigurationProto, TrackerProto and
 * TimeTypeValueProto. Each decodeWithImpl gathers fields from MessageDecoder.readMessage into
 * local variables and builds the message once at the end. Each protoMergeImpl combines a receiver
 * with an incoming message of the same type: a set incoming scalar wins, and nested messages are
 * combined through plus.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver when it is non-null and otherwise the type's defaultInstance, so callers
 * can read fields without null checks. Every helper down to WeightLoggingFeatureProto follows this
 * pattern. JsName gives each overload its own JavaScript name because they all share the Kotlin
 * name orDefault, and JavaScript has no overloading by receiver type.
 */
@Export
@JsName("orDefaultFeatureProto")
fun FeatureProto?.orDefault(): FeatureProto = this ?: FeatureProto.defaultInstance

@Export
@JsName("orDefaultFeatureConfigurationProto")
fun FeatureConfigurationProto?.orDefault(): FeatureConfigurationProto = this ?: FeatureConfigurationProto.defaultInstance

@Export
@JsName("orDefaultCoachFeatureProto")
fun CoachFeatureProto?.orDefault(): CoachFeatureProto = this ?: CoachFeatureProto.defaultInstance

/**
 * The nested entry type has string key and value fields, matching the String-to-String
 * packageToUFCMapping that CoachFeatureProto decodes further down.
 */
@Export
@JsName("orDefaultCoachFeatureProtoPackageToUFCMappingEntry")
fun CoachFeatureProto.PackageToUFCMappingEntry?.orDefault(): CoachFeatureProto.PackageToUFCMappingEntry = this ?: CoachFeatureProto.PackageToUFCMappingEntry.defaultInstance

@Export
@JsName("orDefaultCustomDishFeatureProto")
fun CustomDishFeatureProto?.orDefault(): CustomDishFeatureProto = this ?: CustomDishFeatureProto.defaultInstance

@Export
@JsName("orDefaultCurriculumFeatureProto")
fun CurriculumFeatureProto?.orDefault(): CurriculumFeatureProto = this ?: CurriculumFeatureProto.defaultInstance

/**
 * The EnumProto wrappers decode no fields of their own, so a decoded instance can differ from this
 * default only in its unknown fields.
 */
@Export
@JsName("orDefaultFoodColorSystemEnumProto")
fun FoodColorSystemEnumProto?.orDefault(): FoodColorSystemEnumProto = this ?: FoodColorSystemEnumProto.defaultInstance

@Export
@JsName("orDefaultFoodColorSystemFeatureProto")
fun FoodColorSystemFeatureProto?.orDefault(): FoodColorSystemFeatureProto = this ?: FoodColorSystemFeatureProto.defaultInstance

@Export
@JsName("orDefaultUnitTypeEnumProto")
fun UnitTypeEnumProto?.orDefault(): UnitTypeEnumProto = this ?: UnitTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultFoodLoggingFeatureProto")
fun FoodLoggingFeatureProto?.orDefault(): FoodLoggingFeatureProto = this ?: FoodLoggingFeatureProto.defaultInstance

@Export
@JsName("orDefaultTrackerTypeEnumProto")
fun TrackerTypeEnumProto?.orDefault(): TrackerTypeEnumProto = this ?: TrackerTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultTimeTypeEnumProto")
fun TimeTypeEnumProto?.orDefault(): TimeTypeEnumProto = this ?: TimeTypeEnumProto.defaultInstance

@Export
@JsName("orDefaultTimeTypeValueProto")
fun TimeTypeValueProto?.orDefault(): TimeTypeValueProto = this ?: TimeTypeValueProto.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProto")
fun TrackerConfigurationProto?.orDefault(): TrackerConfigurationProto = this ?: TrackerConfigurationProto.defaultInstance

@Export
@JsName("orDefaultTrackerProto")
fun TrackerProto?.orDefault(): TrackerProto = this ?: TrackerProto.defaultInstance

@Export
@JsName("orDefaultTrackerFeatureProto")
fun TrackerFeatureProto?.orDefault(): TrackerFeatureProto = this ?: TrackerFeatureProto.defaultInstance

@Export
@JsName("orDefaultWeightLoggingFeatureProto")
fun WeightLoggingFeatureProto?.orDefault(): WeightLoggingFeatureProto = this ?: WeightLoggingFeatureProto.defaultInstance

/**
 * A plus that is null or of another message type falls through the safe cast to the ?: this
 * branch, so the receiver is returned unchanged.
 */
internal fun FeatureProto.protoMergeImpl(plus: pbandk.Message?): FeatureProto = (plus as? FeatureProto)?.let {
    // The result starts from the incoming message. Each flag keeps the incoming value unless it is
    // null, in which case the receiver's value is used. Example: receiver (enabled=true,
    // disableForB2B=false) merged with incoming (enabled=null, disableForB2B=true) gives (true,
    // true).
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The locals start as null rather than false, so a flag absent from the bytes stays null, and
 * merging can tell unset apart from an explicit false.
 */
internal fun FeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each assignment overwrites the last, so the final
            // occurrence wins. A value of another type would fail the cast with
            // ClassCastException.
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
        }
    }
    
    // unknownFields is whatever readMessage returns. Field numbers other than 1 and 2 are not
    // matched by the when above.
    return FeatureProto(enabled, disableForB2B, unknownFields)
}

/**
 * Every feature field is a message, so none is merely replaced. The four cases are: both null
 * stays null; only the receiver set gives receiver.plus(null); only the incoming set takes the
 * incoming value as is; both set gives receiver.plus(incoming). Each protoMergeImpl in this file
 * returns its receiver for a null argument through its ?: this branch.
 */
internal fun FeatureConfigurationProto.protoMergeImpl(plus: pbandk.Message?): FeatureConfigurationProto = (plus as? FeatureConfigurationProto)?.let {
    // Unlike the flag merges, here the receiver's sub-message is the base and the incoming one is
    // merged into it. With both coach values set, for example, the coach merge further down joins
    // their package maps and applies incoming-wins to their flags.
    it.copy(
        accessToFree = accessToFree?.plus(it.accessToFree) ?: it.accessToFree,
        articleSearch = articleSearch?.plus(it.articleSearch) ?: it.articleSearch,
        automaticCoachAssignment = automaticCoachAssignment?.plus(it.automaticCoachAssignment) ?: it.automaticCoachAssignment,
        automaticRemovalFromGroupDueToTwoWeekInactivity = automaticRemovalFromGroupDueToTwoWeekInactivity?.plus(it.automaticRemovalFromGroupDueToTwoWeekInactivity) ?: it.automaticRemovalFromGroupDueToTwoWeekInactivity,
        automaticSupportTicketsForCancellation = automaticSupportTicketsForCancellation?.plus(it.automaticSupportTicketsForCancellation) ?: it.automaticSupportTicketsForCancellation,
        automaticSupportTicketsForRefund = automaticSupportTicketsForRefund?.plus(it.automaticSupportTicketsForRefund) ?: it.automaticSupportTicketsForRefund,
        barcodeScanner = barcodeScanner?.plus(it.barcodeScanner) ?: it.barcodeScanner,
        bloodGlucoseTracking = bloodGlucoseTracking?.plus(it.bloodGlucoseTracking) ?: it.bloodGlucoseTracking,
        bloodPressureTracking = bloodPressureTracking?.plus(it.bloodPressureTracking) ?: it.bloodPressureTracking,
        carbohydrateTracking = carbohydrateTracking?.plus(it.carbohydrateTracking) ?: it.carbohydrateTracking,
        coach = coach?.plus(it.coach) ?: it.coach,
        coachBackendNotifications = coachBackendNotifications?.plus(it.coachBackendNotifications) ?: it.coachBackendNotifications,
        coachCustomerSatisfactionScore = coachCustomerSatisfactionScore?.plus(it.coachCustomerSatisfactionScore) ?: it.coachCustomerSatisfactionScore,
        connectHealthApps = connectHealthApps?.plus(it.connectHealthApps) ?: it.connectHealthApps,
        contentReminderClientNotifications = contentReminderClientNotifications?.plus(it.contentReminderClientNotifications) ?: it.contentReminderClientNotifications,
        counterOffer = counterOffer?.plus(it.counterOffer) ?: it.counterOffer,
        courchRewind = courchRewind?.plus(it.courchRewind) ?: it.courchRewind,
        curriculum = curriculum?.plus(it.curriculum) ?: it.curriculum,
        curriculumReminderClientNotifications = curriculumReminderClientNotifications?.plus(it.curriculumReminderClientNotifications) ?: it.curriculumReminderClientNotifications,
        customDish = customDish?.plus(it.customDish) ?: it.customDish,
        customerSatisfactionScore = customerSatisfactionScore?.plus(it.customerSatisfactionScore) ?: it.customerSatisfactionScore,
        dailyCalorieBudget = dailyCalorieBudget?.plus(it.dailyCalorieBudget) ?: it.dailyCalorieBudget,
        dynamicProgramDelivery = dynamicProgramDelivery?.plus(it.dynamicProgramDelivery) ?: it.dynamicProgramDelivery,
        evaAutomaticMessages = evaAutomaticMessages?.plus(it.evaAutomaticMessages) ?: it.evaAutomaticMessages,
        exerciseLogging = exerciseLogging?.plus(it.exerciseLogging) ?: it.exerciseLogging,
        exerciseReminderClientNotifications = exerciseReminderClientNotifications?.plus(it.exerciseReminderClientNotifications) ?: it.exerciseReminderClientNotifications,
        exerciseTrackingClientNotifications = exerciseTrackingClientNotifications?.plus(it.exerciseTrackingClientNotifications) ?: it.exerciseTrackingClientNotifications,
        fairTrialTerms = fairTrialTerms?.plus(it.fairTrialTerms) ?: it.fairTrialTerms,
        foodColorSystem = foodColorSystem?.plus(it.foodColorSystem) ?: it.foodColorSystem,
        foodLogging = foodLogging?.plus(it.foodLogging) ?: it.foodLogging,
        group = group?.plus(it.group) ?: it.group,
        groupBackendNotifications = groupBackendNotifications?.plus(it.groupBackendNotifications) ?: it.groupBackendNotifications,
        inAppBuyflow = inAppBuyflow?.plus(it.inAppBuyflow) ?: it.inAppBuyflow,
        mealReminderClientNotifications = mealReminderClientNotifications?.plus(it.mealReminderClientNotifications) ?: it.mealReminderClientNotifications,
        medicationAdherence = medicationAdherence?.plus(it.medicationAdherence) ?: it.medicationAdherence,
        medicationRefillReminderClientNotifications = medicationRefillReminderClientNotifications?.plus(it.medicationRefillReminderClientNotifications) ?: it.medicationRefillReminderClientNotifications,
        medicationReminderClientNotifications = medicationReminderClientNotifications?.plus(it.medicationReminderClientNotifications) ?: it.medicationReminderClientNotifications,
        moodLogging = moodLogging?.plus(it.moodLogging) ?: it.moodLogging,
        newTaskReminderClientNotifications = newTaskReminderClientNotifications?.plus(it.newTaskReminderClientNotifications) ?: it.newTaskReminderClientNotifications,
        offerClientNotifications = offerClientNotifications?.plus(it.offerClientNotifications) ?: it.offerClientNotifications,
        recipes = recipes?.plus(it.recipes) ?: it.recipes,
        referAFriend = referAFriend?.plus(it.referAFriend) ?: it.referAFriend,
        reviewRequestRouting = reviewRequestRouting?.plus(it.reviewRequestRouting) ?: it.reviewRequestRouting,
        savedArticles = savedArticles?.plus(it.savedArticles) ?: it.savedArticles,
        scheduledMedicationRefills = scheduledMedicationRefills?.plus(it.scheduledMedicationRefills) ?: it.scheduledMedicationRefills,
        sendSendgridEmails = sendSendgridEmails?.plus(it.sendSendgridEmails) ?: it.sendSendgridEmails,
        sodiumTracking = sodiumTracking?.plus(it.sodiumTracking) ?: it.sodiumTracking,
        sosPlans = sosPlans?.plus(it.sosPlans) ?: it.sosPlans,
        staticCoachFeed = staticCoachFeed?.plus(it.staticCoachFeed) ?: it.staticCoachFeed,
        stepGoalReachedClientNotifications = stepGoalReachedClientNotifications?.plus(it.stepGoalReachedClientNotifications) ?: it.stepGoalReachedClientNotifications,
        stepsLogging = stepsLogging?.plus(it.stepsLogging) ?: it.stepsLogging,
        supporter = supporter?.plus(it.supporter) ?: it.supporter,
        surprisePraise = surprisePraise?.plus(it.surprisePraise) ?: it.surprisePraise,
        systemGeneratedMessagesForItunesGplaySubscriptions = systemGeneratedMessagesForItunesGplaySubscriptions?.plus(it.systemGeneratedMessagesForItunesGplaySubscriptions) ?: it.systemGeneratedMessagesForItunesGplaySubscriptions,
        tracker = tracker?.plus(it.tracker) ?: it.tracker,
        upsellInApp = upsellInApp?.plus(it.upsellInApp) ?: it.upsellInApp,
        validicIntegration = validicIntegration?.plus(it.validicIntegration) ?: it.validicIntegration,
        weightChart = weightChart?.plus(it.weightChart) ?: it.weightChart,
        weightGoal = weightGoal?.plus(it.weightGoal) ?: it.weightGoal,
        weightLogging = weightLogging?.plus(it.weightLogging) ?: it.weightLogging,
        welcomeEmail = welcomeEmail?.plus(it.welcomeEmail) ?: it.welcomeEmail,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * There is one nullable local per field number, 1 through 61. Each stays null when its field is
 * absent, so the built message keeps unset features distinct from features sent with default
 * contents.
 */
internal fun FeatureConfigurationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FeatureConfigurationProto {
    var accessToFree: FeatureProto? = null
    var articleSearch: FeatureProto? = null
    var automaticCoachAssignment: FeatureProto? = null
    var automaticRemovalFromGroupDueToTwoWeekInactivity: FeatureProto? = null
    var automaticSupportTicketsForCancellation: FeatureProto? = null
    var automaticSupportTicketsForRefund: FeatureProto? = null
    var barcodeScanner: FeatureProto? = null
    var bloodGlucoseTracking: FeatureProto? = null
    var bloodPressureTracking: FeatureProto? = null
    var carbohydrateTracking: FeatureProto? = null
    // coach, curriculum, customDish, foodColorSystem, foodLogging, tracker and weightLogging use
    // their own richer types. The other 54 features are plain FeatureProto.
    var coach: CoachFeatureProto? = null
    var coachBackendNotifications: FeatureProto? = null
    var coachCustomerSatisfactionScore: FeatureProto? = null
    var connectHealthApps: FeatureProto? = null
    var contentReminderClientNotifications: FeatureProto? = null
    var counterOffer: FeatureProto? = null
    var courchRewind: FeatureProto? = null
    var curriculum: CurriculumFeatureProto? = null
    var curriculumReminderClientNotifications: FeatureProto? = null
    var customDish: CustomDishFeatureProto? = null
    var customerSatisfactionScore: FeatureProto? = null
    var dailyCalorieBudget: FeatureProto? = null
    var dynamicProgramDelivery: FeatureProto? = null
    var evaAutomaticMessages: FeatureProto? = null
    var exerciseLogging: FeatureProto? = null
    var exerciseReminderClientNotifications: FeatureProto? = null
    var exerciseTrackingClientNotifications: FeatureProto? = null
    var fairTrialTerms: FeatureProto? = null
    var foodColorSystem: FoodColorSystemFeatureProto? = null
    var foodLogging: FoodLoggingFeatureProto? = null
    var group: FeatureProto? = null
    var groupBackendNotifications: FeatureProto? = null
    var inAppBuyflow: FeatureProto? = null
    var mealReminderClientNotifications: FeatureProto? = null
    var medicationAdherence: FeatureProto? = null
    var medicationRefillReminderClientNotifications: FeatureProto? = null
    var medicationReminderClientNotifications: FeatureProto? = null
    var moodLogging: FeatureProto? = null
    var newTaskReminderClientNotifications: FeatureProto? = null
    var offerClientNotifications: FeatureProto? = null
    var recipes: FeatureProto? = null
    var referAFriend: FeatureProto? = null
    var reviewRequestRouting: FeatureProto? = null
    var savedArticles: FeatureProto? = null
    var scheduledMedicationRefills: FeatureProto? = null
    var sendSendgridEmails: FeatureProto? = null
    var sodiumTracking: FeatureProto? = null
    var sosPlans: FeatureProto? = null
    var staticCoachFeed: FeatureProto? = null
    var stepGoalReachedClientNotifications: FeatureProto? = null
    var stepsLogging: FeatureProto? = null
    var supporter: FeatureProto? = null
    var surprisePraise: FeatureProto? = null
    var systemGeneratedMessagesForItunesGplaySubscriptions: FeatureProto? = null
    var tracker: TrackerFeatureProto? = null
    var upsellInApp: FeatureProto? = null
    var validicIntegration: FeatureProto? = null
    var weightChart: FeatureProto? = null
    var weightGoal: FeatureProto? = null
    var weightLogging: WeightLoggingFeatureProto? = null
    var welcomeEmail: FeatureProto? = null
    
    // readMessage drives the loop and calls this lambda once per decoded field, passing its number
    // and its value. Nested fields arrive as finished message objects, so each branch only casts
    // and stores.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Because this is a plain assignment, a second occurrence of the same message field
            // replaces the earlier one here instead of being merged into it.
            1 -> accessToFree = fieldValue as FeatureProto
            2 -> articleSearch = fieldValue as FeatureProto
            3 -> automaticCoachAssignment = fieldValue as FeatureProto
            4 -> automaticRemovalFromGroupDueToTwoWeekInactivity = fieldValue as FeatureProto
            5 -> automaticSupportTicketsForCancellation = fieldValue as FeatureProto
            6 -> automaticSupportTicketsForRefund = fieldValue as FeatureProto
            7 -> barcodeScanner = fieldValue as FeatureProto
            8 -> bloodGlucoseTracking = fieldValue as FeatureProto
            9 -> bloodPressureTracking = fieldValue as FeatureProto
            10 -> carbohydrateTracking = fieldValue as FeatureProto
            // Field 11 is cast to CoachFeatureProto, not FeatureProto. Changing a field's type
            // means changing its local, this cast and its constructor argument together.
            11 -> coach = fieldValue as CoachFeatureProto
            12 -> coachBackendNotifications = fieldValue as FeatureProto
            13 -> coachCustomerSatisfactionScore = fieldValue as FeatureProto
            14 -> connectHealthApps = fieldValue as FeatureProto
            15 -> contentReminderClientNotifications = fieldValue as FeatureProto
            16 -> counterOffer = fieldValue as FeatureProto
            17 -> courchRewind = fieldValue as FeatureProto
            18 -> curriculum = fieldValue as CurriculumFeatureProto
            19 -> curriculumReminderClientNotifications = fieldValue as FeatureProto
            20 -> customDish = fieldValue as CustomDishFeatureProto
            21 -> customerSatisfactionScore = fieldValue as FeatureProto
            22 -> dailyCalorieBudget = fieldValue as FeatureProto
            23 -> dynamicProgramDelivery = fieldValue as FeatureProto
            24 -> evaAutomaticMessages = fieldValue as FeatureProto
            25 -> exerciseLogging = fieldValue as FeatureProto
            26 -> exerciseReminderClientNotifications = fieldValue as FeatureProto
            27 -> exerciseTrackingClientNotifications = fieldValue as FeatureProto
            28 -> fairTrialTerms = fieldValue as FeatureProto
            29 -> foodColorSystem = fieldValue as FoodColorSystemFeatureProto
            30 -> foodLogging = fieldValue as FoodLoggingFeatureProto
            31 -> group = fieldValue as FeatureProto
            32 -> groupBackendNotifications = fieldValue as FeatureProto
            33 -> inAppBuyflow = fieldValue as FeatureProto
            34 -> mealReminderClientNotifications = fieldValue as FeatureProto
            35 -> medicationAdherence = fieldValue as FeatureProto
            36 -> medicationRefillReminderClientNotifications = fieldValue as FeatureProto
            37 -> medicationReminderClientNotifications = fieldValue as FeatureProto
            38 -> moodLogging = fieldValue as FeatureProto
            39 -> newTaskReminderClientNotifications = fieldValue as FeatureProto
            40 -> offerClientNotifications = fieldValue as FeatureProto
            41 -> recipes = fieldValue as FeatureProto
            42 -> referAFriend = fieldValue as FeatureProto
            43 -> reviewRequestRouting = fieldValue as FeatureProto
            44 -> savedArticles = fieldValue as FeatureProto
            45 -> scheduledMedicationRefills = fieldValue as FeatureProto
            46 -> sendSendgridEmails = fieldValue as FeatureProto
            47 -> sodiumTracking = fieldValue as FeatureProto
            48 -> sosPlans = fieldValue as FeatureProto
            49 -> staticCoachFeed = fieldValue as FeatureProto
            50 -> stepGoalReachedClientNotifications = fieldValue as FeatureProto
            51 -> stepsLogging = fieldValue as FeatureProto
            52 -> supporter = fieldValue as FeatureProto
            53 -> surprisePraise = fieldValue as FeatureProto
            54 -> systemGeneratedMessagesForItunesGplaySubscriptions = fieldValue as FeatureProto
            55 -> tracker = fieldValue as TrackerFeatureProto
            56 -> upsellInApp = fieldValue as FeatureProto
            57 -> validicIntegration = fieldValue as FeatureProto
            58 -> weightChart = fieldValue as FeatureProto
            59 -> weightGoal = fieldValue as FeatureProto
            60 -> weightLogging = fieldValue as WeightLoggingFeatureProto
            61 -> welcomeEmail = fieldValue as FeatureProto
        }
    }
    
    // The arguments are positional and must stay in the constructor's parameter order. Swapping
    // two neighbouring FeatureProto arguments would still compile but would silently move one
    // feature's data into another.
    return FeatureConfigurationProto(accessToFree, articleSearch, automaticCoachAssignment, automaticRemovalFromGroupDueToTwoWeekInactivity, automaticSupportTicketsForCancellation, automaticSupportTicketsForRefund, barcodeScanner, bloodGlucoseTracking, bloodPressureTracking, carbohydrateTracking, coach, coachBackendNotifications, coachCustomerSatisfactionScore, connectHealthApps, contentReminderClientNotifications, counterOffer, courchRewind, curriculum, curriculumReminderClientNotifications, customDish, customerSatisfactionScore, dailyCalorieBudget, dynamicProgramDelivery, evaAutomaticMessages, exerciseLogging, exerciseReminderClientNotifications, exerciseTrackingClientNotifications, fairTrialTerms, foodColorSystem, foodLogging, group, groupBackendNotifications, inAppBuyflow, mealReminderClientNotifications, medicationAdherence, medicationRefillReminderClientNotifications, medicationReminderClientNotifications, moodLogging, newTaskReminderClientNotifications, offerClientNotifications, recipes, referAFriend, reviewRequestRouting, savedArticles, scheduledMedicationRefills, sendSendgridEmails, sodiumTracking, sosPlans, staticCoachFeed, stepGoalReachedClientNotifications, stepsLogging, supporter, surprisePraise, systemGeneratedMessagesForItunesGplaySubscriptions, tracker, upsellInApp, validicIntegration, weightChart, weightGoal, weightLogging, welcomeEmail, unknownFields)
}

/**
 * Map entries are combined with Map plus, so a package key present in both keeps the incoming
 * value: {a→x, b→y} plus {b→z} gives {a→x, b→z}. The two flags follow the same incoming-wins rule
 * as FeatureProto.
 */
internal fun CoachFeatureProto.protoMergeImpl(plus: pbandk.Message?): CoachFeatureProto = (plus as? CoachFeatureProto)?.let {
    it.copy(
        packageToUFCMapping = packageToUFCMapping + it.packageToUFCMapping,
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CoachFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CoachFeatureProto {
    // The builder stays null until field 3 is first seen, so a message without any map entries
    // allocates no builder.
    var packageToUFCMapping: pbandk.MessageMap.Builder<String, String>? = null
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The map is the first constructor argument but arrives as field 3. The flags are
            // fields 1 and 2.
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // Each occurrence of field 3 supplies a sequence of entries, appended to one shared
            // builder. Entries spread across several occurrences therefore all end up in the same
            // map.
            3 -> packageToUFCMapping = (packageToUFCMapping ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as Sequence<Map.Entry<String, String>> }
        }
    }
    
    // Builder.fixed turns the accumulated builder into the map stored in the message. The builder
    // is still null here if field 3 never appeared.
    return CoachFeatureProto(pbandk.MessageMap.Builder.fixed(packageToUFCMapping), enabled, disableForB2B, unknownFields)
}

/**
 * Only unknown fields are combined. The key and value come entirely from the incoming entry,
 * because the result starts from it.copy.
 */
internal fun CoachFeatureProto.PackageToUFCMappingEntry.protoMergeImpl(plus: pbandk.Message?): CoachFeatureProto.PackageToUFCMappingEntry = (plus as? CoachFeatureProto.PackageToUFCMappingEntry)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun CoachFeatureProto.PackageToUFCMappingEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CoachFeatureProto.PackageToUFCMappingEntry {
    // key and value default to empty strings, not null. An entry missing either field decodes with
    // an empty string in its place.
    var key: String = ""
    var value: String = ""
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
        }
    }
    
    return CoachFeatureProto.PackageToUFCMappingEntry(key, value, unknownFields)
}

/**
 * Uses the same incoming-wins rule for both flags as FeatureProto. The receiver's value survives
 * only where the incoming flag is null.
 */
internal fun CustomDishFeatureProto.protoMergeImpl(plus: pbandk.Message?): CustomDishFeatureProto = (plus as? CustomDishFeatureProto)?.let {
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Mirrors FeatureProto's decoder and reads only fields 1 and 2.
 */
internal fun CustomDishFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CustomDishFeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
        }
    }
    
    return CustomDishFeatureProto(enabled, disableForB2B, unknownFields)
}

/**
 * curriculum is a String that falls back only on null. An incoming empty string therefore still
 * replaces the receiver's value.
 */
internal fun CurriculumFeatureProto.protoMergeImpl(plus: pbandk.Message?): CurriculumFeatureProto = (plus as? CurriculumFeatureProto)?.let {
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        curriculum = it.curriculum ?: curriculum,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurriculumFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumFeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    var curriculum: String? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // The curriculum string is read from field 4. Field 3 is not matched by this when.
            4 -> curriculum = fieldValue as String
        }
    }
    
    return CurriculumFeatureProto(enabled, disableForB2B, curriculum, unknownFields)
}

/**
 * Enum wrapper messages have no fields to merge, so only their unknown fields are combined. On a
 * shared field number, the incoming entry replaces the receiver's.
 */
internal fun FoodColorSystemEnumProto.protoMergeImpl(plus: pbandk.Message?): FoodColorSystemEnumProto = (plus as? FoodColorSystemEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun FoodColorSystemEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodColorSystemEnumProto {
    
    // The lambda ignores every field, so any data in such a message reaches the result only
    // through the map that readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ ->  }
    
    return FoodColorSystemEnumProto(unknownFields)
}

/**
 * foodColorSystem holds an enum Value, so it merges like a scalar: the incoming value wins
 * whenever it is not null, with no deeper merge.
 */
internal fun FoodColorSystemFeatureProto.protoMergeImpl(plus: pbandk.Message?): FoodColorSystemFeatureProto = (plus as? FoodColorSystemFeatureProto)?.let {
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        foodColorSystem = it.foodColorSystem ?: foodColorSystem,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun FoodColorSystemFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodColorSystemFeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    var foodColorSystem: FoodColorSystemEnumProto.Value? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // The enum Value comes from field 3 and belongs to FoodColorSystemEnumProto. Its
            // wrapper message's own decoder reads no fields.
            3 -> foodColorSystem = fieldValue as FoodColorSystemEnumProto.Value
        }
    }
    
    return FoodColorSystemFeatureProto(enabled, disableForB2B, foodColorSystem, unknownFields)
}

/**
 * Same unknown-fields-only merge as the other enum wrappers.
 */
internal fun UnitTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): UnitTypeEnumProto = (plus as? UnitTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Reads no fields. Everything that is decoded lands in the returned unknown fields.
 */
internal fun UnitTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UnitTypeEnumProto {
    
    val unknownFields = u.readMessage(this) { _, _ ->  }
    
    return UnitTypeEnumProto(unknownFields)
}

/**
 * All four fields follow the incoming-wins rule independently. A receiver with foodDb A and
 * portionUnits U1, merged with an incoming message with foodDb null and portionUnits U2, gives
 * foodDb A and portionUnits U2.
 */
internal fun FoodLoggingFeatureProto.protoMergeImpl(plus: pbandk.Message?): FoodLoggingFeatureProto = (plus as? FoodLoggingFeatureProto)?.let {
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        foodDb = it.foodDb ?: foodDb,
        portionUnits = it.portionUnits ?: portionUnits,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun FoodLoggingFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodLoggingFeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    var foodDb: String? = null
    var portionUnits: UnitTypeEnumProto.Value? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // foodDb is field 3 and portionUnits is field 4. The unit type is shared with
            // weightUnits in WeightLoggingFeatureProto.
            3 -> foodDb = fieldValue as String
            4 -> portionUnits = fieldValue as UnitTypeEnumProto.Value
        }
    }
    
    return FoodLoggingFeatureProto(enabled, disableForB2B, foodDb, portionUnits, unknownFields)
}

/**
 * Unknown-fields-only merge for the tracker type wrapper. TrackerProto's type field holds its
 * Value.
 */
internal fun TrackerTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): TrackerTypeEnumProto = (plus as? TrackerTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Reads no fields. Any data is kept only in the map readMessage returns.
 */
internal fun TrackerTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrackerTypeEnumProto {
    
    val unknownFields = u.readMessage(this) { _, _ ->  }
    
    return TrackerTypeEnumProto(unknownFields)
}

/**
 * Unknown-fields-only merge for the time type wrapper. TimeTypeValueProto's type field holds its
 * Value.
 */
internal fun TimeTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): TimeTypeEnumProto = (plus as? TimeTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Reads no fields, like the other enum wrappers.
 */
internal fun TimeTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TimeTypeEnumProto {
    
    val unknownFields = u.readMessage(this) { _, _ ->  }
    
    return TimeTypeEnumProto(unknownFields)
}

/**
 * type and value merge independently, so the result can pair the incoming type with the receiver's
 * value. Receiver (T1, 7) merged with incoming (T2, null) gives (T2, 7).
 */
internal fun TimeTypeValueProto.protoMergeImpl(plus: pbandk.Message?): TimeTypeValueProto = (plus as? TimeTypeValueProto)?.let {
    it.copy(
        type = it.type ?: type,
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TimeTypeValueProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TimeTypeValueProto {
    var type: TimeTypeEnumProto.Value? = null
    var value: Int? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as TimeTypeEnumProto.Value
            // value is an Int? so an absent field 2 stays null and is not confused with 0. A
            // repeated field 2 keeps the last value seen.
            2 -> value = fieldValue as Int
        }
    }
    
    return TimeTypeValueProto(type, value, unknownFields)
}

/**
 * Repeated trackers are concatenated, not replaced. Receiver [A, B] plus incoming [C] gives [A, B,
 * C], and a tracker present in both lists appears twice.
 */
internal fun TrackerConfigurationProto.protoMergeImpl(plus: pbandk.Message?): TrackerConfigurationProto = (plus as? TrackerConfigurationProto)?.let {
    it.copy(
        trackers = trackers + it.trackers,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TrackerConfigurationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrackerConfigurationProto {
    // The list builder is created lazily, the same way as the coach map builder, and stays null
    // when no tracker arrives.
    var trackers: pbandk.ListWithSize.Builder<TrackerProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // Each occurrence of field 1 adds a sequence of TrackerProto to the same builder, so
            // trackers keep their wire order across occurrences.
            1 -> trackers = (trackers ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<TrackerProto> }
        }
    }
    
    // Builder.fixed converts the builder, which may be null, into the list stored in the message.
    return TrackerConfigurationProto(pbandk.ListWithSize.Builder.fixed(trackers), unknownFields)
}

/**
 * The three trigger fields are messages. They use the receiver-based plus merge, so a receiver
 * trigger with type T and value 5, merged with an incoming trigger with type null and value 9,
 * gives type T and value 9. type and order use incoming-wins: a null incoming order keeps the
 * receiver's order.
 */
internal fun TrackerProto.protoMergeImpl(plus: pbandk.Message?): TrackerProto = (plus as? TrackerProto)?.let {
    it.copy(
        startTrigger = startTrigger?.plus(it.startTrigger) ?: it.startTrigger,
        endTrigger = endTrigger?.plus(it.endTrigger) ?: it.endTrigger,
        cadence = cadence?.plus(it.cadence) ?: it.cadence,
        type = it.type ?: type,
        order = it.order ?: order,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TrackerProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrackerProto {
    var type: TrackerTypeEnumProto.Value? = null
    // order is an Int? so an absent field stays null rather than 0.
    var order: Int? = null
    var startTrigger: TimeTypeValueProto? = null
    var endTrigger: TimeTypeValueProto? = null
    var cadence: TimeTypeValueProto? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as TrackerTypeEnumProto.Value
            2 -> order = fieldValue as Int
            // Fields 3 to 5 all decode as TimeTypeValueProto and differ only by field number.
            // Mixing up the numbers would move a value into the wrong trigger without any cast
            // failing.
            3 -> startTrigger = fieldValue as TimeTypeValueProto
            4 -> endTrigger = fieldValue as TimeTypeValueProto
            5 -> cadence = fieldValue as TimeTypeValueProto
        }
    }
    
    // The constructor takes the three time messages first, even though they are fields 3 to 5 on
    // the wire, and takes type and order after them, even though they are fields 1 and 2.
    return TrackerProto(startTrigger, endTrigger, cadence, type, order, unknownFields)
}

/**
 * trackerConfiguration merges through plus, which concatenates the tracker lists. The flags follow
 * incoming-wins, so merging two tracker features accumulates trackers while the flags settle on
 * the incoming values.
 */
internal fun TrackerFeatureProto.protoMergeImpl(plus: pbandk.Message?): TrackerFeatureProto = (plus as? TrackerFeatureProto)?.let {
    it.copy(
        trackerConfiguration = trackerConfiguration?.plus(it.trackerConfiguration) ?: it.trackerConfiguration,
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TrackerFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrackerFeatureProto {
    var trackerConfiguration: TrackerConfigurationProto? = null
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // trackerConfiguration is the first constructor argument but arrives as field 3, after
            // the two flags.
            3 -> trackerConfiguration = fieldValue as TrackerConfigurationProto
        }
    }
    
    return TrackerFeatureProto(trackerConfiguration, enabled, disableForB2B, unknownFields)
}

/**
 * weightUnits is an enum Value and merges like a scalar. A null incoming unit keeps the receiver's
 * unit, and a set one replaces it.
 */
internal fun WeightLoggingFeatureProto.protoMergeImpl(plus: pbandk.Message?): WeightLoggingFeatureProto = (plus as? WeightLoggingFeatureProto)?.let {
    it.copy(
        enabled = it.enabled ?: enabled,
        disableForB2B = it.disableForB2B ?: disableForB2B,
        weightUnits = it.weightUnits ?: weightUnits,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun WeightLoggingFeatureProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WeightLoggingFeatureProto {
    var enabled: Boolean? = null
    var disableForB2B: Boolean? = null
    var weightUnits: UnitTypeEnumProto.Value? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> disableForB2B = fieldValue as Boolean
            // weightUnits uses UnitTypeEnumProto.Value, the same enum as portionUnits in food
            // logging, and is read from field 3.
            3 -> weightUnits = fieldValue as UnitTypeEnumProto.Value
        }
    }
    
    return WeightLoggingFeatureProto(enabled, disableForB2B, weightUnits, unknownFields)
}
