/*
 * Defines an immutable pbandk protobuf message that groups fourteen optional nested message
 * sections of a user model and one repeated list of experiment name and variation entries. The
 * data class holds the values. Its companion supplies the descriptor that ties each Kotlin
 * property to a wire field number and a JSON name, and it also supplies the decoding entry point.
 * Encoding, size calculation and merging go through pbandk's Message interface using that
 * descriptor, so the constructor properties and the descriptor's field list must be changed
 * together.
 */
package com.solveren.contracts.android.usermodel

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
import pbandk.Export

/**
 * Holds one user model snapshot in which each section is optional. A null section means it is
 * absent on the wire, and an empty experiment list means there are no entries. Every property is a
 * val with a default, so BaselinedProto() is a valid empty message and changes are made through
 * copy or plus. unknownFields is keyed by field number and keeps any fields the descriptor does
 * not list, so they are not dropped when the message is written back out. configurableUiState is
 * deprecated both here and in its descriptor options.
 */
@Export
data class BaselinedProto(
    val exampleData: ExampleDataProto? = null,
    val entitlements: EntitlementsProto? = null,
    val features: FeaturesProto? = null,
    val devices: DevicesProto? = null,
    val engagement: EngagementProto? = null,
    val experimentNamesAndVariations: List<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto> = emptyList(),
    val subscriptions: SubscriptionsProto? = null,
    val account: AccountProto? = null,
    val lifestyle: LifestyleProto? = null,
    val goals: GoalsProto? = null,
    val demographics: DemographicsProto? = null,
    val upsells: UpsellsProto? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/usermodel/baselined.proto") val configurableUiState: ConfigurableUIStateProto? = null,
    val health: HealthProto? = null,
    val privacy: PrivacyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The encoded size comes from pbandk's default calculation over the descriptor's fields. It is
     * computed on the first read and then reused, and this caching is sound only because the
     * instance is never modified. An instance built with copy or plus gets its own lazy size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implements a + b by delegating to protoMergeImpl and returning a BaselinedProto. The other
     * operand is typed as a general pbandk.Message and may be null, so callers can merge without
     * casting first.
     */
    override operator fun plus(other: pbandk.Message?): BaselinedProto = protoMergeImpl(other)

    /**
     * Serves as the pbandk companion for this type. It is what generic decode calls use to find
     * the descriptor and the decoder for BaselinedProto.
     */
    companion object : pbandk.Message.Companion<BaselinedProto> {
        // Decoding is handed to decodeWithImpl, which reads from the supplied MessageDecoder and
        // returns a new BaselinedProto instance.
        override fun decodeWith(u: pbandk.MessageDecoder): BaselinedProto = BaselinedProto.decodeWithImpl(u)

        // Provides one shared empty instance with every section null, an empty list and no unknown
        // fields. It is built on first access only, and code that needs an empty message can reuse
        // it.
        val defaultInstance: BaselinedProto by lazy { BaselinedProto() }

        // Maps each property to its proto field name, its field number from 1 to 15 in declaration
        // order, its wire type and its JSON name. Each entry refers to the descriptor as
        // this::descriptor, a property reference rather than a value, because the descriptor is
        // still being built while the list is created. Field 6 is the only repeated field and is
        // marked not packed. Its options also carry one extension entry kept as a raw unknown
        // field, so the options survive unchanged. Field 13 carries deprecated = true, which
        // matches the Kotlin @Deprecated on configurableUiState. Reusing or renumbering any field
        // number would change the wire format for existing encoded data.
        override val descriptor: pbandk.MessageDescriptor<BaselinedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.BaselinedProto",
            messageClass = BaselinedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "example_data",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(ExampleDataProto.Companion),
                    jsonName = "exampleData",
                    value = BaselinedProto::exampleData
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "entitlements",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(EntitlementsProto.Companion),
                    jsonName = "entitlements",
                    value = BaselinedProto::entitlements
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "features",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(FeaturesProto.Companion),
                    jsonName = "features",
                    value = BaselinedProto::features
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "devices",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(DevicesProto.Companion),
                    jsonName = "devices",
                    value = BaselinedProto::devices
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "engagement",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(EngagementProto.Companion),
                    jsonName = "engagement",
                    value = BaselinedProto::engagement
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "experiment_names_and_variations",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto.Companion),
                        packed = false
                    ),
                    jsonName = "experimentNamesAndVariations",
                    value = BaselinedProto::experimentNamesAndVariations,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscriptions",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(SubscriptionsProto.Companion),
                    jsonName = "subscriptions",
                    value = BaselinedProto::subscriptions
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "account",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(AccountProto.Companion),
                    jsonName = "account",
                    value = BaselinedProto::account
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lifestyle",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(LifestyleProto.Companion),
                    jsonName = "lifestyle",
                    value = BaselinedProto::lifestyle
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "goals",
                    number = 10,
                    type = pbandk.FieldDescriptor.Type.Message(GoalsProto.Companion),
                    jsonName = "goals",
                    value = BaselinedProto::goals
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "demographics",
                    number = 11,
                    type = pbandk.FieldDescriptor.Type.Message(DemographicsProto.Companion),
                    jsonName = "demographics",
                    value = BaselinedProto::demographics
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upsells",
                    number = 12,
                    type = pbandk.FieldDescriptor.Type.Message(UpsellsProto.Companion),
                    jsonName = "upsells",
                    value = BaselinedProto::upsells
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "configurable_ui_state",
                    number = 13,
                    type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIStateProto.Companion),
                    jsonName = "configurableUiState",
                    value = BaselinedProto::configurableUiState,
                    options = pbandk.wkt.FieldOptions(deprecated = true)
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "health",
                    number = 14,
                    type = pbandk.FieldDescriptor.Type.Message(HealthProto.Companion),
                    jsonName = "health",
                    value = BaselinedProto::health
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "privacy",
                    number = 15,
                    type = pbandk.FieldDescriptor.Type.Message(PrivacyProto.Companion),
                    jsonName = "privacy",
                    value = BaselinedProto::privacy
                )
            )
        )
    }
}
