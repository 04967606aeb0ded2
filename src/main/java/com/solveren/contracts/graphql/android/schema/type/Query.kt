/*
 * Describes the root Query type for the builder API and gives callers a way to assemble a
 * QueryMap. The companion object holds one CompiledArgumentDefinition per field argument, the
 * Query ObjectType, and the factory method that yields QueryBuilder instances. buildQuery takes
 * the custom scalar adapters from the surrounding BuilderScope, hands them to a new QueryBuilder,
 * runs the caller's block on it, and only then calls build(). Every definition property is named
 * as two underscores, the field name, an underscore and the argument name, while the string passed
 * to Builder is the bare argument name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Being inline, the block is inlined at each call site; build() runs after apply, so everything
 * the block sets is in the returned map, and even an empty block still reaches build().
 */
inline fun BuilderScope.buildQuery(block: QueryBuilder.() -> Unit): QueryMap = QueryBuilder(customScalarAdapters).apply(block).build()

/**
 * Query has no instance state; all its members live in the companion, so it is used as Query.type
 * or Query.newBuilder(...).
 */
public class Query {
    // Because the companion implements BuilderFactory<QueryBuilder>, the name Query itself can be
    // passed wherever such a factory is expected; all the vals below are created together when the
    // companion is first touched, so reading any one of them, even type, builds the whole set.
    public companion object : BuilderFactory<QueryBuilder> {
        /**
         * aiMealInsight takes loggedMealInput and analyticsConversationId; each Builder gets only
         * a name, so no default value or other detail is attached to these definitions.
         */
        public val __aiMealInsight_loggedMealInput: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("loggedMealInput")
                .build()

        public val __aiMealInsight_analyticsConversationId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("analyticsConversationId")
                .build()

        /**
         * mealInsight declares the same two argument names as aiMealInsight, yet these are
         * separate objects, so two definitions with equal name strings are not the same instance.
         */
        public val __mealInsight_loggedMealInput: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("loggedMealInput")
                .build()

        public val __mealInsight_analyticsConversationId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("analyticsConversationId")
                .build()

        /**
         * accessCode is the argument name repeated most often in this companion; every field that
         * takes it gets its own constant, named after that field.
         */
        public val __bodyScanIngress_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * bodyScanTrackerState pairs accessCode with clientDateTime, a pairing also found, with
         * programUuid added, under goalsForDate, medicationList and others below.
         */
        public val __bodyScanTrackerState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __bodyScanTrackerState_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("clientDateTime")
                .build()

        /**
         * bodyScans takes accessCode, filters and pagination; its paging argument is named
         * pagination, whereas coachAnnouncements and the dose lists use cursorPagination, so the
         * two name strings must not be swapped.
         */
        public val __bodyScans_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __bodyScans_filters: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("filters")
                .build()

        public val __bodyScans_pagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("pagination")
                .build()

        /**
         * bodyScanSettings and bodyScanPrivacyPolicy each take only accessCode.
         */
        public val __bodyScanSettings_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __bodyScanPrivacyPolicy_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * chatChannel is addressed by a single channelId argument.
         */
        public val __chatChannel_channelId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("channelId")
                .build()

        /**
         * coachAnnouncement takes one announcementId, while coachAnnouncements below takes only
         * cursorPagination.
         */
        public val __coachAnnouncement_announcementId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("announcementId")
                .build()

        public val __coachAnnouncements_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("cursorPagination")
                .build()

        /**
         * coachAnnouncementsUserInteractions takes cursorPagination, the same name string as
         * coachAnnouncements but its own instance.
         */
        public val __coachAnnouncementsUserInteractions_cursorPagination:
                CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("cursorPagination")
            .build()

        /**
         * externalCoachingTermsAndConditions and fixedContentSections each take only accessCode.
         */
        public val __externalCoachingTermsAndConditions_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __fixedContentSections_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * curriculumModules takes filters and nothing else; this definition is distinct from the
         * filters definition under bodyScans.
         */
        public val __curriculumModules_filters: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("filters")
                .build()

        /**
         * programFoundations takes programConfigId and live; programFoundation below takes the
         * same two plus foundationId, declared between them.
         */
        public val __programFoundations_programConfigId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("programConfigId")
                .build()

        public val __programFoundations_live: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("live")
                .build()

        public val __programFoundation_programConfigId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("programConfigId")
                .build()

        public val __programFoundation_foundationId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("foundationId")
                .build()

        public val __programFoundation_live: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("live")
                .build()

        /**
         * initializeFaceScan takes scanId and age; no other field here declares an age argument.
         */
        public val __initializeFaceScan_scanId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("scanId")
                .build()

        public val __initializeFaceScan_age: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("age")
                .build()

        /**
         * macroMonitoringSettingsState, mealLoggingMethodSelectorFeatureState and
         * dynamicCalorieGoalSettingsState each take a single accessCode.
         */
        public val __macroMonitoringSettingsState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __mealLoggingMethodSelectorFeatureState_accessCode:
                CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("accessCode")
            .build()

        public val __dynamicCalorieGoalSettingsState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * goalsForDate takes four arguments: accessCode, programUuid, clientDateTime and
         * enabledOnly; the last appears under no other field.
         */
        public val __goalsForDate_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __goalsForDate_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("programUuid")
                .build()

        public val __goalsForDate_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("clientDateTime")
                .build()

        public val __goalsForDate_enabledOnly: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("enabledOnly")
                .build()

        /**
         * homeScreenCarouselState takes only accessCode.
         */
        public val __homeScreenCarouselState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * measurementDataList takes six arguments, accessCode through ascendingOrder, and shares
         * measurementType, fromCivilDateTime and toCivilDateTime with
         * annotatedMeasurementTrendChart.
         */
        public val __measurementDataList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __measurementDataList_measurementType: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("measurementType")
                .build()

        public val __measurementDataList_fromCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("fromCivilDateTime")
                .build()

        public val __measurementDataList_toCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("toCivilDateTime")
                .build()

        /**
         * limit is a single argument here, while annotatedMeasurementTrendChart splits its limit
         * into limitMeasurements and limitAnnotations.
         */
        public val __measurementDataList_limit: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("limit")
                .build()

        public val __measurementDataList_ascendingOrder: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("ascendingOrder")
                .build()

        /**
         * annotatedMeasurementTrendChart has seven arguments, tied with userModelSegments for the
         * most of any field in this companion.
         */
        public val __annotatedMeasurementTrendChart_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __annotatedMeasurementTrendChart_measurementType: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("measurementType")
                .build()

        /**
         * annotationType belongs to this field alone; no other field here declares it.
         */
        public val __annotatedMeasurementTrendChart_annotationType: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("annotationType")
                .build()

        public val __annotatedMeasurementTrendChart_fromCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("fromCivilDateTime")
                .build()

        public val __annotatedMeasurementTrendChart_toCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("toCivilDateTime")
                .build()

        public val __annotatedMeasurementTrendChart_limitMeasurements: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("limitMeasurements")
                .build()

        public val __annotatedMeasurementTrendChart_limitAnnotations: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("limitAnnotations")
                .build()

        /**
         * weightMedsSnapshot takes accessCode and preferredWeightUnit.
         */
        public val __weightMedsSnapshot_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __weightMedsSnapshot_preferredWeightUnit: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("preferredWeightUnit")
                .build()

        /**
         * eligibleForWeightMedsSnapshot takes only accessCode, whereas the BasedOnGoals variant
         * below also takes programUuid and clientDateTime.
         */
        public val __eligibleForWeightMedsSnapshot_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __eligibleForWeightMedsSnapshotBasedOnGoals_accessCode:
                CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("accessCode")
            .build()

        public val __eligibleForWeightMedsSnapshotBasedOnGoals_programUuid:
                CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("programUuid")
            .build()

        public val __eligibleForWeightMedsSnapshotBasedOnGoals_clientDateTime:
                CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("clientDateTime")
            .build()

        /**
         * clinicianChannelUrl takes only accessCode.
         */
        public val __clinicianChannelUrl_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * medicationList takes accessCode, programUuid and clientDateTime.
         */
        public val __medicationList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __medicationList_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("programUuid")
                .build()

        public val __medicationList_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("clientDateTime")
                .build()

        /**
         * upcomingMedicationDoseList adds cursorPagination to the three medicationList arguments.
         */
        public val __upcomingMedicationDoseList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __upcomingMedicationDoseList_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("programUuid")
                .build()

        public val __upcomingMedicationDoseList_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("clientDateTime")
                .build()

        public val __upcomingMedicationDoseList_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("cursorPagination")
                .build()

        /**
         * pastMedicationDoseList takes accessCode, clientDateTime and cursorPagination but, unlike
         * the upcoming list, no programUuid.
         */
        public val __pastMedicationDoseList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __pastMedicationDoseList_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("clientDateTime")
                .build()

        public val __pastMedicationDoseList_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("cursorPagination")
                .build()

        /**
         * interstitials takes only accessCode.
         */
        public val __interstitials_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * recommendedBuyflowOffers takes a single argument whose name is literally input.
         */
        public val __recommendedBuyflowOffers_input: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("input")
                .build()

        /**
         * consentCheck takes only accessCode.
         */
        public val __consentCheck_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * reminderSettingsState takes accessCode and reminderType.
         */
        public val __reminderSettingsState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __reminderSettingsState_reminderType: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("reminderType")
                .build()

        /**
         * rewards and rewardsLevels each take only accessCode.
         */
        public val __rewards_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __rewardsLevels_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * streakDetails takes four arguments: accessCode, type, userCurrentDate and dataDateRange.
         */
        public val __streakDetails_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __streakDetails_type: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("type")
                .build()

        public val __streakDetails_userCurrentDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("userCurrentDate")
                .build()

        public val __streakDetails_dataDateRange: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("dataDateRange")
                .build()

        /**
         * supportChatUnreadMessages and testOptionalAccessCode each declare only accessCode.
         */
        public val __supportChatUnreadMessages_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __testOptionalAccessCode_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        /**
         * upsellAdDataList takes accessCode and adLocation.
         */
        public val __upsellAdDataList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("accessCode")
                .build()

        public val __upsellAdDataList_adLocation: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("adLocation")
                .build()

        /**
         * userModelSegments takes seven arguments, id through cursorPagination; its name
         * definition carries the same string as ____type_name below but is a separate object.
         */
        public val __userModelSegments_id: CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("id")
            .build()

        public val __userModelSegments_name: CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("name")
            .build()

        public val __userModelSegments_creator: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("creator")
                .build()

        public val __userModelSegments_creatorsToExclude: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("creatorsToExclude")
                .build()

        public val __userModelSegments_includeArchived: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("includeArchived")
                .build()

        public val __userModelSegments_createdAfter: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("createdAfter")
                .build()

        public val __userModelSegments_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("cursorPagination")
                .build()

        /**
         * The four leading underscores are the two-underscore prefix plus the introspection field
         * __type, whose name argument picks the type to look up, as GraphQL introspection defines
         * it.
         */
        public val ____type_name: CompiledArgumentDefinition = CompiledArgumentDefinition
            .Builder("name")
            .build()

        /**
         * Built from the type name alone with no interfaces list, unlike
         * RatingOnlyInsightFeedback.type, which lists InsightFeedback.type.
         */
        public val type: ObjectType = ObjectType.Builder("Query").build()

        /**
         * Each call returns a new QueryBuilder bound to the adapters passed in; buildQuery above
         * constructs its builder directly rather than through this method.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): QueryBuilder =
            QueryBuilder(customScalarAdapters)
    }
}
