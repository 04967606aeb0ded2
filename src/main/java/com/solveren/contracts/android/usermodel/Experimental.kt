/*
 * Turns protobuf wire data into an ExperimentalProto and merges two such messages, with pbandk
 * supplying the decoder and the message types. Decoding gathers up to eighteen optional nested
 * experiment messages into locals, keyed by field numbers 1 to 18. It then builds the immutable
 * message in one constructor call, together with whatever fields the decoder reported as unknown.
 * Merging walks the same properties pairwise, and a value set on the receiver absorbs the other
 * message's value. orDefault gives callers a non-null instance to read from.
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
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The companion is passed to readMessage as this. The lambda only fills local variables, so no
 * ExperimentalProto is built until readMessage returns after consuming the whole message.
 */
internal fun ExperimentalProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalProto {
    // Each local starts as null, so a field missing from the input stays null in the result rather
    // than taking a default instance.
    var sxen123ExampleExperimentArm: Sxen123ExampleExperimentArmProto? = null
    var sxen595NativeMealPlans: Sxen595NativeMealPlansProto? = null
    var sxen689NoomcoinEvolutionTrackers: Sxen689NoomcoinEvolutionTrackersProto? = null
    var sxen713CommitmentContract: Sxen713CommitmentContractProto? = null
    var peak2022ArticleCampaigns: Peak2022ArticleCampaignsProto? = null
    var telex117TelehealthAddOn: Telex117TelehealthAddOnProto? = null
    var sxen616HomeScreenTracker: Sxen616HomeScreenTrackerProto? = null
    var nx1ModuleProgress: NX1ModuleProgressProto? = null
    var nextGenProgram: NextGenProgramExperimentProto? = null
    var nx1ToolbeltPins: NX1ToolbeltPinsProto? = null
    var sxen744GroceryTools: Sxen744GroceryToolsProto? = null
    var remoteInterstitialShown: RemoteInterstitialShownProto? = null
    var telex134Bundle: Telex134BundleProto? = null
    var promotionCards: PromotionCardsProto? = null
    var upsells: UpsellsProto? = null
    var sx1301ExpandTrifectaTouchpoints: Sx1301ExpandTrifectaTouchpointsProto? = null
    var sx1302ExpandHidratesparkTouchpoints: Sx1302ExpandHidratesparkTouchpointsProto? = null
    var macroMonitoring: MacroMonitoringProto? = null
    // readMessage drives the parse and hands each field it reports to the lambda. Its return value
    // is stored and passed to the constructor as the last argument, unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each branch overwrites its local. If a field number occurs twice in the input, the
            // later value replaces the earlier one. A number outside 1 to 18 matches no branch and
            // is ignored by this when. Each cast throws ClassCastException if the decoder supplies
            // a value of another type.
            1 -> sxen123ExampleExperimentArm = fieldValue as Sxen123ExampleExperimentArmProto
            2 -> sxen595NativeMealPlans = fieldValue as Sxen595NativeMealPlansProto
            3 -> sxen689NoomcoinEvolutionTrackers = fieldValue as Sxen689NoomcoinEvolutionTrackersProto
            4 -> sxen713CommitmentContract = fieldValue as Sxen713CommitmentContractProto
            5 -> peak2022ArticleCampaigns = fieldValue as Peak2022ArticleCampaignsProto
            6 -> telex117TelehealthAddOn = fieldValue as Telex117TelehealthAddOnProto
            7 -> sxen616HomeScreenTracker = fieldValue as Sxen616HomeScreenTrackerProto
            8 -> nx1ModuleProgress = fieldValue as NX1ModuleProgressProto
            9 -> nextGenProgram = fieldValue as NextGenProgramExperimentProto
            10 -> nx1ToolbeltPins = fieldValue as NX1ToolbeltPinsProto
            11 -> sxen744GroceryTools = fieldValue as Sxen744GroceryToolsProto
            12 -> remoteInterstitialShown = fieldValue as RemoteInterstitialShownProto
            13 -> telex134Bundle = fieldValue as Telex134BundleProto
            14 -> promotionCards = fieldValue as PromotionCardsProto
            15 -> upsells = fieldValue as UpsellsProto
            16 -> sx1301ExpandTrifectaTouchpoints = fieldValue as Sx1301ExpandTrifectaTouchpointsProto
            17 -> sx1302ExpandHidratesparkTouchpoints = fieldValue as Sx1302ExpandHidratesparkTouchpointsProto
            18 -> macroMonitoring = fieldValue as MacroMonitoringProto
        }
    }

    // The arguments are positional, so their order must match the ExperimentalProto constructor.
    // Every slot here has a distinct type, so swapping two of them fails to compile. A new field,
    // however, must be inserted at its exact constructor position, with unknownFields kept last.
    return ExperimentalProto(sxen123ExampleExperimentArm, sxen595NativeMealPlans, sxen689NoomcoinEvolutionTrackers, sxen713CommitmentContract, peak2022ArticleCampaigns, telex117TelehealthAddOn, sxen616HomeScreenTracker, nx1ModuleProgress, nextGenProgram, nx1ToolbeltPins, sxen744GroceryTools, remoteInterstitialShown, telex134Bundle, promotionCards, upsells, sx1301ExpandTrifectaTouchpoints, sx1302ExpandHidratesparkTouchpoints, macroMonitoring, unknownFields)
}

/**
 * Gives the export its own fixed name for JavaScript callers. A null receiver yields
 * defaultInstance, so the result is never null.
 */
@JsName("orDefaultExperimentalProto")
@Export("orDefaultExperimentalProto")
fun ExperimentalProto?.orDefault(): ExperimentalProto = this ?: ExperimentalProto.defaultInstance

/**
 * If plus is null or is not an ExperimentalProto, the as? cast yields null and the elvis returns
 * the receiver unchanged. Otherwise the result combines both messages.
 */
internal fun ExperimentalProto.protoMergeImpl(plus: Message?): ExperimentalProto = (plus as? ExperimentalProto)?.let {
    // The result starts as a copy of plus, and each listed property is then reassigned. When the
    // receiver's value is non-null, it is merged with plus's value through plus(); otherwise
    // plus's value is kept as is. For example, if the receiver's upsells is A and plus has B, the
    // result is A.plus(B); if the receiver has null and plus has B, the result is B. Unknown
    // fields are joined with the receiver's map on the left of +.
    it.copy(
        sxen123ExampleExperimentArm = sxen123ExampleExperimentArm?.plus(plus.sxen123ExampleExperimentArm) ?: plus.sxen123ExampleExperimentArm,
        sxen595NativeMealPlans = sxen595NativeMealPlans?.plus(plus.sxen595NativeMealPlans) ?: plus.sxen595NativeMealPlans,
        sxen689NoomcoinEvolutionTrackers = sxen689NoomcoinEvolutionTrackers?.plus(plus.sxen689NoomcoinEvolutionTrackers) ?: plus.sxen689NoomcoinEvolutionTrackers,
        sxen713CommitmentContract = sxen713CommitmentContract?.plus(plus.sxen713CommitmentContract) ?: plus.sxen713CommitmentContract,
        peak2022ArticleCampaigns = peak2022ArticleCampaigns?.plus(plus.peak2022ArticleCampaigns) ?: plus.peak2022ArticleCampaigns,
        telex117TelehealthAddOn = telex117TelehealthAddOn?.plus(plus.telex117TelehealthAddOn) ?: plus.telex117TelehealthAddOn,
        sxen616HomeScreenTracker = sxen616HomeScreenTracker?.plus(plus.sxen616HomeScreenTracker) ?: plus.sxen616HomeScreenTracker,
        nx1ModuleProgress = nx1ModuleProgress?.plus(plus.nx1ModuleProgress) ?: plus.nx1ModuleProgress,
        nextGenProgram = nextGenProgram?.plus(plus.nextGenProgram) ?: plus.nextGenProgram,
        nx1ToolbeltPins = nx1ToolbeltPins?.plus(plus.nx1ToolbeltPins) ?: plus.nx1ToolbeltPins,
        sxen744GroceryTools = sxen744GroceryTools?.plus(plus.sxen744GroceryTools) ?: plus.sxen744GroceryTools,
        remoteInterstitialShown = remoteInterstitialShown?.plus(plus.remoteInterstitialShown) ?: plus.remoteInterstitialShown,
        telex134BundleProto = telex134BundleProto?.plus(plus.telex134BundleProto) ?: plus.telex134BundleProto,
        promotionCards = promotionCards?.plus(plus.promotionCards) ?: plus.promotionCards,
        upsells = upsells?.plus(plus.upsells) ?: plus.upsells,
        sx1301ExpandTrifectaTouchpoints = sx1301ExpandTrifectaTouchpoints?.plus(plus.sx1301ExpandTrifectaTouchpoints) ?: plus.sx1301ExpandTrifectaTouchpoints,
        sx1302ExpandHidratesparkTouchpoints = sx1302ExpandHidratesparkTouchpoints?.plus(plus.sx1302ExpandHidratesparkTouchpoints) ?: plus.sx1302ExpandHidratesparkTouchpoints,
        macroMonitoring = macroMonitoring?.plus(plus.macroMonitoring) ?: plus.macroMonitoring,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
