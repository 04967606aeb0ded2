/*
 * Holds one protobuf message that groups eighteen optional experiment sub-messages, each kept in a
 * nullable property, together with any fields on the wire that this type does not list. The
 * companion builds a single MessageDescriptor naming every field, and pbandk's generic encoding,
 * size and JSON code works from that list, reading each value through the property reference
 * stored in its entry. Decoding enters through the companion's decodeWith, and merging through
 * plus; both pass straight on to decodeWithImpl and protoMergeImpl. The descriptor entries and the
 * constructor properties must stay in step, because a property left out of the list is not seen by
 * code that walks the descriptor, and each entry's number fixes where its data sits on the wire.
 */
package com.solveren.contracts.android.usermodel

import com.solveren.contracts.android.usermodel.experiments.MacroMonitoringProto
import com.solveren.contracts.android.usermodel.experiments.NX1ModuleProgressProto
import com.solveren.contracts.android.usermodel.experiments.NX1ToolbeltPinsProto
import com.solveren.contracts.android.usermodel.experiments.Peak2022ArticleCampaignsProto
import com.solveren.contracts.android.usermodel.experiments.PromotionCardsProto
import com.solveren.contracts.android.usermodel.experiments.RemoteInterstitialShownProto
import com.solveren.contracts.android.usermodel.experiments.Sx1301ExpandTrifectaTouchpointsProto
import com.solveren.contracts.android.usermodel.experiments.Sx1302ExpandHidratesparkTouchpointsProto
import com.solveren.contracts.android.usermodel.experiments.Sxen123ExampleExperimentArmProto
import com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto
import com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto
import com.solveren.contracts.android.usermodel.experiments.Sxen689NoomcoinEvolutionTrackersProto
import com.solveren.contracts.android.usermodel.experiments.Sxen713CommitmentContractProto
import com.solveren.contracts.android.usermodel.experiments.Sxen744GroceryToolsProto
import com.solveren.contracts.android.usermodel.experiments.Telex117TelehealthAddOnProto
import com.solveren.contracts.android.usermodel.experiments.Telex134BundleProto
import com.solveren.contracts.android.usermodel.experiments.UpsellsProto
import com.solveren.contracts.android.usermodel.experiments.nxgp.NextGenProgramExperimentProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every sub-message defaults to null, which means the field is absent. A value that is set is a
 * present field, even when that value is empty. unknownFields is keyed by field number and keeps
 * data from tags the descriptor does not list, so that data can survive a decode followed by a
 * re-encode.
 */
@Export
data class ExperimentalProto(
    val sxen123ExampleExperimentArm: Sxen123ExampleExperimentArmProto? = null,
    val sxen595NativeMealPlans: Sxen595NativeMealPlansProto? = null,
    val sxen689NoomcoinEvolutionTrackers: Sxen689NoomcoinEvolutionTrackersProto? = null,
    val sxen713CommitmentContract: Sxen713CommitmentContractProto? = null,
    val peak2022ArticleCampaigns: Peak2022ArticleCampaignsProto? = null,
    val telex117TelehealthAddOn: Telex117TelehealthAddOnProto? = null,
    val sxen616HomeScreenTracker: Sxen616HomeScreenTrackerProto? = null,
    val nx1ModuleProgress: NX1ModuleProgressProto? = null,
    val nextGenProgram: NextGenProgramExperimentProto? = null,
    val nx1ToolbeltPins: NX1ToolbeltPinsProto? = null,
    val sxen744GroceryTools: Sxen744GroceryToolsProto? = null,
    val remoteInterstitialShown : RemoteInterstitialShownProto? = null,
    val telex134BundleProto : Telex134BundleProto? = null,
    val promotionCards: PromotionCardsProto? = null,
    val upsells: UpsellsProto? = null,
    val sx1301ExpandTrifectaTouchpoints: Sx1301ExpandTrifectaTouchpointsProto? = null,
    val sx1302ExpandHidratesparkTouchpoints: Sx1302ExpandHidratesparkTouchpointsProto? = null,
    val macroMonitoring: MacroMonitoringProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards to the one companion descriptor, so all instances share a single field table rather
     * than each building its own.
     */
    override val descriptor: MessageDescriptor<ExperimentalProto> get() = Companion.descriptor
    /**
     * Computed at most once per instance, on first access, and then cached. This works because
     * every constructor property is a val, so the instance's own fields cannot be reassigned after
     * construction. An instance made with copy() gets its own lazy and measures itself again.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns whatever protoMergeImpl produces for other, and a null other is passed on unchanged.
     * The receiver itself is not altered, since none of its properties can be reassigned.
     */
    override fun plus(other: Message?): ExperimentalProto = protoMergeImpl(other)
    companion object : Message.Companion<ExperimentalProto> {
        // Built on first use, with every field null and no unknown fields. This is the all-absent
        // state that an empty encoded message describes.
        val defaultInstance: ExperimentalProto by lazy { ExperimentalProto() }

        // Entry point the library calls to read a message of this type. It hands the decoder
        // straight to decodeWithImpl.
        override fun decodeWith(u: MessageDecoder): ExperimentalProto = ExperimentalProto.decodeWithImpl(u)

        // Built eagerly when the companion initializes. fullName is the qualified protobuf name of
        // the message, not a Kotlin class name. buildList(18) only presizes the list; the add
        // calls below are what define the fields, in ascending numbers from 1 to 18.
        override val descriptor: MessageDescriptor<ExperimentalProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.ExperimentalProto",
                messageClass = ExperimentalProto::class,
                messageCompanion = this,
                fields = buildList(18) {
                    // Each entry pairs the proto field name and number with a Message type. That
                    // type's companion decodes the nested value, jsonName is the lowerCamel key
                    // used for JSON, and value reads the property from an instance.
                    // messageDescriptor is passed as a reference to the companion's descriptor
                    // rather than its value, because that value is still being constructed at this
                    // point and reading it directly would find it not yet set.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen123_example_experiment_arm",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen123ExampleExperimentArmProto.Companion
                        ),
                        jsonName = "sxen123ExampleExperimentArm",
                        value = ExperimentalProto::sxen123ExampleExperimentArm
                    ))
                    // Field numbers are the tags on the wire. A nested message is written with key
                    // (number << 3) | 2, so this field's key is (2 << 3) | 2 = 18. Renumbering an
                    // entry would send already-encoded data into a different property, or into
                    // unknownFields.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen595_native_meal_plans",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen595NativeMealPlansProto.Companion
                        ),
                        jsonName = "sxen595NativeMealPlans",
                        value = ExperimentalProto::sxen595NativeMealPlans
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen689_noomcoin_evolution_trackers",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen689NoomcoinEvolutionTrackersProto.Companion
                        ),
                        jsonName = "sxen689NoomcoinEvolutionTrackers",
                        value = ExperimentalProto::sxen689NoomcoinEvolutionTrackers
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen713_commitment_contract",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen713CommitmentContractProto.Companion
                        ),
                        jsonName = "sxen713CommitmentContract",
                        value = ExperimentalProto::sxen713CommitmentContract
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "peak2022_article_campaigns",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Peak2022ArticleCampaignsProto.Companion
                        ),
                        jsonName = "peak2022ArticleCampaigns",
                        value = ExperimentalProto::peak2022ArticleCampaigns
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "telex117_telehealth_add_on",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Telex117TelehealthAddOnProto.Companion
                        ),
                        jsonName = "telex117TelehealthAddOn",
                        value = ExperimentalProto::telex117TelehealthAddOn
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen616_home_screen_tracker",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen616HomeScreenTrackerProto.Companion
                        ),
                        jsonName = "sxen616HomeScreenTracker",
                        value = ExperimentalProto::sxen616HomeScreenTracker
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "nx1_module_progress",
                        number = 8,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = NX1ModuleProgressProto.Companion
                        ),
                        jsonName = "nx1ModuleProgress",
                        value = ExperimentalProto::nx1ModuleProgress
                    ))
                    // The nested type comes from the nxgp subpackage, but it is registered the
                    // same way as the others. Only its companion decides how the nested bytes are
                    // read.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "next_gen_program",
                        number = 9,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = NextGenProgramExperimentProto.Companion
                        ),
                        jsonName = "nextGenProgram",
                        value = ExperimentalProto::nextGenProgram
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "nx1_toolbelt_pins",
                        number = 10,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = NX1ToolbeltPinsProto.Companion
                        ),
                        jsonName = "nx1ToolbeltPins",
                        value = ExperimentalProto::nx1ToolbeltPins
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sxen744_grocery_tools",
                        number = 11,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sxen744GroceryToolsProto.Companion
                        ),
                        jsonName = "sxen744GroceryTools",
                        value = ExperimentalProto::sxen744GroceryTools
                    ))
                    // Worked key for this entry: (12 << 3) | 2 = 98, which fits in one varint
                    // byte.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "remote_interstitial_shown",
                        number = 12,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RemoteInterstitialShownProto.Companion
                        ),
                        jsonName = "remoteInterstitialShown",
                        value = ExperimentalProto::remoteInterstitialShown
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "telex134_bundle_proto",
                        number = 13,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Telex134BundleProto.Companion
                        ),
                        jsonName = "telex134BundleProto",
                        value = ExperimentalProto::telex134BundleProto
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "promotion_cards",
                        number = 14,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PromotionCardsProto.Companion
                        ),
                        jsonName = "promotionCards",
                        value = ExperimentalProto::promotionCards
                    ))
                    // Number 15 is the last one with a one-byte key: (15 << 3) | 2 = 122, which is
                    // under the 128 that a single varint byte can hold.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upsells",
                        number = 15,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UpsellsProto.Companion
                        ),
                        jsonName = "upsells",
                        value = ExperimentalProto::upsells
                    ))
                    // From number 16 on, the key takes two bytes. Here (16 << 3) | 2 = 130, which
                    // is over 127, so it is written as the varint bytes 0x82 0x01. Every present
                    // field from this entry through 18 costs one extra byte in protoSize.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sx1301_expand_trifecta_touchpoints",
                        number = 16,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sx1301ExpandTrifectaTouchpointsProto.Companion
                        ),
                        jsonName = "sx1301ExpandTrifectaTouchpoints",
                        value = ExperimentalProto::sx1301ExpandTrifectaTouchpoints
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sx1302_expand_hidratespark_touchpoints",
                        number = 17,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Sx1302ExpandHidratesparkTouchpointsProto.Companion
                        ),
                        jsonName = "sx1302ExpandHidratesparkTouchpoints",
                        value = ExperimentalProto::sx1302ExpandHidratesparkTouchpoints
                    ))
                    // This is the last entry, number 18. Adding a field needs a new number that
                    // has never been used, its own add call here and a matching constructor
                    // property. The buildList capacity is only a hint, so a stale 18 would not cap
                    // the count.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "macro_monitoring",
                        number = 18,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MacroMonitoringProto.Companion
                        ),
                        jsonName = "macroMonitoring",
                        value = ExperimentalProto::macroMonitoring
                    ))
                }
            )
    }
}
