/*
 * Defines a protobuf message of six optional boolean flags for the pbandk library, plus the
 * descriptor that ties each Kotlin property to a proto field number, wire name and JSON name.
 * Decoding enters through the companion's decodeWith and merging through plus, and both hand off
 * to the generated helpers decodeWithImpl and protoMergeImpl. The library reads the descriptor's
 * field list to encode, decode and map JSON, so the properties and the descriptors must stay in
 * step.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each flag is nullable, so a missing field (null) stays distinct from an explicit false.
 * unknownFields keeps incoming fields whose numbers are not described below, so they are not
 * dropped when the message is re-encoded.
 */
@Export
data class UserCapabilitiesProto(
        val canUseTreatDays: Boolean? = null,
        val canConfigureDailyTrackers: Boolean? = null,
        val canSelectModules: Boolean? = null,
        val canConfigureNoomcoinRequirements: Boolean? = null,
        val canReadUnlimitedArticles: Boolean? = null,
        val canGetNx1DevelopmentExperience: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The signature accepts a null other. The work of combining the two messages is done by
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): UserCapabilitiesProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UserCapabilitiesProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the encoded size cannot change after construction and is
     * computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserCapabilitiesProto> {
        /**
         * Every flag is null and unknownFields is empty, as in a message with no fields set.
         */
        val defaultInstance: UserCapabilitiesProto by lazy { UserCapabilitiesProto() }
        override fun decodeWith(u: MessageDecoder): UserCapabilitiesProto = UserCapabilitiesProto.decodeWithImpl(u)

        /**
         * fullName is the qualified proto type name, separate from the Kotlin class name.
         */
        override val descriptor: MessageDescriptor<UserCapabilitiesProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.UserCapabilitiesProto",
            messageClass = UserCapabilitiesProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // messageDescriptor is passed as a property reference rather than a value, because
                // this descriptor is still being built while the list is filled.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_use_treat_days",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canUseTreatDays",
                        value = UserCapabilitiesProto::canUseTreatDays
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_configure_daily_trackers",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canConfigureDailyTrackers",
                        value = UserCapabilitiesProto::canConfigureDailyTrackers
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_select_modules",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canSelectModules",
                        value = UserCapabilitiesProto::canSelectModules
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_configure_noomcoin_requirements",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canConfigureNoomcoinRequirements",
                        value = UserCapabilitiesProto::canConfigureNoomcoinRequirements
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_read_unlimited_articles",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canReadUnlimitedArticles",
                        value = UserCapabilitiesProto::canReadUnlimitedArticles
                    )
                )
                // Number 6 is the last entry, which fills the capacity of 6 given to buildList.
                // Field numbers are wire tags, so renumbering any field breaks compatibility with
                // data that is already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "can_get_nx1_development_experience",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "canGetNx1DevelopmentExperience",
                        value = UserCapabilitiesProto::canGetNx1DevelopmentExperience
                    )
                )
            }
        )
    }
}
