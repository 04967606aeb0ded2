/*
 * Defines an immutable protobuf message for a backend user event, made of shared properties plus
 * exactly one event payload chosen from nine variants. The payload lives in the single `eventType`
 * oneof field, and the typed getters unwrap it by casting to the matching variant. Each companion
 * object carries a descriptor listing every field's name, number, type and getter. `decodeWith`,
 * `plus` and `protoSize` all work from that descriptor. `SharedPropertiesProto` follows the same
 * pattern for the event time and a two-way user-identifier oneof.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All properties are vals with defaults, so `BackendUserEventProto()` is the empty message.
 * Data-class equality also compares `unknownFields`, so two events that differ only in
 * unrecognised wire fields are not equal.
 */
@Export
data class BackendUserEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to `protoMergeImpl`, which works from the descriptor below. A new
     * message is returned and neither operand is changed.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached. That is only valid because
     * every field is a val and the instance cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each typed getter returns the payload only when `eventType` holds that exact variant, and
     * null otherwise. For example, if `eventType` is `WeightLogged`, then `weightLogged` is
     * non-null and the other eight getters are null. The descriptor uses these getters to read
     * oneof members.
     */
    val ccsatSurveyResponseRecieved: CcsatSurveyResponseRecievedProto?
        get() = (eventType as? EventType.CcsatSurveyResponseRecieved)?.value
    val dynamicSurveyCompletedV2: DynamicSurveyCompletedV2Proto?
        get() = (eventType as? EventType.DynamicSurveyCompletedV2)?.value
    val macroTrackersDisabled: MacroTrackersDisabledProto?
        get() = (eventType as? EventType.MacroTrackersDisabled)?.value
    val macroTrackersEnabled: MacroTrackersEnabledProto?
        get() = (eventType as? EventType.MacroTrackersEnabled)?.value
    val moodLevelLogged: MoodLevelLoggedProto?
        get() = (eventType as? EventType.MoodLevelLogged)?.value
    val physicalActivityLogged: PhysicalActivityLoggedProto?
        get() = (eventType as? EventType.PhysicalActivityLogged)?.value
    val userGoalSetActive: UserGoalSetActiveProto?
        get() = (eventType as? EventType.UserGoalSetActive)?.value
    val waterIntakeLogged: WaterIntakeLoggedProto?
        get() = (eventType as? EventType.WaterIntakeLogged)?.value
    val weightLogged: WeightLoggedProto?
        get() = (eventType as? EventType.WeightLogged)?.value
    /**
     * The private constructor means only the nested classes can extend `EventType`, so the oneof
     * is closed to exactly these nine variants. Any new variant needs a class here, a getter above
     * and a descriptor entry below.
     */
    abstract class EventType<V> private constructor(value: V) : Message.OneOf<V>(value) {
        class DynamicSurveyCompletedV2(dynamicSurveyCompletedV2: DynamicSurveyCompletedV2Proto) : EventType<DynamicSurveyCompletedV2Proto>(dynamicSurveyCompletedV2)
        class MacroTrackersDisabled(macroTrackersDisabled: MacroTrackersDisabledProto) : EventType<MacroTrackersDisabledProto>(macroTrackersDisabled)
        class MacroTrackersEnabled(macroTrackersEnabled: MacroTrackersEnabledProto) : EventType<MacroTrackersEnabledProto>(macroTrackersEnabled)
        class MoodLevelLogged(moodLevelLogged: MoodLevelLoggedProto) : EventType<MoodLevelLoggedProto>(moodLevelLogged)
        class PhysicalActivityLogged(physicalActivityLogged: PhysicalActivityLoggedProto) : EventType<PhysicalActivityLoggedProto>(physicalActivityLogged)
        class UserGoalSetActive(userGoalSetActive: UserGoalSetActiveProto) : EventType<UserGoalSetActiveProto>(userGoalSetActive)
        class WaterIntakeLogged(waterIntakeLogged: WaterIntakeLoggedProto) : EventType<WaterIntakeLoggedProto>(waterIntakeLogged)
        class WeightLogged(weightLogged: WeightLoggedProto) : EventType<WeightLoggedProto>(weightLogged)
        /**
         * A wrapper never holds a null payload, because the constructor parameter is non-nullable.
         * A null `eventType` is therefore the only way the message has no payload.
         */
        class CcsatSurveyResponseRecieved(ccsatSurveyResponseRecieved: CcsatSurveyResponseRecievedProto) : EventType<CcsatSurveyResponseRecievedProto>(ccsatSurveyResponseRecieved)
    }
    /**
     * This type holds the properties shared by all event variants. Both of its fields default to
     * null, so an empty instance encodes no fields.
     */
    data class SharedPropertiesProto(
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val userIdentifier: UserIdentifier<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        /**
         * At most one of `accessCode` and `accessCodeAlias` is non-null, because both read the
         * same `userIdentifier` field.
         */
        val accessCode: String?
            get() = (userIdentifier as? UserIdentifier.AccessCode)?.value
        val accessCodeAlias: String?
            get() = (userIdentifier as? UserIdentifier.AccessCodeAlias)?.value
        /**
         * This is closed to the two nested classes by the private constructor, the same way as
         * `EventType`.
         */
        abstract class UserIdentifier<V> private constructor(value: V) : Message.OneOf<V>(value) {
            /**
             * The default argument lets a variant be built without a value, but the variant is
             * still set. `accessCode` then returns the default string, not null.
             */
            class AccessCode(accessCode: String = "") : UserIdentifier<String>(accessCode)
            class AccessCodeAlias(accessCodeAlias: String = "") : UserIdentifier<String>(accessCodeAlias)
        }
        /**
         * The companion is the `Message.Companion` the decoder needs. `CivilDateTimeProto` and
         * this companion are passed as `messageCompanion` values so nested messages can be decoded
         * by type.
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * The default instance is built lazily, once, on first access.
             */
            val defaultInstance by lazy { SharedPropertiesProto() }
            /**
             * The capacity of 3 matches the three entries added. The entries appear in ascending
             * field-number order: 1, 2, 3.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.backend.user.BackendUserEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SharedPropertiesProto, *>>(3) {
                        // `messageDescriptor` takes a property reference rather than the value,
                        // because `descriptor` is still being initialised while this list is
                        // built. Reading it directly here would see it before assignment.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = SharedPropertiesProto::accessCode,
                                oneofMember = true,
                                jsonName = "accessCode"
                            )
                        )
                        // This is the only field of this type outside the oneof, so `oneofMember`
                        // is false. It has no `hasPresence` flag because message-typed fields are
                        // nullable references.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_local_datetime",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                                value = SharedPropertiesProto::eventLocalDatetime,
                                oneofMember = false,
                                jsonName = "eventLocalDatetime"
                            )
                        )
                        // Field 3 shares the oneof with field 1. If a decoded message carries
                        // both, only one can end up in `userIdentifier`.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code_alias",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = SharedPropertiesProto::accessCodeAlias,
                                oneofMember = true,
                                jsonName = "accessCodeAlias"
                            )
                        )
                    }
                )
            /**
             * Decoding is delegated to `decodeWithImpl`, which reads each field by the number and
             * type listed in `descriptor`.
             */
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)
        }
    }
    /**
     * This companion is the entry point for decoding and reflection on the top-level event
     * message.
     */
    companion object : Message.Companion<BackendUserEventProto> {
        /**
         * The lazily built empty event has no shared properties and no payload.
         */
        val defaultInstance by lazy { BackendUserEventProto() }
        /**
         * The capacity of 10 matches one shared-properties entry plus nine oneof entries. The
         * entries are listed in ascending field-number order, from 1 up to 242736467.
         */
        override val descriptor: MessageDescriptor<BackendUserEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.BackendUserEventProto",
                messageClass = BackendUserEventProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<BackendUserEventProto, *>>(10) {
                    // Field 1 is outside the oneof, so it can be present together with any one
                    // payload variant.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shared_properties",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                            value = BackendUserEventProto::sharedProperties,
                            oneofMember = false,
                            jsonName = "sharedProperties"
                        )
                    )
                    // Large field numbers cost more bytes per tag. For a length-delimited field,
                    // the tag is number × 8 + 2. Here that is 2908606 × 8 + 2 = 23268850, which
                    // lies between 2^21 and 2^28, so it encodes as a 4-byte varint.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dynamic_survey_completed_v2",
                            number = 2908606,
                            type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyCompletedV2Proto),
                            value = BackendUserEventProto::dynamicSurveyCompletedV2,
                            oneofMember = true,
                            jsonName = "dynamicSurveyCompletedV2"
                        )
                    )
                    // Every payload entry has `oneofMember = true` and uses the matching typed
                    // getter as `value`. That is how the encoder finds which single variant is
                    // set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_logged",
                            number = 14814010,
                            type = FieldDescriptor.Type.Message(messageCompanion = WeightLoggedProto),
                            value = BackendUserEventProto::weightLogged,
                            oneofMember = true,
                            jsonName = "weightLogged"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "physical_activity_logged",
                            number = 40334855,
                            type = FieldDescriptor.Type.Message(messageCompanion = PhysicalActivityLoggedProto),
                            value = BackendUserEventProto::physicalActivityLogged,
                            oneofMember = true,
                            jsonName = "physicalActivityLogged"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_goal_set_active",
                            number = 76657173,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserGoalSetActiveProto),
                            value = BackendUserEventProto::userGoalSetActive,
                            oneofMember = true,
                            jsonName = "userGoalSetActive"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "macro_trackers_disabled",
                            number = 85684190,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackersDisabledProto),
                            value = BackendUserEventProto::macroTrackersDisabled,
                            oneofMember = true,
                            jsonName = "macroTrackersDisabled"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "water_intake_logged",
                            number = 91919063,
                            type = FieldDescriptor.Type.Message(messageCompanion = WaterIntakeLoggedProto),
                            value = BackendUserEventProto::waterIntakeLogged,
                            oneofMember = true,
                            jsonName = "waterIntakeLogged"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mood_level_logged",
                            number = 116611955,
                            type = FieldDescriptor.Type.Message(messageCompanion = MoodLevelLoggedProto),
                            value = BackendUserEventProto::moodLevelLogged,
                            oneofMember = true,
                            jsonName = "moodLevelLogged"
                        )
                    )
                    // The serialized name `ccsat_survey_response_recieved` and JSON name must stay
                    // as written to match existing encoded data. The Kotlin getter and variant
                    // class use the same spelling.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ccsat_survey_response_recieved",
                            number = 123087850,
                            type = FieldDescriptor.Type.Message(messageCompanion = CcsatSurveyResponseRecievedProto),
                            value = BackendUserEventProto::ccsatSurveyResponseRecieved,
                            oneofMember = true,
                            jsonName = "ccsatSurveyResponseRecieved"
                        )
                    )
                    // This is the largest number in the list, below the protobuf maximum of
                    // 536870911. Its tag, 242736467 × 8 + 2 = 1941891738, is at least 2^28, so it
                    // encodes as a 5-byte varint.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "macro_trackers_enabled",
                            number = 242736467,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackersEnabledProto),
                            value = BackendUserEventProto::macroTrackersEnabled,
                            oneofMember = true,
                            jsonName = "macroTrackersEnabled"
                        )
                    )
                }
            )
        /**
         * The result's `eventType` is whichever single oneof variant the decoder assigns from the
         * fields listed in `descriptor`.
         */
        override fun decodeWith(u: MessageDecoder): BackendUserEventProto = decodeWithImpl(u)
    }
}
