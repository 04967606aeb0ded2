/*
 * Supports BaselinedProto with three pbandk helpers: a null fallback, decoding from a
 * MessageDecoder, and merging two messages. Decoding gathers each field number's value into local
 * variables while the decoder walks the input, then builds one message from them. Merging combines
 * two decoded messages field by field. Sub-messages are merged recursively through their own plus,
 * and the repeated list and the unknown fields are concatenated.
 */
package com.solveren.contracts.android.usermodel

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import com.solveren.contracts.android.usermodel.baselined.ExampleDataProto
import com.solveren.contracts.android.usermodel.baselined.UpsellsProto
import com.solveren.contracts.android.usermodel.baselined.account.AccountProto
import com.solveren.contracts.android.usermodel.baselined.demographics.DemographicsProto
import com.solveren.contracts.android.usermodel.baselined.devices.DevicesProto
import com.solveren.contracts.android.usermodel.baselined.engagement.EngagementProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import com.solveren.contracts.android.usermodel.baselined.features.ConfigurableUIStateProto
import com.solveren.contracts.android.usermodel.baselined.features.FeaturesProto
import com.solveren.contracts.android.usermodel.baselined.goals.GoalsProto
import com.solveren.contracts.android.usermodel.baselined.health.HealthProto
import com.solveren.contracts.android.usermodel.baselined.lifestyle.LifestyleProto
import com.solveren.contracts.android.usermodel.baselined.privacy.PrivacyProto
import com.solveren.contracts.android.usermodel.baselined.subscriptions.SubscriptionsProto

import kotlin.sequences.Sequence

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Gives callers a non-null message by falling back to the shared default instance when the
 * receiver is null. JsName gives this extension its own name in JavaScript exports.
 */
@Export
@JsName("orDefaultForBaselinedProto")
public fun BaselinedProto?.orDefault(): BaselinedProto = this ?: BaselinedProto.defaultInstance

/**
 * Every field starts as null, so a field number that never appears in the input stays null in the
 * built message.
 */
internal fun BaselinedProto.Companion.decodeWithImpl(u: MessageDecoder): BaselinedProto {
    var exampleData: ExampleDataProto? = null
    var entitlements: EntitlementsProto? = null
    var features: FeaturesProto? = null
    var devices: DevicesProto? = null
    var engagement: EngagementProto? = null
    var experimentNamesAndVariations: ListWithSize.Builder<ExperimentNameAndVariationProto>? = null
    var subscriptions: SubscriptionsProto? = null
    var account: AccountProto? = null
    var lifestyle: LifestyleProto? = null
    var goals: GoalsProto? = null
    var demographics: DemographicsProto? = null
    var upsells: UpsellsProto? = null
    var configurableUiState: ConfigurableUIStateProto? = null
    var health: HealthProto? = null
    var privacy: PrivacyProto? = null

    // readMessage calls the lambda once for each field it reads. Its return value is kept as the
    // message's unknown fields, and the when below has no else branch.
    val unknownFields = u.readMessage(BaselinedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Plain assignment keeps only the last value delivered for a singular field number,
            // and this holds for each of the fourteen message fields.
            1 -> exampleData = fieldValue as ExampleDataProto
            2 -> entitlements = fieldValue as EntitlementsProto
            3 -> features = fieldValue as FeaturesProto
            4 -> devices = fieldValue as DevicesProto
            5 -> engagement = fieldValue as EngagementProto
            // The builder is created on the first occurrence of field 6, and each later occurrence
            // appends to it. For example, two records carrying 2 and 3 entries give one list of 5
            // in arrival order.
            6 -> experimentNamesAndVariations = (experimentNamesAndVariations ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<ExperimentNameAndVariationProto>) }
            7 -> subscriptions = fieldValue as SubscriptionsProto
            8 -> account = fieldValue as AccountProto
            9 -> lifestyle = fieldValue as LifestyleProto
            10 -> goals = fieldValue as GoalsProto
            11 -> demographics = fieldValue as DemographicsProto
            12 -> upsells = fieldValue as UpsellsProto
            13 -> configurableUiState = fieldValue as ConfigurableUIStateProto
            14 -> health = fieldValue as HealthProto
            15 -> privacy = fieldValue as PrivacyProto
        }
    }
    // The repeated builder is fixed into the message's list here, and the unknown fields from
    // readMessage are attached so they stay with the message.
    return BaselinedProto(
        exampleData = exampleData,
        entitlements = entitlements,
        features = features,
        devices = devices,
        engagement = engagement,
        experimentNamesAndVariations = ListWithSize.Builder.fixed(experimentNamesAndVariations),
        subscriptions = subscriptions,
        account = account,
        lifestyle = lifestyle,
        goals = goals,
        demographics = demographics,
        upsells = upsells,
        configurableUiState = configurableUiState,
        health = health,
        privacy = privacy,
        unknownFields = unknownFields
    )
}

/**
 * When plus is null or not a BaselinedProto, this is returned unchanged. Otherwise the copy starts
 * from the argument. For each message field, this value is merged with the argument's when this
 * one is present, and the argument's value is used when it is not. The list keeps this message's
 * entries first.
 */
internal fun BaselinedProto.protoMergeImpl(plus: Message?): BaselinedProto = (plus as? BaselinedProto)?.let {
    it.copy(
        exampleData = exampleData?.plus(it.exampleData) ?: it.exampleData,
        entitlements = entitlements?.plus(it.entitlements) ?: it.entitlements,
        features = features?.plus(it.features) ?: it.features,
        devices = devices?.plus(it.devices) ?: it.devices,
        engagement = engagement?.plus(it.engagement) ?: it.engagement,
        experimentNamesAndVariations = experimentNamesAndVariations + it.experimentNamesAndVariations,
        subscriptions = subscriptions?.plus(it.subscriptions) ?: it.subscriptions,
        account = account?.plus(it.account) ?: it.account,
        lifestyle = lifestyle?.plus(it.lifestyle) ?: it.lifestyle,
        goals = goals?.plus(it.goals) ?: it.goals,
        demographics = demographics?.plus(it.demographics) ?: it.demographics,
        upsells = upsells?.plus(it.upsells) ?: it.upsells,
        configurableUiState = configurableUiState?.plus(it.configurableUiState) ?: it.configurableUiState,
        health = health?.plus(it.health) ?: it.health,
        privacy = privacy?.plus(it.privacy) ?: it.privacy,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
