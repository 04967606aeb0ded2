/*
 * Builds the Moshi instance used for JSON from three sources: the multibound JsonAdapter set, a
 * MoshiContractAdapterFactory, and RawJsonAdapter for RawJson. Dagger fills moshi's
 * contractFactory argument by calling moshiContractAdapterFactory, so that method runs first
 * whenever Moshi is requested. Dagger fills the adapter set from @ElementsIntoSet contributions
 * such as CoreNetworkModule.jsonAdapters. Neither provider carries a scope annotation here, so
 * each request Dagger resolves calls it anew and builds a fresh Moshi or factory. The factory
 * method holds a long table that pairs generated contract classes with their own companion
 * objects.
 */
package com.solveren.network

import com.solveren.contracts.android.backend.community.api.GetNotificationsV2ResponseProto
import com.solveren.contracts.android.backend.community.api.NotificationTrayUserProto
import com.solveren.contracts.android.backend.curriculum.service.EnrollModuleForUserRequestProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleDetailsResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV2ResponseProto
import com.solveren.contracts.android.backend.fitness.service.GetRecommendedWorkoutVideosRequestProto
import com.solveren.contracts.android.backend.fitness.service.GetRecommendedWorkoutVideosResponseProto
import com.solveren.contracts.android.backend.fitness.service.GetWorkoutVideosCatalogRequestProto
import com.solveren.contracts.android.backend.fitness.service.GetWorkoutVideosCatalogResponseProto
import com.solveren.contracts.android.backend.medication_companion.service.GetMedicationStartingModuleResponseProto
import com.solveren.contracts.android.backend.medication_companion.service.MedicationListAndTaperingStateListResponseProto
import com.solveren.contracts.android.backend.medication_companion.service.UpdateCompanionRequestProto
import com.solveren.contracts.android.backend.medication_companion.service.UpdateCompanionResponseProto
import com.solveren.contracts.android.backend.messaging.authentication.service.GetTokenResponseProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataRequestProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataResponseProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetChannelsResponseProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetClinicianChannelResponseProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetUnreadChatMessageCountRequestProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetUnreadChatMessageCountResponseProto
import com.solveren.contracts.android.backend.mood.services.GetPhq4FormResponseProto
import com.solveren.contracts.android.backend.mood.services.GetPhq4ResultsResponseProto
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsResponseProto
import com.solveren.contracts.android.backend.noom_together_members.service.GetMembersResponseProto
import com.solveren.contracts.android.backend.partner_mapping.CreatePartnerMappingForUserRequestProto
import com.solveren.contracts.android.backend.partner_mapping.GetPartnerMappingForUserRequestProto
import com.solveren.contracts.android.backend.partner_mapping.PartnerSlugEnumProto
import com.solveren.contracts.android.backend.partner_mapping.PartnerUserMappingDataProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.contracts.android.backend.supporters.GetKudoTypesResponseProto
import com.solveren.contracts.android.backend.supporters.SendKudoByAccessCodeRequestProto
import com.solveren.contracts.android.backend.sustainability_phase.service.GetSustainabilityPhaseStartingModuleResponseProto
import com.solveren.contracts.android.backend.sustainability_phase.service.UnlockSustainabilityPhaseCurriculumResponseProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.backend.user.model.NoomProfileProto
import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.contracts.android.content.curriculum.ArticleAssignmentProto
import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2ResponseProto
import com.solveren.contracts.android.experimental.eda.proxy.PutEventsRequestProto
import com.solveren.contracts.android.feature_flags.EvaluateFlagsResponseProto
import com.solveren.contracts.android.feature_flags.GetMobileFlagsRequestProto
import com.solveren.contracts.android.healthcare.LabOrderDataProto
import com.solveren.contracts.android.healthcare.service.coachserver.GetMedHomepageCardResponseProto
import com.solveren.contracts.android.healthcare.service.coachserver.GetYourPrescriptionsCardResponseProto
import com.solveren.contracts.android.lib.EmptyResponseProto
import com.solveren.contracts.android.mobile.events.UserEventProto
import com.solveren.contracts.android.noom_configuration.FitonConfigProto
import com.solveren.contracts.android.noom_configuration.GetMobileConfigResponseProto
import com.solveren.contracts.android.noom_configuration.MobileConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.tools.api.GetSuccessKitResponseProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.network.json.JsonAdapter
import com.solveren.network.json.MoshiContractAdapterFactory
import com.solveren.network.json.RawJson
import com.solveren.network.json.RawJsonAdapter
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import pbandk.wkt.Timestamp

/**
 * Module with lower level dependencies.
 */
@Module
object InternalNetworkModule {

	@Provides
	fun moshi(
			adapters: Set<@JvmSuppressWildcards JsonAdapter<*, *>>,
			contractFactory: MoshiContractAdapterFactory
	): Moshi = with(Moshi.Builder()) {
		// Each element of the injected set is added one by one. An empty set adds nothing, and
		// those types then fall to the contract factory, RawJsonAdapter or Moshi's built-in
		// adapters. The relative order of these elements is whatever order the injected set
		// iterates in, so do not rely on any particular element winning when two of them handle
		// the same type.
		adapters.forEach { add(it) }
		// Registered after the set's adapters, so a type that one of those adapters handles is
		// resolved there before this factory is asked. The factory is added as a single unit, and
		// the class-to-companion pairs it knows are fixed when moshiContractAdapterFactory calls
		// build().
		add(contractFactory)

		// The (Type, JsonAdapter) overload binds RawJsonAdapter to exactly the RawJson class, not
		// to subclasses or other types. Because it is registered last, it is only reached for
		// RawJson when no earlier adapter or factory supplied one.
		add(RawJson::class.java, RawJsonAdapter)
	}.build()

	/**
	 * Each add pairs a Java class with that same class's companion object, and build() turns the
	 * accumulated pairs into the factory that moshi registers. Nested types are separate entries
	 * beside their containers, for example ProgramProto and ProgramProto.State.Value, or
	 * ArticleAssignmentProto and ArticleAssignmentProto.AudioResource. Most request contracts
	 * register a nested class (Body, StorePhq4ResultsBody, PutEventsRequest) rather than the outer
	 * request. CreatePartnerMappingForUserRequestProto and GetPartnerMappingForUserRequestProto
	 * are registered whole. pbandk's Timestamp sits among the app contracts. When adding an entry,
	 * pass the companion of the same class given as the first argument, as every existing pair
	 * does.
	 */
	@Provides
	fun moshiContractAdapterFactory(): MoshiContractAdapterFactory = MoshiContractAdapterFactory.Builder()
			.add(ProgramProto::class.java, ProgramProto.Companion)
			.add(ProgramProto.State.Value::class.java, ProgramProto.State.Value.Companion)
			.add(TrackerConfigurationProto::class.java, TrackerConfigurationProto.Companion)
			.add(ArticleTriggerProto::class.java, ArticleTriggerProto.Companion)
			.add(ArticleTriggerProto.Value::class.java, ArticleTriggerProto.Value.Companion)
			.add(UserModelProto::class.java, UserModelProto.Companion)
			.add(PutEventsRequestProto.PutEventsRequest::class.java, PutEventsRequestProto.PutEventsRequest.Companion)
			.add(EmptyResponseProto::class.java, EmptyResponseProto.Companion)
			.add(UserEventProto.WrappedPayload::class.java, UserEventProto.WrappedPayload.Companion)
			.add(UserEventProto.ProgramProgressPayload::class.java, UserEventProto.ProgramProgressPayload.Companion)
			.add(UserEventProto.ProgramModuleChoicePayload::class.java, UserEventProto.ProgramModuleChoicePayload.Companion)
			.add(CurriculumTaskProto::class.java, CurriculumTaskProto.Companion)
			.add(GetTokenResponseProto::class.java, GetTokenResponseProto.Companion)
			.add(Timestamp::class.java, Timestamp.Companion)
			.add(ArticleAssignmentProto::class.java, ArticleAssignmentProto.Companion)
			.add(ArticleAssignmentProto.AudioResource::class.java, ArticleAssignmentProto.AudioResource.Companion)
			.add(FitonConfigProto::class.java, FitonConfigProto.Companion)
			.add(GetRecommendedWorkoutVideosRequestProto.Body::class.java, GetRecommendedWorkoutVideosRequestProto.Body.Companion)
			.add(GetWorkoutVideosCatalogRequestProto.Body::class.java, GetWorkoutVideosCatalogRequestProto.Body.Companion)
			.add(GetRecommendedWorkoutVideosResponseProto::class.java, GetRecommendedWorkoutVideosResponseProto.Companion)
			.add(GetWorkoutVideosCatalogResponseProto::class.java, GetWorkoutVideosCatalogResponseProto.Companion)
			.add(NotificationTrayUserProto::class.java, NotificationTrayUserProto.Companion)
			.add(GetNotificationsV2ResponseProto::class.java, GetNotificationsV2ResponseProto.Companion)
			.add(ProgramProgressResponseProto::class.java, ProgramProgressResponseProto.Companion)
			.add(ProgramProgressV2ResponseProto::class.java, ProgramProgressV2ResponseProto.Companion)
			.add(GetPhq4FormResponseProto::class.java, GetPhq4FormResponseProto.Companion)
			.add(StorePhq4ResultsRequestProto.StorePhq4ResultsBody::class.java, StorePhq4ResultsRequestProto.StorePhq4ResultsBody.Companion)
			.add(StorePhq4ResultsResponseProto::class.java, StorePhq4ResultsResponseProto.Companion)
			.add(GetPhq4ResultsResponseProto::class.java, GetPhq4ResultsResponseProto.Companion)
			.add(ModuleDetailsResponseProto::class.java, ModuleDetailsResponseProto.Companion)
			.add(ModuleLibraryResponseProto::class.java, ModuleLibraryResponseProto.Companion)
			.add(EnrollModuleForUserRequestProto.Body::class.java, EnrollModuleForUserRequestProto.Body.Companion)
			.add(MobileConfigProto::class.java, MobileConfigProto.Companion)
			.add(GetMobileConfigResponseProto::class.java, GetMobileConfigResponseProto.Companion)
			.add(GetMobileFlagsRequestProto.Body::class.java, GetMobileFlagsRequestProto.Body.Companion)
			.add(EvaluateFlagsResponseProto::class.java, EvaluateFlagsResponseProto.Companion)
			.add(UnlockSustainabilityPhaseCurriculumResponseProto::class.java, UnlockSustainabilityPhaseCurriculumResponseProto.Companion)
			.add(GetSustainabilityPhaseStartingModuleResponseProto::class.java, GetSustainabilityPhaseStartingModuleResponseProto.Companion)
			.add(GetMembersResponseProto::class.java, GetMembersResponseProto.Companion)
			.add(GetKudoTypesResponseProto::class.java, GetKudoTypesResponseProto.Companion)
			.add(SendKudoByAccessCodeRequestProto.Body::class.java, SendKudoByAccessCodeRequestProto.Body.Companion)
			.add(GetChannelsResponseProto::class.java, GetChannelsResponseProto.Companion)
			.add(NoomProfileProto::class.java, NoomProfileProto.Companion)
			.add(GenderProto::class.java, GenderProto.Companion)
			.add(GetSuccessKitResponseProto::class.java, GetSuccessKitResponseProto.Companion)
			.add(LabOrderDataProto::class.java, LabOrderDataProto.Companion)
			.add(MealLoggingV2RequestProto.Body::class.java, MealLoggingV2RequestProto.Body.Companion)
			.add(MealLoggingV2ResponseProto::class.java, MealLoggingV2ResponseProto.Companion)
			.add(MedicationListAndTaperingStateListResponseProto::class.java, MedicationListAndTaperingStateListResponseProto.Companion)
			.add(UpdateCompanionRequestProto.Body::class.java, UpdateCompanionRequestProto.Body.Companion)
			.add(UpdateCompanionResponseProto::class.java, UpdateCompanionResponseProto.Companion)
			.add(GetMedicationStartingModuleResponseProto::class.java, GetMedicationStartingModuleResponseProto.Companion)
			.add(ChatMetadataRequestProto.Body::class.java, ChatMetadataRequestProto.Body.Companion)
			.add(ChatMetadataResponseProto::class.java, ChatMetadataResponseProto.Companion)
			.add(GetUnreadChatMessageCountRequestProto.Body::class.java, GetUnreadChatMessageCountRequestProto.Body.Companion)
			.add(GetUnreadChatMessageCountResponseProto::class.java, GetUnreadChatMessageCountResponseProto.Companion)
			.add(GetMedHomepageCardResponseProto::class.java, GetMedHomepageCardResponseProto.Companion)
			.add(GetYourPrescriptionsCardResponseProto::class.java, GetYourPrescriptionsCardResponseProto.Companion)
			.add(PartnerSlugEnumProto.Value::class.java, PartnerSlugEnumProto.Value.Companion)
			.add(CreatePartnerMappingForUserRequestProto::class.java, CreatePartnerMappingForUserRequestProto.Companion)
			.add(PartnerUserMappingDataProto::class.java, PartnerUserMappingDataProto.Companion)
			.add(GetPartnerMappingForUserRequestProto::class.java, GetPartnerMappingForUserRequestProto.Companion)
			.add(GetClinicianChannelResponseProto::class.java, GetClinicianChannelResponseProto.Companion)
			.add(MobileAccountFlowConfigProto::class.java, MobileAccountFlowConfigProto.Companion)
			.build()

}
