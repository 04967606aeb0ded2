/*
 * Holds a protobuf message that groups 61 optional feature settings, one nested message per field,
 * and links it to the pbandk runtime for decoding, merging, size and reflection. Decoding starts
 * at the companion's decodeWith, which builds an immutable instance from a MessageDecoder. The
 * plus operator combines two instances, and protoSize caches the encoded size on first access. The
 * companion's descriptor maps each Kotlin property to its protobuf name, field number, JSON name
 * and nested message type, and pbandk reads that table whenever it encodes, decodes or inspects a
 * message. No state is shared between instances except the companion's default instance and
 * descriptor.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property is nullable and defaults to null, and null means the field was absent on the wire,
 * not that the feature is turned off. A new instance with no arguments is the empty message.
 * Fifty-four properties hold the shared FeatureProto type, and seven hold their own types: coach,
 * curriculum, customDish, foodColorSystem, foodLogging, tracker and weightLogging. The
 * unknownFields map is keyed by field number and keeps entries whose numbers the descriptor does
 * not list, so a message decoded from newer data can carry them forward. Since every property is a
 * val, changes go through copy, which returns a new instance.
 */
@Export
data class FeatureConfigurationProto(
    val accessToFree: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val articleSearch: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val automaticCoachAssignment: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val automaticRemovalFromGroupDueToTwoWeekInactivity: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val automaticSupportTicketsForCancellation: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val automaticSupportTicketsForRefund: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val barcodeScanner: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val bloodGlucoseTracking: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val bloodPressureTracking: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val carbohydrateTracking: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val coach: com.solveren.contracts.android.backend.program.model.CoachFeatureProto? = null,
    val coachBackendNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val coachCustomerSatisfactionScore: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val connectHealthApps: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val contentReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val counterOffer: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val courchRewind: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val curriculum: com.solveren.contracts.android.backend.program.model.CurriculumFeatureProto? = null,
    val curriculumReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val customDish: com.solveren.contracts.android.backend.program.model.CustomDishFeatureProto? = null,
    val customerSatisfactionScore: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val dailyCalorieBudget: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val dynamicProgramDelivery: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val evaAutomaticMessages: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val exerciseLogging: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val exerciseReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val exerciseTrackingClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val fairTrialTerms: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val foodColorSystem: com.solveren.contracts.android.backend.program.model.FoodColorSystemFeatureProto? = null,
    val foodLogging: com.solveren.contracts.android.backend.program.model.FoodLoggingFeatureProto? = null,
    val group: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val groupBackendNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val inAppBuyflow: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val mealReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val medicationAdherence: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val medicationRefillReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val medicationReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val moodLogging: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val newTaskReminderClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val offerClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val recipes: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val referAFriend: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val reviewRequestRouting: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val savedArticles: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val scheduledMedicationRefills: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val sendSendgridEmails: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val sodiumTracking: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val sosPlans: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val staticCoachFeed: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val stepGoalReachedClientNotifications: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val stepsLogging: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val supporter: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val surprisePraise: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val systemGeneratedMessagesForItunesGplaySubscriptions: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val tracker: com.solveren.contracts.android.backend.program.model.TrackerFeatureProto? = null,
    val upsellInApp: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val validicIntegration: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val weightChart: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val weightGoal: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    val weightLogging: com.solveren.contracts.android.backend.program.model.WeightLoggingFeatureProto? = null,
    val welcomeEmail: com.solveren.contracts.android.backend.program.model.FeatureProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  // Lets callers combine messages as a + b, with the left operand as the receiver. The parameter
  // accepts any Message and accepts null, so the type of the argument is not checked here. The
  // work is passed to protoMergeImpl, and its result is always returned as a new
  // FeatureConfigurationProto, so neither operand changes. Because every field here is a nested
  // message, the result for a field set on both sides depends on how that function combines nested
  // messages. Callers should not rely on plain replacement without checking it.
  override operator fun plus(other: Message?): FeatureConfigurationProto = protoMergeImpl(other)

  // Computes the encoded byte size through the inherited Message implementation the first time it
  // is read, then caches it for the life of this instance. Kotlin's lazy is synchronized by
  // default, so threads that read it at the same moment still compute it only once. The cache
  // cannot go stale, because the properties are vals, and copy builds a new object with its own
  // lazy delegate. The property is declared in the class body, not the constructor, so the data
  // class equals, hashCode and toString ignore it. Two instances with the same fields can
  // therefore differ in whether their size has been computed yet.
  override val protoSize: Int by lazy { super.protoSize }

  // Acts as the Message.Companion that pbandk needs in order to create this type without an
  // instance. This is the same companion that the FieldDescriptor entries of a parent message pass
  // as messageCompanion. It supplies three things: a shared empty instance, the entry point for
  // decoding, and the descriptor table. Decoding code reaches this type only through this object.
  // Renaming the class or moving the companion therefore changes every place that refers to
  // FeatureConfigurationProto as a nested field type.
  companion object : Message.Companion<FeatureConfigurationProto> {
    /**
     * Holds a single shared empty message: every feature field is null and unknownFields is the
     * empty map. It is built on first access, not when the companion loads, and the same object is
     * returned from then on. Callers can use it as the neutral starting value for plus, or compare
     * against it to test whether a decoded message set anything at all. Because the class is
     * immutable, sharing one object carries no aliasing risk.
     */
    val defaultInstance: FeatureConfigurationProto by lazy { FeatureConfigurationProto() }

    override fun decodeWith(u: MessageDecoder): FeatureConfigurationProto = FeatureConfigurationProto.decodeWithImpl(u)

    /**
     * Built eagerly when the companion is first loaded, not lazily. Each FieldDescriptor receives
     * this@Companion::descriptor as a property reference, not as a value, because the value is not
     * yet assigned while this list is being built. The reference defers the read until after setup
     * finishes and so breaks the cycle between the table and its fields. Numbers run from 1 to 61
     * in the same order as the constructor parameters. The number is what appears on the wire, so
     * renumbering a field makes data that was encoded earlier decode into the wrong property. The
     * name is the snake_case protobuf name, jsonName is the camelCase key, and fullName gives the
     * protobuf package, not the Kotlin one.
     */
    override val descriptor: MessageDescriptor<FeatureConfigurationProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.program.model.FeatureConfigurationProto",
            messageClass = FeatureConfigurationProto::class,
            messageCompanion = this,
            fields = listOf(
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "access_to_free",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "accessToFree",
                value = FeatureConfigurationProto::accessToFree
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "article_search",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "articleSearch",
                value = FeatureConfigurationProto::articleSearch
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "automatic_coach_assignment",
                number = 3,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "automaticCoachAssignment",
                value = FeatureConfigurationProto::automaticCoachAssignment
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "automatic_removal_from_group_due_to_two_week_inactivity",
                number = 4,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "automaticRemovalFromGroupDueToTwoWeekInactivity",
                value = FeatureConfigurationProto::automaticRemovalFromGroupDueToTwoWeekInactivity
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "automatic_support_tickets_for_cancellation",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "automaticSupportTicketsForCancellation",
                value = FeatureConfigurationProto::automaticSupportTicketsForCancellation
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "automatic_support_tickets_for_refund",
                number = 6,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "automaticSupportTicketsForRefund",
                value = FeatureConfigurationProto::automaticSupportTicketsForRefund
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "barcode_scanner",
                number = 7,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "barcodeScanner",
                value = FeatureConfigurationProto::barcodeScanner
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "blood_glucose_tracking",
                number = 8,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "bloodGlucoseTracking",
                value = FeatureConfigurationProto::bloodGlucoseTracking
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "blood_pressure_tracking",
                number = 9,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "bloodPressureTracking",
                value = FeatureConfigurationProto::bloodPressureTracking
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "carbohydrate_tracking",
                number = 10,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "carbohydrateTracking",
                value = FeatureConfigurationProto::carbohydrateTracking
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "coach",
                number = 11,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.CoachFeatureProto),
                jsonName = "coach",
                value = FeatureConfigurationProto::coach
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "coach_backend_notifications",
                number = 12,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "coachBackendNotifications",
                value = FeatureConfigurationProto::coachBackendNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "coach_customer_satisfaction_score",
                number = 13,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "coachCustomerSatisfactionScore",
                value = FeatureConfigurationProto::coachCustomerSatisfactionScore
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "connect_health_apps",
                number = 14,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "connectHealthApps",
                value = FeatureConfigurationProto::connectHealthApps
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_reminder_client_notifications",
                number = 15,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "contentReminderClientNotifications",
                value = FeatureConfigurationProto::contentReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "counter_offer",
                number = 16,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "counterOffer",
                value = FeatureConfigurationProto::counterOffer
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "courch_rewind",
                number = 17,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "courchRewind",
                value = FeatureConfigurationProto::courchRewind
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "curriculum",
                number = 18,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.CurriculumFeatureProto),
                jsonName = "curriculum",
                value = FeatureConfigurationProto::curriculum
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "curriculum_reminder_client_notifications",
                number = 19,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "curriculumReminderClientNotifications",
                value = FeatureConfigurationProto::curriculumReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "custom_dish",
                number = 20,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.CustomDishFeatureProto),
                jsonName = "customDish",
                value = FeatureConfigurationProto::customDish
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "customer_satisfaction_score",
                number = 21,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "customerSatisfactionScore",
                value = FeatureConfigurationProto::customerSatisfactionScore
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "daily_calorie_budget",
                number = 22,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "dailyCalorieBudget",
                value = FeatureConfigurationProto::dailyCalorieBudget
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "dynamic_program_delivery",
                number = 23,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "dynamicProgramDelivery",
                value = FeatureConfigurationProto::dynamicProgramDelivery
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "eva_automatic_messages",
                number = 24,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "evaAutomaticMessages",
                value = FeatureConfigurationProto::evaAutomaticMessages
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "exercise_logging",
                number = 25,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "exerciseLogging",
                value = FeatureConfigurationProto::exerciseLogging
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "exercise_reminder_client_notifications",
                number = 26,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "exerciseReminderClientNotifications",
                value = FeatureConfigurationProto::exerciseReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "exercise_tracking_client_notifications",
                number = 27,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "exerciseTrackingClientNotifications",
                value = FeatureConfigurationProto::exerciseTrackingClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fair_trial_terms",
                number = 28,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "fairTrialTerms",
                value = FeatureConfigurationProto::fairTrialTerms
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_color_system",
                number = 29,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FoodColorSystemFeatureProto),
                jsonName = "foodColorSystem",
                value = FeatureConfigurationProto::foodColorSystem
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_logging",
                number = 30,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FoodLoggingFeatureProto),
                jsonName = "foodLogging",
                value = FeatureConfigurationProto::foodLogging
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "group",
                number = 31,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "group",
                value = FeatureConfigurationProto::group
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "group_backend_notifications",
                number = 32,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "groupBackendNotifications",
                value = FeatureConfigurationProto::groupBackendNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "in_app_buyflow",
                number = 33,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "inAppBuyflow",
                value = FeatureConfigurationProto::inAppBuyflow
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "meal_reminder_client_notifications",
                number = 34,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "mealReminderClientNotifications",
                value = FeatureConfigurationProto::mealReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_adherence",
                number = 35,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "medicationAdherence",
                value = FeatureConfigurationProto::medicationAdherence
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_refill_reminder_client_notifications",
                number = 36,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "medicationRefillReminderClientNotifications",
                value = FeatureConfigurationProto::medicationRefillReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_reminder_client_notifications",
                number = 37,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "medicationReminderClientNotifications",
                value = FeatureConfigurationProto::medicationReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "mood_logging",
                number = 38,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "moodLogging",
                value = FeatureConfigurationProto::moodLogging
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "new_task_reminder_client_notifications",
                number = 39,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "newTaskReminderClientNotifications",
                value = FeatureConfigurationProto::newTaskReminderClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "offer_client_notifications",
                number = 40,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "offerClientNotifications",
                value = FeatureConfigurationProto::offerClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "recipes",
                number = 41,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "recipes",
                value = FeatureConfigurationProto::recipes
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "refer_a_friend",
                number = 42,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "referAFriend",
                value = FeatureConfigurationProto::referAFriend
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "review_request_routing",
                number = 43,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "reviewRequestRouting",
                value = FeatureConfigurationProto::reviewRequestRouting
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "saved_articles",
                number = 44,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "savedArticles",
                value = FeatureConfigurationProto::savedArticles
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "scheduled_medication_refills",
                number = 45,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "scheduledMedicationRefills",
                value = FeatureConfigurationProto::scheduledMedicationRefills
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "send_sendgrid_emails",
                number = 46,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "sendSendgridEmails",
                value = FeatureConfigurationProto::sendSendgridEmails
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "sodium_tracking",
                number = 47,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "sodiumTracking",
                value = FeatureConfigurationProto::sodiumTracking
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "sos_plans",
                number = 48,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "sosPlans",
                value = FeatureConfigurationProto::sosPlans
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "static_coach_feed",
                number = 49,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "staticCoachFeed",
                value = FeatureConfigurationProto::staticCoachFeed
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "step_goal_reached_client_notifications",
                number = 50,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "stepGoalReachedClientNotifications",
                value = FeatureConfigurationProto::stepGoalReachedClientNotifications
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "steps_logging",
                number = 51,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "stepsLogging",
                value = FeatureConfigurationProto::stepsLogging
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "supporter",
                number = 52,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "supporter",
                value = FeatureConfigurationProto::supporter
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "surprise_praise",
                number = 53,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "surprisePraise",
                value = FeatureConfigurationProto::surprisePraise
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "system_generated_messages_for_itunes_gplay_subscriptions",
                number = 54,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "systemGeneratedMessagesForItunesGplaySubscriptions",
                value = FeatureConfigurationProto::systemGeneratedMessagesForItunesGplaySubscriptions
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tracker",
                number = 55,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.TrackerFeatureProto),
                jsonName = "tracker",
                value = FeatureConfigurationProto::tracker
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "upsell_in_app",
                number = 56,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "upsellInApp",
                value = FeatureConfigurationProto::upsellInApp
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "validic_integration",
                number = 57,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "validicIntegration",
                value = FeatureConfigurationProto::validicIntegration
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "weight_chart",
                number = 58,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "weightChart",
                value = FeatureConfigurationProto::weightChart
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "weight_goal",
                number = 59,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "weightGoal",
                value = FeatureConfigurationProto::weightGoal
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "weight_logging",
                number = 60,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.WeightLoggingFeatureProto),
                jsonName = "weightLogging",
                value = FeatureConfigurationProto::weightLogging
            ),
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "welcome_email",
                number = 61,
                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.program.model.FeatureProto),
                jsonName = "welcomeEmail",
                value = FeatureConfigurationProto::welcomeEmail
            )
  )

        )
  }
}
