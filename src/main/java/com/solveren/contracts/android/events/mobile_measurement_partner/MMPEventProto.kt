/*
 * Defines a protocol buffer message on the pbandk library that carries one tracking event: an
 * optional block of shared device and user properties plus at most one of nineteen event payloads
 * held in a oneof. Each payload is wrapped in an EventType subclass, and a matching read-only
 * property unwraps it again by a safe cast. The companion descriptors list every field with its
 * wire number, proto name, JSON name and the property used to read it. Decoding starts at the
 * companion's decodeWith, and merging at plus. The nested platform enum and the shared-properties
 * message follow the same descriptor-and-companion pattern one level down.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Immutable message; copy() is the way to change a field, and because eventType is one nullable
 * reference, setting a new event replaces any previous one rather than adding to it.
 */
@Export
data class MMPEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Holds the payload of whichever event is set, exposed as value through Message.OneOf. A null
     * eventType means no event; otherwise exactly one subclass instance is present. The class is
     * abstract, not sealed, so a when over its subclasses needs an else branch.
     */
    abstract class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The subclasses appear in the same order as their descriptor entries in the companion,
         * whose field numbers rise from 2894925 to 259066566. Adding a variant takes three
         * matching edits: a subclass here, an unwrapping property, and a FieldDescriptor marked
         * oneofMember.
         */
        class MmpBuyflowLaunched(mmpBuyflowLaunched: MMPBuyflowLaunchedProto) : EventType<MMPBuyflowLaunchedProto>(mmpBuyflowLaunched)
        class MmpBodyScanProcessingStarted(mmpBodyScanProcessingStarted: MMPBodyScanProcessingStartedProto) : EventType<MMPBodyScanProcessingStartedProto>(mmpBodyScanProcessingStarted)
        class MmpTrialStarted(mmpTrialStarted: MMPTrialStartedProto) : EventType<MMPTrialStartedProto>(mmpTrialStarted)
        class MmpAppUpsellAdClicked(mmpAppUpsellAdClicked: MMPAppUpsellAdClickedProto) : EventType<MMPAppUpsellAdClickedProto>(mmpAppUpsellAdClicked)
        class MmpFreeOnboarded(mmpFreeOnboarded: MMPFreeOnboardedProto) : EventType<MMPFreeOnboardedProto>(mmpFreeOnboarded)
        class MmpBuyflowPageViewed(mmpBuyflowPageViewed: MMPBuyflowPageViewedProto) : EventType<MMPBuyflowPageViewedProto>(mmpBuyflowPageViewed)
        class MmpSignupCompleted(mmpSignupCompleted: MMPSignupCompletedProto) : EventType<MMPSignupCompletedProto>(mmpSignupCompleted)
        class MmpTrialPriceSelected(mmpTrialPriceSelected: MMPTrialPriceSelectedProto) : EventType<MMPTrialPriceSelectedProto>(mmpTrialPriceSelected)
        class MmpLoggedIn(mmpLoggedIn: MMPLoggedInProto) : EventType<MMPLoggedInProto>(mmpLoggedIn)
        class MmpPlanDurationSet(mmpPlanDurationSet: MMPPlanDurationSetProto) : EventType<MMPPlanDurationSetProto>(mmpPlanDurationSet)
        class MmpPaymentMethodConfirmed(mmpPaymentMethodConfirmed: MMPPaymentMethodConfirmedProto) : EventType<MMPPaymentMethodConfirmedProto>(mmpPaymentMethodConfirmed)
        /**
         * MmpBuyflowStarted and MmpBuyflowStart further down are separate variants with different
         * payload types and field numbers; picking the wrong one writes a different field on the
         * wire.
         */
        class MmpBuyflowStarted(mmpBuyflowStarted: MMPBuyflowStartedProto) : EventType<MMPBuyflowStartedProto>(mmpBuyflowStarted)
        class MmpPaymentSubmitButtonClicked(mmpPaymentSubmitButtonClicked: MMPPaymentSubmitButtonClickedProto) : EventType<MMPPaymentSubmitButtonClickedProto>(mmpPaymentSubmitButtonClicked)
        class MmpProductSubscriptionStarted(mmpProductSubscriptionStarted: MMPProductSubscriptionStartedProto) : EventType<MMPProductSubscriptionStartedProto>(mmpProductSubscriptionStarted)
        class MmpBuyflowStart(mmpBuyflowStart: MMPBuyflowStartProto) : EventType<MMPBuyflowStartProto>(mmpBuyflowStart)
        class MmpPurchaseCompleted(mmpPurchaseCompleted: MMPPurchaseCompletedProto) : EventType<MMPPurchaseCompletedProto>(mmpPurchaseCompleted)
        class MmpBuyflowQuestionAnswered(mmpBuyflowQuestionAnswered: MMPBuyflowQuestionAnsweredProto) : EventType<MMPBuyflowQuestionAnsweredProto>(mmpBuyflowQuestionAnswered)
        class MmpPayingSubscriber(mmpPayingSubscriber: MMPPayingSubscriberProto) : EventType<MMPPayingSubscriberProto>(mmpPayingSubscriber)
        class MmpAccountCreated(mmpAccountCreated: MMPAccountCreatedProto) : EventType<MMPAccountCreatedProto>(mmpAccountCreated)
    }

    // Values not in the known list are kept as UNRECOGNIZED with their raw number.
    sealed class MMPPlatform(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the number and ignores name. An UNRECOGNIZED(2) built by hand
         * therefore equals ANDROID, but fromValue(2) never builds one, because it returns the
         * ANDROID object first.
         */
        override fun equals(other: Any?): Boolean = other is MMPPlatform && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * WEB prints as "MMPEventProto.MMPPlatform.WEB(value=3)", and UNRECOGNIZED(9) prints as
         * "MMPEventProto.MMPPlatform.UNRECOGNIZED(value=9)" because its name is null.
         */
        override fun toString(): String = "MMPEventProto.MMPPlatform.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is the default the shared-properties constructor uses for platform.
         */
        object PLATFORM_UNKNOWN : MMPPlatform(0, "PLATFORM_UNKNOWN")
        object IOS : MMPPlatform(1, "IOS")
        object ANDROID : MMPPlatform(2, "ANDROID")
        object WEB : MMPPlatform(3, "WEB")
        /**
         * Has no name, so fromName can never return it, and each call creates a fresh instance
         * that compares equal to others only by number.
         */
        class UNRECOGNIZED(value: Int) : MMPPlatform(value)

        companion object : Message.Enum.Companion<MMPPlatform> {
            /**
             * Lists only the four named objects, so UNRECOGNIZED is never among them; lazy delays
             * building the list until the first lookup.
             */
            val values: List<MMPPlatform> by lazy { listOf(PLATFORM_UNKNOWN, IOS, ANDROID, WEB) }
            /**
             * Linear scan by number that never throws. For example, 3 gives WEB, and 9 matches
             * nothing and gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): MMPPlatform = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive match on the name. "WEB" gives WEB, while "web" or
             * "UNRECOGNIZED" throws IllegalArgumentException, because neither name is in values.
             */
            override fun fromName(name: String): MMPPlatform = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MMPPlatform with name: $name")
        }
    }

    /**
     * Merging with another message, which may be null, is delegated to protoMergeImpl, declared
     * outside this class.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so the field table is built
     * once per class and not per message.
     */
    override val descriptor: MessageDescriptor<MMPEventProto>
        get() = Companion.descriptor

    // Computed once on first access and cached.
    override val protoSize by lazy { super.protoSize }

    /**
     * Each of these nineteen properties safe-casts eventType to one variant and unwraps it. The
     * result is null both when no event is set and when a different event is set. The companion's
     * field descriptors read the oneof only through these properties.
     */
    val mmpBuyflowLaunched: MMPBuyflowLaunchedProto?
        get() = eventType.let { it as? EventType.MmpBuyflowLaunched }?.value

    val mmpBodyScanProcessingStarted: MMPBodyScanProcessingStartedProto?
        get() = eventType.let { it as? EventType.MmpBodyScanProcessingStarted }?.value

    val mmpTrialStarted: MMPTrialStartedProto?
        get() = eventType.let { it as? EventType.MmpTrialStarted }?.value

    val mmpAppUpsellAdClicked: MMPAppUpsellAdClickedProto?
        get() = eventType.let { it as? EventType.MmpAppUpsellAdClicked }?.value

    val mmpFreeOnboarded: MMPFreeOnboardedProto?
        get() = eventType.let { it as? EventType.MmpFreeOnboarded }?.value

    val mmpBuyflowPageViewed: MMPBuyflowPageViewedProto?
        get() = eventType.let { it as? EventType.MmpBuyflowPageViewed }?.value

    val mmpSignupCompleted: MMPSignupCompletedProto?
        get() = eventType.let { it as? EventType.MmpSignupCompleted }?.value

    val mmpTrialPriceSelected: MMPTrialPriceSelectedProto?
        get() = eventType.let { it as? EventType.MmpTrialPriceSelected }?.value

    /**
     * Like the others, this yields a non-null value only for the variant it names; checking
     * several of these properties in turn is the way to find which event is present without a type
     * test.
     */
    val mmpLoggedIn: MMPLoggedInProto?
        get() = eventType.let { it as? EventType.MmpLoggedIn }?.value

    val mmpPlanDurationSet: MMPPlanDurationSetProto?
        get() = eventType.let { it as? EventType.MmpPlanDurationSet }?.value

    val mmpPaymentMethodConfirmed: MMPPaymentMethodConfirmedProto?
        get() = eventType.let { it as? EventType.MmpPaymentMethodConfirmed }?.value

    val mmpBuyflowStarted: MMPBuyflowStartedProto?
        get() = eventType.let { it as? EventType.MmpBuyflowStarted }?.value

    val mmpPaymentSubmitButtonClicked: MMPPaymentSubmitButtonClickedProto?
        get() = eventType.let { it as? EventType.MmpPaymentSubmitButtonClicked }?.value

    val mmpProductSubscriptionStarted: MMPProductSubscriptionStartedProto?
        get() = eventType.let { it as? EventType.MmpProductSubscriptionStarted }?.value

    /**
     * Reads the MmpBuyflowStart variant, not MmpBuyflowStarted; the two properties can never both
     * be non-null on one message.
     */
    val mmpBuyflowStart: MMPBuyflowStartProto?
        get() = eventType.let { it as? EventType.MmpBuyflowStart }?.value

    val mmpPurchaseCompleted: MMPPurchaseCompletedProto?
        get() = eventType.let { it as? EventType.MmpPurchaseCompleted }?.value

    val mmpBuyflowQuestionAnswered: MMPBuyflowQuestionAnsweredProto?
        get() = eventType.let { it as? EventType.MmpBuyflowQuestionAnswered }?.value

    val mmpPayingSubscriber: MMPPayingSubscriberProto?
        get() = eventType.let { it as? EventType.MmpPayingSubscriber }?.value

    /**
     * The last of the unwrapping properties; its descriptor carries the highest field number in
     * the message.
     */
    val mmpAccountCreated: MMPAccountCreatedProto?
        get() = eventType.let { it as? EventType.MmpAccountCreated }?.value

    /**
     * Nested message of context fields. Every field except platform is nullable, and its
     * descriptor has hasPresence = true, so null means not set, which is distinct from an empty
     * string or false. Platform is non-null and defaults to the number 0, which fromValue resolves
     * to PLATFORM_UNKNOWN.
     */
    data class SharedPropertiesProto(
        val platform: MMPPlatform = MMPPlatform.fromValue(0),
        val customUserId: String? = null,
        val noomUserId: NoomUserId<*>? = null,
        val packageId: String? = null,
        val ip: String? = null,
        val osVersion: String? = null,
        val limitDataSharing: Boolean? = null,
        val googleAdId: String? = null,
        val openAdId: String? = null,
        val amazonAdId: String? = null,
        val appSetId: String? = null,
        val androidId: String? = null,
        val identifierForVendor: String? = null,
        val iosAdId: String? = null,
        val attAuthorizationStatus: Int? = null,
        val sessionId: String? = null,
        val appVersion: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        /**
         * A oneof between two string identifiers. Both variants default to "", so a variant built
         * with no argument still counts as set and differs from a null oneof reference.
         */
        abstract class NoomUserId<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Uses field number 2 in the descriptor below.
             */
            class GrowthUserId(growthUserId: String = "") : NoomUserId<String>(growthUserId)
            /**
             * Uses field number 3 in the descriptor below.
             */
            class AccessCode(accessCode: String = "") : NoomUserId<String>(accessCode)
        }

        /**
         * Same merge delegation as the outer message, applied at this message's level.
         */
        override fun plus(other: Message?) = protoMergeImpl(other)

        /**
         * Returns the companion's shared descriptor, as the outer class does.
         */
        override val descriptor: MessageDescriptor<SharedPropertiesProto>
            get() = Companion.descriptor

        // Computed once on first access and cached.
        override val protoSize by lazy { super.protoSize }

        /**
         * Non-null only when the oneof holds the GrowthUserId variant. It can be the empty string
         * if that variant was built with its default.
         */
        val growthUserId: String?
            get() = noomUserId.let { it as? NoomUserId.GrowthUserId }?.value

        /**
         * The counterpart for the AccessCode variant; at most one of growthUserId and accessCode
         * is non-null.
         */
        val accessCode: String?
            get() = noomUserId.let { it as? NoomUserId.AccessCode }?.value

        /**
         * Entry point for decoding and the source of the descriptor; the outer descriptor's
         * shared_properties entry points here as its message companion.
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * An all-defaults instance built on first use: platform at number 0 and every other
             * field null.
             */
            val defaultInstance by lazy { SharedPropertiesProto() }

            /**
             * The fields are listed by number 1 to 18, not in constructor order, and buildList(18)
             * reserves exactly that many entries.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.mobile_measurement_partner.MMPEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = buildList(18) {
                        // messageDescriptor is passed as the property reference ::descriptor and
                        // not as its value. This lets each field point back at the descriptor that
                        // is still being built.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "custom_user_id", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "customUserId", value = SharedPropertiesProto::customUserId))
                        // Fields 2 and 3 are flagged oneofMember and are read through the
                        // unwrapping properties, so at most one of them is present in any message.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "growth_user_id", number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "growthUserId", value = SharedPropertiesProto::growthUserId, oneofMember = true))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "access_code", number = 3, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "accessCode", value = SharedPropertiesProto::accessCode, oneofMember = true))
                        // The enum field reads and writes through MMPPlatform's companion, and it
                        // is the only entry here built without hasPresence = true, matching its
                        // non-null property.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "platform", number = 4, type = FieldDescriptor.Type.Enum(enumCompanion = MMPPlatform), jsonName = "platform", value = SharedPropertiesProto::platform))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "package_id", number = 5, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "packageId", value = SharedPropertiesProto::packageId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "ip", number = 6, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "ip", value = SharedPropertiesProto::ip))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "os_version", number = 7, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "osVersion", value = SharedPropertiesProto::osVersion))
                        // A nullable Boolean with presence, so null (not set) and false are kept
                        // apart.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "limit_data_sharing", number = 8, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName = "limitDataSharing", value = SharedPropertiesProto::limitDataSharing))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "google_ad_id", number = 9, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "googleAdId", value = SharedPropertiesProto::googleAdId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "open_ad_id", number = 10, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "openAdId", value = SharedPropertiesProto::openAdId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "amazon_ad_id", number = 11, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "amazonAdId", value = SharedPropertiesProto::amazonAdId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "app_set_id", number = 12, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "appSetId", value = SharedPropertiesProto::appSetId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "android_id", number = 13, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "androidId", value = SharedPropertiesProto::androidId))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "identifier_for_vendor", number = 14, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "identifierForVendor", value = SharedPropertiesProto::identifierForVendor))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "ios_ad_id", number = 15, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "iosAdId", value = SharedPropertiesProto::iosAdId))
                        // Declared as uint32 on the wire but stored in a signed Int property, so a
                        // wire value of 4294967295 reads back as -1. Values up to 2147483647 keep
                        // their number.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "att_authorization_status", number = 16, type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true), jsonName = "attAuthorizationStatus", value = SharedPropertiesProto::attAuthorizationStatus))
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "session_id", number = 17, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "sessionId", value = SharedPropertiesProto::sessionId))
                        // The highest number in this message; a new field needs a number not used
                        // above.
                        add(FieldDescriptor(messageDescriptor = ::descriptor, name = "app_version", number = 18, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "appVersion", value = SharedPropertiesProto::appVersion))
                    }
                )

            /**
             * Decoding is delegated to decodeWithImpl, reached through the class name, and returns
             * a new immutable instance.
             */
            override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto.SharedPropertiesProto = MMPEventProto.SharedPropertiesProto.decodeWithImpl(u)
        }
    }

    /**
     * Companion for the outer message; a decoder reaches it through the descriptor and decodeWith.
     */
    companion object : Message.Companion<MMPEventProto> {
        /**
         * Holds no shared properties and no event, so all nineteen unwrapping properties return
         * null on it.
         */
        val defaultInstance by lazy { MMPEventProto() }

        /**
         * Twenty entries: shared_properties plus one per EventType subclass, matching
         * buildList(20).
         */
        override val descriptor: MessageDescriptor<MMPEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPEventProto",
                messageClass = MMPEventProto::class,
                messageCompanion = this,
                fields = buildList(20) {
                    // The only outer field that is not part of the oneof. Its type points at
                    // SharedPropertiesProto's companion, which is how nested decoding finds the
                    // inner descriptor.
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "shared_properties", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto), jsonName = "sharedProperties", value = MMPEventProto::sharedProperties))
                    // Event field numbers are large and not contiguous. Because the wire format
                    // identifies fields by number, changing a number here stops existing encoded
                    // events from decoding into this variant. Each number is below the protobuf
                    // limit of 536870911.
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_buyflow_launched", number = 2894925, type = FieldDescriptor.Type.Message(messageCompanion = MMPBuyflowLaunchedProto), jsonName = "mmpBuyflowLaunched", value = MMPEventProto::mmpBuyflowLaunched, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_body_scan_processing_started", number = 12098548, type = FieldDescriptor.Type.Message(messageCompanion = MMPBodyScanProcessingStartedProto), jsonName = "mmpBodyScanProcessingStarted", value = MMPEventProto::mmpBodyScanProcessingStarted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_trial_started", number = 38886205, type = FieldDescriptor.Type.Message(messageCompanion = MMPTrialStartedProto), jsonName = "mmpTrialStarted", value = MMPEventProto::mmpTrialStarted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_app_upsell_ad_clicked", number = 49022065, type = FieldDescriptor.Type.Message(messageCompanion = MMPAppUpsellAdClickedProto), jsonName = "mmpAppUpsellAdClicked", value = MMPEventProto::mmpAppUpsellAdClicked, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_free_onboarded", number = 56106040, type = FieldDescriptor.Type.Message(messageCompanion = MMPFreeOnboardedProto), jsonName = "mmpFreeOnboarded", value = MMPEventProto::mmpFreeOnboarded, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_buyflow_page_viewed", number = 68034597, type = FieldDescriptor.Type.Message(messageCompanion = MMPBuyflowPageViewedProto), jsonName = "mmpBuyflowPageViewed", value = MMPEventProto::mmpBuyflowPageViewed, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_signup_completed", number = 69509963, type = FieldDescriptor.Type.Message(messageCompanion = MMPSignupCompletedProto), jsonName = "mmpSignupCompleted", value = MMPEventProto::mmpSignupCompleted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_trial_price_selected", number = 77758182, type = FieldDescriptor.Type.Message(messageCompanion = MMPTrialPriceSelectedProto), jsonName = "mmpTrialPriceSelected", value = MMPEventProto::mmpTrialPriceSelected, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_logged_in", number = 100175568, type = FieldDescriptor.Type.Message(messageCompanion = MMPLoggedInProto), jsonName = "mmpLoggedIn", value = MMPEventProto::mmpLoggedIn, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_plan_duration_set", number = 114209624, type = FieldDescriptor.Type.Message(messageCompanion = MMPPlanDurationSetProto), jsonName = "mmpPlanDurationSet", value = MMPEventProto::mmpPlanDurationSet, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_payment_method_confirmed", number = 129548529, type = FieldDescriptor.Type.Message(messageCompanion = MMPPaymentMethodConfirmedProto), jsonName = "mmpPaymentMethodConfirmed", value = MMPEventProto::mmpPaymentMethodConfirmed, oneofMember = true))
                    // Pairs with the mmp_buyflow_start entry below; the names differ by one
                    // suffix, but the numbers and payload types are separate.
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_buyflow_started", number = 145166086, type = FieldDescriptor.Type.Message(messageCompanion = MMPBuyflowStartedProto), jsonName = "mmpBuyflowStarted", value = MMPEventProto::mmpBuyflowStarted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_payment_submit_button_clicked", number = 153863180, type = FieldDescriptor.Type.Message(messageCompanion = MMPPaymentSubmitButtonClickedProto), jsonName = "mmpPaymentSubmitButtonClicked", value = MMPEventProto::mmpPaymentSubmitButtonClicked, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_product_subscription_started", number = 174573690, type = FieldDescriptor.Type.Message(messageCompanion = MMPProductSubscriptionStartedProto), jsonName = "mmpProductSubscriptionStarted", value = MMPEventProto::mmpProductSubscriptionStarted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_buyflow_start", number = 177022921, type = FieldDescriptor.Type.Message(messageCompanion = MMPBuyflowStartProto), jsonName = "mmpBuyflowStart", value = MMPEventProto::mmpBuyflowStart, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_purchase_completed", number = 182871235, type = FieldDescriptor.Type.Message(messageCompanion = MMPPurchaseCompletedProto), jsonName = "mmpPurchaseCompleted", value = MMPEventProto::mmpPurchaseCompleted, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_buyflow_question_answered", number = 185661232, type = FieldDescriptor.Type.Message(messageCompanion = MMPBuyflowQuestionAnsweredProto), jsonName = "mmpBuyflowQuestionAnswered", value = MMPEventProto::mmpBuyflowQuestionAnswered, oneofMember = true))
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_paying_subscriber", number = 189407245, type = FieldDescriptor.Type.Message(messageCompanion = MMPPayingSubscriberProto), jsonName = "mmpPayingSubscriber", value = MMPEventProto::mmpPayingSubscriber, oneofMember = true))
                    // The last oneof entry; its value property is mmpAccountCreated, which reads
                    // the MmpAccountCreated variant.
                    add(FieldDescriptor(messageDescriptor = ::descriptor, name = "mmp_account_created", number = 259066566, type = FieldDescriptor.Type.Message(messageCompanion = MMPAccountCreatedProto), jsonName = "mmpAccountCreated", value = MMPEventProto::mmpAccountCreated, oneofMember = true))
                }
            )

        /**
         * Decoding of the full event is delegated to decodeWithImpl, and nested shared properties
         * are decoded through the inner companion named in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto = MMPEventProto.decodeWithImpl(u)
    }
}
