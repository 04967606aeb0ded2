@file:OptIn(PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.PublicForGeneratedCode

@Export
class NoomBuyflowEventProto : Message {

    /**
     * Generic code uses Message.Companion<NoomBuyflowEventProto> to reach this type's descriptor
     * and decoder without an instance. The field list built below is registered through it.
     */
    companion object Companion : Message.Companion<NoomBuyflowEventProto> {

        // Field 1 is a plain message field; all the others are members of the event oneof.
        private fun addFields0(fields: MutableList<FieldDescriptor<NoomBuyflowEventProto, *>>) {
            // shared_properties is not a oneof member. It is encoded and decoded independently of
            // whichever event case is set, and an event case may arrive without it.
            // messageDescriptor is passed as a property reference, not a value, so it is only read
            // when used. Type.Message takes the nested type's companion, which supplies the
            // decoder for the nested bytes.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shared_properties",
                number = 1,
                type = FieldDescriptor.Type.Message(SharedPropertiesProto),
                jsonName = "sharedProperties",
                value = NoomBuyflowEventProto::sharedProperties
            )
            // Field 2 is the first member of the event oneof, so at most one of fields 2 through
            // 100 is set at a time. Under protobuf oneof rules, if the wire carries more than one
            // of these numbers, the member read last replaces any earlier one. A decoded event
            // therefore never holds two cases. Field 1 sits outside this rule and can appear next
            // to any case.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_action_failed",
                number = 2,
                type = FieldDescriptor.Type.Message(BuyflowActionFailedProto),
                jsonName = "buyflowActionFailed",
                value = NoomBuyflowEventProto::buyflowActionFailed,
                oneofMember = true
            )
            // An empty nested message still counts as the set case, because message fields carry
            // presence. For field 3 it is written as the tag 0x1A followed by a zero length byte
            // 0x00. A receiver can therefore tell an empty button-click event apart from no event
            // at all.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_button_clicked",
                number = 3,
                type = FieldDescriptor.Type.Message(BuyflowButtonClickedProto),
                jsonName = "buyflowButtonClicked",
                value = NoomBuyflowEventProto::buyflowButtonClicked,
                oneofMember = true
            )
            // jsonName comes from the proto field name, not the Kotlin type name. The type spells
            // CTA in capitals, while the JSON key is "buyflowCarouselCtaTapped". Renaming the type
            // leaves JSON unchanged. Renaming the field changes the key, and JSON written with the
            // previous key no longer maps to this field.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_carousel_cta_tapped",
                number = 4,
                type = FieldDescriptor.Type.Message(BuyflowCarouselCTATappedProto),
                jsonName = "buyflowCarouselCtaTapped",
                value = NoomBuyflowEventProto::buyflowCarouselCtaTapped,
                oneofMember = true
            )
            // The number is the field's identity in binary form. If it changes here but not on
            // every sender and receiver, existing payloads decode into a different case or become
            // unknown fields. The name and jsonName can be renamed for binary use without that
            // effect; the number cannot.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_checkbox_clicked",
                number = 5,
                type = FieldDescriptor.Type.Message(BuyflowCheckboxClickedProto),
                jsonName = "buyflowCheckboxClicked",
                value = NoomBuyflowEventProto::buyflowCheckboxClicked,
                oneofMember = true
            )
            // Each number and each jsonName may appear only once in this list, including field
            // 1's. Two entries with the same number would leave the decoder unable to tell which
            // field a tag belongs to. Two with the same jsonName would do the same for JSON keys.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_client_initialized",
                number = 6,
                type = FieldDescriptor.Type.Message(BuyflowClientInitializedProto),
                jsonName = "buyflowClientInitialized",
                value = NoomBuyflowEventProto::buyflowClientInitialized,
                oneofMember = true
            )
            // The JSON key is "buyflowFaqClicked", taken from the field name, even though the type
            // spells FAQ in capitals.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_faq_clicked",
                number = 7,
                type = FieldDescriptor.Type.Message(BuyflowFAQClickedProto),
                jsonName = "buyflowFaqClicked",
                value = NoomBuyflowEventProto::buyflowFaqClicked,
                oneofMember = true
            )
            // value, type and number must stay paired. The encoder reads the value getter and
            // writes the result with the codec named by type, under this number. Pointing value at
            // another case's property would put that case's bytes under this number.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_image_clicked",
                number = 8,
                type = FieldDescriptor.Type.Message(BuyflowImageClickedProto),
                jsonName = "buyflowImageClicked",
                value = NoomBuyflowEventProto::buyflowImageClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_link_clicked",
                number = 9,
                type = FieldDescriptor.Type.Message(BuyflowLinkClickedProto),
                jsonName = "buyflowLinkClicked",
                value = NoomBuyflowEventProto::buyflowLinkClicked,
                oneofMember = true
            )
            // The type name keeps MHMDA in capitals, but jsonName lowercases it to "Mhmda" because
            // it follows the field name buyflow_mhmda_consent_granted.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_mhmda_consent_granted",
                number = 10,
                type = FieldDescriptor.Type.Message(BuyflowMHMDAConsentGrantedProto),
                jsonName = "buyflowMhmdaConsentGranted",
                value = NoomBuyflowEventProto::buyflowMhmdaConsentGranted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_modal_triggered",
                number = 11,
                type = FieldDescriptor.Type.Message(BuyflowModalTriggeredProto),
                jsonName = "buyflowModalTriggered",
                value = NoomBuyflowEventProto::buyflowModalTriggered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_offer_purchased",
                number = 12,
                type = FieldDescriptor.Type.Message(BuyflowOfferPurchasedProto),
                jsonName = "buyflowOfferPurchased",
                value = NoomBuyflowEventProto::buyflowOfferPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_page_scrolled",
                number = 13,
                type = FieldDescriptor.Type.Message(BuyflowPageScrolledProto),
                jsonName = "buyflowPageScrolled",
                value = NoomBuyflowEventProto::buyflowPageScrolled,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_page_viewed",
                number = 14,
                type = FieldDescriptor.Type.Message(BuyflowPageViewedProto),
                jsonName = "buyflowPageViewed",
                value = NoomBuyflowEventProto::buyflowPageViewed,
                oneofMember = true
            )
            // Field 15 is the last number whose tag fits in one byte: (15 << 3) | 2 = 122.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_payment_eltv_computed",
                number = 15,
                type = FieldDescriptor.Type.Message(BuyflowPaymentEltvComputedProto),
                jsonName = "buyflowPaymentEltvComputed",
                value = NoomBuyflowEventProto::buyflowPaymentEltvComputed,
                oneofMember = true
            )
            // Field 16 is the first case whose tag no longer fits in one byte. A message field's
            // tag is the number shifted left by three and ORed with wire type 2. For 15 that gives
            // 122 (0x7A), a single varint byte. For 16 it gives 130, written as 0x82 0x01. Every
            // case from here on costs one more byte per event on the wire.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_premium_offer_page_viewed",
                number = 16,
                type = FieldDescriptor.Type.Message(BuyflowPremiumOfferPageViewedProto),
                jsonName = "buyflowPremiumOfferPageViewed",
                value = NoomBuyflowEventProto::buyflowPremiumOfferPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_answered",
                number = 17,
                type = FieldDescriptor.Type.Message(BuyflowQuestionAnsweredProto),
                jsonName = "buyflowQuestionAnswered",
                value = NoomBuyflowEventProto::buyflowQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_skipped",
                number = 18,
                type = FieldDescriptor.Type.Message(BuyflowQuestionSkippedProto),
                jsonName = "buyflowQuestionSkipped",
                value = NoomBuyflowEventProto::buyflowQuestionSkipped,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_viewed",
                number = 19,
                type = FieldDescriptor.Type.Message(BuyflowQuestionViewedProto),
                jsonName = "buyflowQuestionViewed",
                value = NoomBuyflowEventProto::buyflowQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_quiz_finished",
                number = 20,
                type = FieldDescriptor.Type.Message(BuyflowQuizFinishedProto),
                jsonName = "buyflowQuizFinished",
                value = NoomBuyflowEventProto::buyflowQuizFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_supported_plan_submitted",
                number = 21,
                type = FieldDescriptor.Type.Message(BuyflowSupportedPlanSubmittedProto),
                jsonName = "buyflowSupportedPlanSubmitted",
                value = NoomBuyflowEventProto::buyflowSupportedPlanSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_survey_finished",
                number = 22,
                type = FieldDescriptor.Type.Message(BuyflowSurveyFinishedProto),
                jsonName = "buyflowSurveyFinished",
                value = NoomBuyflowEventProto::buyflowSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_survey_started",
                number = 23,
                type = FieldDescriptor.Type.Message(BuyflowSurveyStartedProto),
                jsonName = "buyflowSurveyStarted",
                value = NoomBuyflowEventProto::buyflowSurveyStarted,
                oneofMember = true
            )
            // Fields 24 to 28 are separate cases of one oneof, so an offer event and a survey
            // event from this group cannot share a message. Each needs its own
            // NoomBuyflowEventProto.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_accepted",
                number = 24,
                type = FieldDescriptor.Type.Message(CancellationOfferAcceptedProto),
                jsonName = "cancellationOfferAccepted",
                value = NoomBuyflowEventProto::cancellationOfferAccepted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_rejected",
                number = 25,
                type = FieldDescriptor.Type.Message(CancellationOfferRejectedProto),
                jsonName = "cancellationOfferRejected",
                value = NoomBuyflowEventProto::cancellationOfferRejected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_viewed",
                number = 26,
                type = FieldDescriptor.Type.Message(CancellationOfferViewedProto),
                jsonName = "cancellationOfferViewed",
                value = NoomBuyflowEventProto::cancellationOfferViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_survey_finished",
                number = 27,
                type = FieldDescriptor.Type.Message(CancellationSurveyFinishedProto),
                jsonName = "cancellationSurveyFinished",
                value = NoomBuyflowEventProto::cancellationSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_survey_started",
                number = 28,
                type = FieldDescriptor.Type.Message(CancellationSurveyStartedProto),
                jsonName = "cancellationSurveyStarted",
                value = NoomBuyflowEventProto::cancellationSurveyStarted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "checkout_plan_selection_clicked",
                number = 29,
                type = FieldDescriptor.Type.Message(CheckoutPlanSelectionClickedProto),
                jsonName = "checkoutPlanSelectionClicked",
                value = NoomBuyflowEventProto::checkoutPlanSelectionClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "checkout_plan_selection_viewed",
                number = 30,
                type = FieldDescriptor.Type.Message(CheckoutPlanSelectionViewedProto),
                jsonName = "checkoutPlanSelectionViewed",
                value = NoomBuyflowEventProto::checkoutPlanSelectionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "combobox_option_clicked",
                number = 31,
                type = FieldDescriptor.Type.Message(ComboboxOptionClickedProto),
                jsonName = "comboboxOptionClicked",
                value = NoomBuyflowEventProto::comboboxOptionClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "experiment_started",
                number = 32,
                type = FieldDescriptor.Type.Message(ExperimentStartedProto),
                jsonName = "experimentStarted",
                value = NoomBuyflowEventProto::experimentStarted,
                oneofMember = true
            )
            // experimental_buyflow_event is one oneof case like the rest. Setting it clears
            // whichever named case was set, so it cannot be sent alongside a named event in the
            // same message.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "experimental_buyflow_event",
                number = 33,
                type = FieldDescriptor.Type.Message(ExperimentalBuyflowEventProto),
                jsonName = "experimentalBuyflowEvent",
                value = NoomBuyflowEventProto::experimentalBuyflowEvent,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "family_member_referral_submitted",
                number = 34,
                type = FieldDescriptor.Type.Message(FamilyMemberReferralSubmittedProto),
                jsonName = "familyMemberReferralSubmitted",
                value = NoomBuyflowEventProto::familyMemberReferralSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "final_update_graph_page_viewed",
                number = 35,
                type = FieldDescriptor.Type.Message(FinalUpdateGraphPageViewedProto),
                jsonName = "finalUpdateGraphPageViewed",
                value = NoomBuyflowEventProto::finalUpdateGraphPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "multi_user_plan_purchased",
                number = 36,
                type = FieldDescriptor.Type.Message(MultiUserPlanPurchasedProto),
                jsonName = "multiUserPlanPurchased",
                value = NoomBuyflowEventProto::multiUserPlanPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_eligibility_checked",
                number = 37,
                type = FieldDescriptor.Type.Message(NoomMedEligibilityCheckedProto),
                jsonName = "noomMedEligibilityChecked",
                value = NoomBuyflowEventProto::noomMedEligibilityChecked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_tier_purchased",
                number = 38,
                type = FieldDescriptor.Type.Message(NoomMedTierPurchasedProto),
                jsonName = "noomMedTierPurchased",
                value = NoomBuyflowEventProto::noomMedTierPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_responded",
                number = 39,
                type = FieldDescriptor.Type.Message(NoomVibeOfferRespondedProto),
                jsonName = "noomVibeOfferResponded",
                value = NoomBuyflowEventProto::noomVibeOfferResponded,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_suppressed",
                number = 40,
                type = FieldDescriptor.Type.Message(NoomVibeOfferSuppressedProto),
                jsonName = "noomVibeOfferSuppressed",
                value = NoomBuyflowEventProto::noomVibeOfferSuppressed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_viewed",
                number = 41,
                type = FieldDescriptor.Type.Message(NoomVibeOfferViewedProto),
                jsonName = "noomVibeOfferViewed",
                value = NoomBuyflowEventProto::noomVibeOfferViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "on_med_buyflow_animation",
                number = 42,
                type = FieldDescriptor.Type.Message(OnMedBuyflowAnimationProto),
                jsonName = "onMedBuyflowAnimation",
                value = NoomBuyflowEventProto::onMedBuyflowAnimation,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "pendulum_subscription_purchased",
                number = 43,
                type = FieldDescriptor.Type.Message(PendulumSubscriptionPurchasedProto),
                jsonName = "pendulumSubscriptionPurchased",
                value = NoomBuyflowEventProto::pendulumSubscriptionPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "plan_switch_checkout_failed",
                number = 44,
                type = FieldDescriptor.Type.Message(PlanSwitchCheckoutFailedProto),
                jsonName = "planSwitchCheckoutFailed",
                value = NoomBuyflowEventProto::planSwitchCheckoutFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "plan_switch_checkout_succeeded",
                number = 45,
                type = FieldDescriptor.Type.Message(PlanSwitchCheckoutSucceededProto),
                jsonName = "planSwitchCheckoutSucceeded",
                value = NoomBuyflowEventProto::planSwitchCheckoutSucceeded,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "premium_meal_page_viewed",
                number = 46,
                type = FieldDescriptor.Type.Message(PremiumMealPageViewedProto),
                jsonName = "premiumMealPageViewed",
                value = NoomBuyflowEventProto::premiumMealPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "premium_meal_plan_recipe_page_viewed",
                number = 47,
                type = FieldDescriptor.Type.Message(PremiumMealPlanRecipePageViewedProto),
                jsonName = "premiumMealPlanRecipePageViewed",
                value = NoomBuyflowEventProto::premiumMealPlanRecipePageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referee_signup",
                number = 48,
                type = FieldDescriptor.Type.Message(RefereeSignupProto),
                jsonName = "refereeSignup",
                value = NoomBuyflowEventProto::refereeSignup,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referral_link_redirect_page_viewed",
                number = 49,
                type = FieldDescriptor.Type.Message(ReferralLinkRedirectPageViewedProto),
                jsonName = "referralLinkRedirectPageViewed",
                value = NoomBuyflowEventProto::referralLinkRedirectPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referral_submitted",
                number = 50,
                type = FieldDescriptor.Type.Message(ReferralSubmittedProto),
                jsonName = "referralSubmitted",
                value = NoomBuyflowEventProto::referralSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "share_link_redirect_page_viewed",
                number = 51,
                type = FieldDescriptor.Type.Message(ShareLinkRedirectPageViewedProto),
                jsonName = "shareLinkRedirectPageViewed",
                value = NoomBuyflowEventProto::shareLinkRedirectPageViewed,
                oneofMember = true
            )
            // Fields 52 to 55 are four separate cases. Under the oneof, each step is its own event
            // message rather than a set of fields filled in together.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_redirect_completed",
                number = 52,
                type = FieldDescriptor.Type.Message(ShopifyRedirectCompletedProto),
                jsonName = "shopifyRedirectCompleted",
                value = NoomBuyflowEventProto::shopifyRedirectCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_redirect_errored",
                number = 53,
                type = FieldDescriptor.Type.Message(ShopifyRedirectErroredProto),
                jsonName = "shopifyRedirectErrored",
                value = NoomBuyflowEventProto::shopifyRedirectErrored,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_url_generated",
                number = 54,
                type = FieldDescriptor.Type.Message(ShopifyUrlGeneratedProto),
                jsonName = "shopifyUrlGenerated",
                value = NoomBuyflowEventProto::shopifyUrlGenerated,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_url_generation_started",
                number = 55,
                type = FieldDescriptor.Type.Message(ShopifyUrlGenerationStartedProto),
                jsonName = "shopifyUrlGenerationStarted",
                value = NoomBuyflowEventProto::shopifyUrlGenerationStarted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "signup_completed",
                number = 56,
                type = FieldDescriptor.Type.Message(SignupCompletedProto),
                jsonName = "signupCompleted",
                value = NoomBuyflowEventProto::signupCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "social_share_button_clicked",
                number = 57,
                type = FieldDescriptor.Type.Message(SocialShareButtonClickedProto),
                jsonName = "socialShareButtonClicked",
                value = NoomBuyflowEventProto::socialShareButtonClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "switch_family_plan_page_viewed",
                number = 58,
                type = FieldDescriptor.Type.Message(SwitchFamilyPlanPageViewedProto),
                jsonName = "switchFamilyPlanPageViewed",
                value = NoomBuyflowEventProto::switchFamilyPlanPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_button_clicked",
                number = 59,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowButtonClickedProto),
                jsonName = "telehealthBuyflowButtonClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowButtonClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_checkbox_clicked",
                number = 60,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowCheckboxClickedProto),
                jsonName = "telehealthBuyflowCheckboxClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowCheckboxClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_clinical_survey_finish",
                number = 61,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowClinicalSurveyFinishProto),
                jsonName = "telehealthBuyflowClinicalSurveyFinish",
                value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyFinish,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_clinical_survey_start",
                number = 62,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowClinicalSurveyStartProto),
                jsonName = "telehealthBuyflowClinicalSurveyStart",
                value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyStart,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_dropdown_item_selected",
                number = 63,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowDropdownItemSelectedProto),
                jsonName = "telehealthBuyflowDropdownItemSelected",
                value = NoomBuyflowEventProto::telehealthBuyflowDropdownItemSelected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_insurance_survey_finished",
                number = 64,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowInsuranceSurveyFinishedProto),
                jsonName = "telehealthBuyflowInsuranceSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowInsuranceSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_labs_survey_finished",
                number = 65,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowLabsSurveyFinishedProto),
                jsonName = "telehealthBuyflowLabsSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowLabsSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_link_clicked",
                number = 66,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowLinkClickedProto),
                jsonName = "telehealthBuyflowLinkClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowLinkClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_medical_survey_finished",
                number = 67,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowMedicalSurveyFinishedProto),
                jsonName = "telehealthBuyflowMedicalSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowMedicalSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_modal_answered",
                number = 68,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowModalAnsweredProto),
                jsonName = "telehealthBuyflowModalAnswered",
                value = NoomBuyflowEventProto::telehealthBuyflowModalAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_pharmacy_survey_finished",
                number = 69,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowPharmacySurveyFinishedProto),
                jsonName = "telehealthBuyflowPharmacySurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowPharmacySurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_answered",
                number = 70,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionAnsweredProto),
                jsonName = "telehealthBuyflowQuestionAnswered",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_skipped",
                number = 71,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionSkippedProto),
                jsonName = "telehealthBuyflowQuestionSkipped",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionSkipped,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_viewed",
                number = 72,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionViewedProto),
                jsonName = "telehealthBuyflowQuestionViewed",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_error",
                number = 73,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyErrorProto),
                jsonName = "telehealthBuyflowSurveyError",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyError,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_finished",
                number = 74,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyFinishedProto),
                jsonName = "telehealthBuyflowSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_started",
                number = 75,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyStartedProto),
                jsonName = "telehealthBuyflowSurveyStarted",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyStarted,
                oneofMember = true
            )
            // Name length has no effect on binary size, since only the number and wire type go
            // into the tag. This long name only costs bytes in JSON, where the jsonName is written
            // out as the key.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_white_label_intake_question_viewed",
                number = 76,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto),
                jsonName = "telehealthBuyflowWhiteLabelIntakeQuestionViewed",
                value = NoomBuyflowEventProto::telehealthBuyflowWhiteLabelIntakeQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "trial_length_expectation_failed",
                number = 77,
                type = FieldDescriptor.Type.Message(TrialLengthExpectationFailedProto),
                jsonName = "trialLengthExpectationFailed",
                value = NoomBuyflowEventProto::trialLengthExpectationFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "upsell_offer_page_viewed",
                number = 78,
                type = FieldDescriptor.Type.Message(UpsellOfferPageViewedProto),
                jsonName = "upsellOfferPageViewed",
                value = NoomBuyflowEventProto::upsellOfferPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "upsell_offer_purchased",
                number = 79,
                type = FieldDescriptor.Type.Message(UpsellOfferPurchasedProto),
                jsonName = "upsellOfferPurchased",
                value = NoomBuyflowEventProto::upsellOfferPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_consent_saved",
                number = 80,
                type = FieldDescriptor.Type.Message(UserConsentSavedProto),
                jsonName = "userConsentSaved",
                value = NoomBuyflowEventProto::userConsentSaved,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_portal_add_on_subscription_page_viewed",
                number = 81,
                type = FieldDescriptor.Type.Message(UserPortalAddOnSubscriptionPageViewedProto),
                jsonName = "userPortalAddOnSubscriptionPageViewed",
                value = NoomBuyflowEventProto::userPortalAddOnSubscriptionPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "weight_increase_logged",
                number = 82,
                type = FieldDescriptor.Type.Message(WeightIncreaseLoggedProto),
                jsonName = "weightIncreaseLogged",
                value = NoomBuyflowEventProto::weightIncreaseLogged,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "weight_maintain_logged",
                number = 83,
                type = FieldDescriptor.Type.Message(WeightMaintainLoggedProto),
                jsonName = "weightMaintainLogged",
                value = NoomBuyflowEventProto::weightMaintainLogged,
                oneofMember = true
            )
            // From here on the entries are not in alphabetical order by name. The list runs in
            // ascending field number. On the wire, only the number identifies a field; its name
            // and its position in this list do not.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_plan_eligibility_confirmed",
                number = 84,
                type = FieldDescriptor.Type.Message(NoomMedPlanEligibilityConfirmedProto),
                jsonName = "noomMedPlanEligibilityConfirmed",
                value = NoomBuyflowEventProto::noomMedPlanEligibilityConfirmed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_feedback_submitted",
                number = 85,
                type = FieldDescriptor.Type.Message(BuyflowFeedbackSubmittedProto),
                jsonName = "buyflowFeedbackSubmitted",
                value = NoomBuyflowEventProto::buyflowFeedbackSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_downgrade_completed",
                number = 86,
                type = FieldDescriptor.Type.Message(TierDowngradeCompletedProto),
                jsonName = "tierDowngradeCompleted",
                value = NoomBuyflowEventProto::tierDowngradeCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_downgrade_confirmation_page_viewed",
                number = 87,
                type = FieldDescriptor.Type.Message(TierDowngradeConfirmationPageViewedProto),
                jsonName = "tierDowngradeConfirmationPageViewed",
                value = NoomBuyflowEventProto::tierDowngradeConfirmationPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_upgrade_completed",
                number = 88,
                type = FieldDescriptor.Type.Message(TierUpgradeCompletedProto),
                jsonName = "tierUpgradeCompleted",
                value = NoomBuyflowEventProto::tierUpgradeCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_reason_med_question_answered",
                number = 89,
                type = FieldDescriptor.Type.Message(CancellationReasonMedQuestionAnsweredProto),
                jsonName = "cancellationReasonMedQuestionAnswered",
                value = NoomBuyflowEventProto::cancellationReasonMedQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_cancellation_confirmation_page_viewed",
                number = 90,
                type = FieldDescriptor.Type.Message(TierCancellationConfirmationPageViewedProto),
                jsonName = "tierCancellationConfirmationPageViewed",
                value = NoomBuyflowEventProto::tierCancellationConfirmationPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "coach_recommended",
                number = 91,
                type = FieldDescriptor.Type.Message(CoachRecommendedProto),
                jsonName = "coachRecommended",
                value = NoomBuyflowEventProto::coachRecommended,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "coach_selected",
                number = 92,
                type = FieldDescriptor.Type.Message(CoachSelectedProto),
                jsonName = "coachSelected",
                value = NoomBuyflowEventProto::coachSelected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "med_buyflow_page_viewed",
                number = 93,
                type = FieldDescriptor.Type.Message(MedBuyflowPageViewedProto),
                jsonName = "medBuyflowPageViewed",
                value = NoomBuyflowEventProto::medBuyflowPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "physical_address_validation_failed",
                number = 94,
                type = FieldDescriptor.Type.Message(PhysicalAddressValidationFailedProto),
                jsonName = "physicalAddressValidationFailed",
                value = NoomBuyflowEventProto::physicalAddressValidationFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "free_onboarded",
                number = 95,
                type = FieldDescriptor.Type.Message(FreeOnboardedProto),
                jsonName = "freeOnboarded",
                value = NoomBuyflowEventProto::freeOnboarded,
                oneofMember = true
            )
            // The type begins with HRT in capitals, while the JSON key begins "hrt", lowercase,
            // because jsonName follows the field name hrt_eligibility_determined.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "hrt_eligibility_determined",
                number = 96,
                type = FieldDescriptor.Type.Message(HRTEligibilityDeterminedProto),
                jsonName = "hrtEligibilityDetermined",
                value = NoomBuyflowEventProto::hrtEligibilityDetermined,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "hrt_intro_symptoms_shown",
                number = 97,
                type = FieldDescriptor.Type.Message(HRTIntroSymptomsShownProto),
                jsonName = "hrtIntroSymptomsShown",
                value = NoomBuyflowEventProto::hrtIntroSymptomsShown,
                oneofMember = true
            )
            // The cancellation_offer cases are split between 24 to 26 and 98 to 99. Field numbers
            // carry no grouping for decoding, so related cases need not be adjacent. Each one is
            // still a separate oneof member, and setting any of them clears the others.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_failed",
                number = 98,
                type = FieldDescriptor.Type.Message(CancellationOfferFailedProto),
                jsonName = "cancellationOfferFailed",
                value = NoomBuyflowEventProto::cancellationOfferFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_ineligible",
                number = 99,
                type = FieldDescriptor.Type.Message(CancellationOfferIneligibleProto),
                jsonName = "cancellationOfferIneligible",
                value = NoomBuyflowEventProto::cancellationOfferIneligible,
                oneofMember = true
            )
            // Field 100 is the highest number used, and numbers 1 to 100 are all taken with no
            // gap. Its tag is (100 << 3) | 2 = 802, encoded as the two varint bytes 0xA2 0x06. A
            // payload carrying a number that is not in this list, such as 101, is read under
            // protobuf rules as an unknown field, not as an event case. A new case may take any
            // unused number except 19000 to 19999, which protobuf reserves for itself.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "med_plan_page_viewed",
                number = 100,
                type = FieldDescriptor.Type.Message(MedPlanPageViewedProto),
                jsonName = "medPlanPageViewed",
                value = NoomBuyflowEventProto::medPlanPageViewed,
                oneofMember = true
            )
        }
    }
}
