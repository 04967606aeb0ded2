/*
 * Models a protobuf message of 32 optional sub-messages, each an EntitlementProto, for the pbandk
 * runtime. The data class holds the values. The companion supplies the MessageDescriptor that
 * pbandk reads to encode, size and map the message to JSON, along with the decode entry point and
 * a shared empty instance. Each FieldDescriptor ties a wire number and a proto name to a property
 * reference, so a field added to the constructor needs a matching FieldDescriptor as well.
 * Instances are immutable: merging with plus yields a new message, and the encoded size is
 * computed once per instance and then cached.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Each property is nullable because protobuf message fields track presence. Null means the field
 * was absent in the input and is left out of the output. A non-null value, even an
 * EntitlementProto with all defaults, counts as present and is written. Default arguments make the
 * no-argument constructor the empty message. Because this is a data class, equals, hashCode and
 * copy cover all 32 properties plus unknownFields, so two messages that differ only in retained
 * unknown fields are not equal. unknownFields holds wire fields the decoder did not match, keyed
 * by field number, so they can survive a decode followed by a re-encode.
 */
@Export
data class EntitlementsProto(
    val healthyWeight: EntitlementProto? = null,
    val healthyMind: EntitlementProto? = null,
    val antiObesity: EntitlementProto? = null,
    val diabetesPrevention: EntitlementProto? = null,
    val diabetesManagement: EntitlementProto? = null,
    val dietaryManagement: EntitlementProto? = null,
    val healthyWeightLifeMode: EntitlementProto? = null,
    val noomMoodControl: EntitlementProto? = null,
    val noomWeightNoomMood: EntitlementProto? = null,
    val telehealth: EntitlementProto? = null,
    val noomWeightPlus: EntitlementProto? = null,
    val summitNutrition: EntitlementProto? = null,
    val premiumMealPlan: EntitlementProto? = null,
    val premiumWorkoutPlan: EntitlementProto? = null,
    val noomWeightMaintenanceMode: EntitlementProto? = null,
    val agingAndMetabolism: EntitlementProto? = null,
    val movement: EntitlementProto? = null,
    val sleep: EntitlementProto? = null,
    val glp1: EntitlementProto? = null,
    val activeProgram: EntitlementProto? = null,
    val upgradedCoaching: EntitlementProto? = null,
    val premiumPlusCoaching: EntitlementProto? = null,
    val zumbaVirtualPlus: EntitlementProto? = null,
    val noomMedPoweredByAccolade: EntitlementProto? = null,
    val free: EntitlementProto? = null,
    val bodyScan: EntitlementProto? = null,
    val diabetesSupport: EntitlementProto? = null,
    val telehealthObgyn: EntitlementProto? = null,
    val nutritionBasics: EntitlementProto? = null,
    val eatAndMove: EntitlementProto? = null,
    val nutritionAndCulture: EntitlementProto? = null,
    val foodLoggingV2: EntitlementProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    // Delegates to protoMergeImpl and returns a new EntitlementsProto, leaving this instance
    // unchanged. Under protobuf merge rules, a sub-message set on both sides is merged rather than
    // replaced, and a field set only on the other side is taken from it. For example, merging a
    // message with field 1 set and another with field 2 set gives a message with both fields set.
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    // Reads the interface's default size computation on first access and reuses the result
    // afterwards. This is valid only because every property is a val, so a message cannot change
    // size after it is built. Encoding a nested message needs its size for the length prefix, so
    // caching avoids re-sizing the same subtree each time an enclosing message is sized or
    // written.
    override val protoSize by lazy { super.protoSize }
    // A getter rather than a stored field, so every instance returns the single companion
    // descriptor and holds no copy of its own. The runtime uses it to find the field list whenever
    // it encodes, sizes or converts an instance.
    override val descriptor get() = Companion.descriptor

    // Serves as the message companion for this type. It is passed as messageCompanion in the
    // descriptor, which lets the runtime build instances of this type through decodeWith, both at
    // top level and when the message is nested inside another.
    companion object : Message.Companion<EntitlementsProto> {
        /**
         * Built on first access with all 32 fields null and no unknown fields, so it encodes to
         * zero bytes. A single instance can be shared because nothing in it can be changed after
         * construction.
         */
        val defaultInstance by lazy { EntitlementsProto() }
        /**
         * Forwards the decoder to decodeWithImpl and returns the decoded message. This is the
         * entry point used when a MessageDecoder holds an encoded EntitlementsProto, whether it
         * sits at top level or inside another message.
         */
        override fun decodeWith(u: MessageDecoder): EntitlementsProto = EntitlementsProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes. Each FieldDescriptor receives
         * this::descriptor as a property reference rather than its value, because the list is
         * built while descriptor itself is still being initialized; reading the value here would
         * see nothing yet, so the reference is resolved later. Field numbers run from 1 to 32 in
         * constructor order. The number is the wire key, and name and jsonName are the text keys,
         * so changing any of them stops older data from matching; a Kotlin property can be renamed
         * if its value reference is updated. Fields 13, 14 and 21 to 24 carry no options, while
         * the other 26 carry the same FieldOptions entry under 1052.
         */
        override val descriptor: MessageDescriptor<EntitlementsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.entitlements.EntitlementsProto",
                messageClass = EntitlementsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "healthy_weight",
                        number = 1,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::healthyWeight,
                        jsonName = "healthyWeight",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "healthy_mind",
                        number = 2,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::healthyMind,
                        jsonName = "healthyMind",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "anti_obesity",
                        number = 3,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::antiObesity,
                        jsonName = "antiObesity",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diabetes_prevention",
                        number = 4,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::diabetesPrevention,
                        jsonName = "diabetesPrevention",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diabetes_management",
                        number = 5,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::diabetesManagement,
                        jsonName = "diabetesManagement",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dietary_management",
                        number = 6,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::dietaryManagement,
                        jsonName = "dietaryManagement",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "healthy_weight_life_mode",
                        number = 7,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::healthyWeightLifeMode,
                        jsonName = "healthyWeightLifeMode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_mood_control",
                        number = 8,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::noomMoodControl,
                        jsonName = "noomMoodControl",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_weight_noom_mood",
                        number = 9,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::noomWeightNoomMood,
                        jsonName = "noomWeightNoomMood",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "telehealth",
                        number = 10,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::telehealth,
                        jsonName = "telehealth",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_weight_plus",
                        number = 11,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::noomWeightPlus,
                        jsonName = "noomWeightPlus",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "summit_nutrition",
                        number = 12,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::summitNutrition,
                        jsonName = "summitNutrition",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "premium_meal_plan",
                        number = 13,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::premiumMealPlan,
                        jsonName = "premiumMealPlan"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "premium_workout_plan",
                        number = 14,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::premiumWorkoutPlan,
                        jsonName = "premiumWorkoutPlan"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_weight_maintenance_mode",
                        number = 15,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::noomWeightMaintenanceMode,
                        jsonName = "noomWeightMaintenanceMode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aging_and_metabolism",
                        number = 16,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::agingAndMetabolism,
                        jsonName = "agingAndMetabolism",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "movement",
                        number = 17,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::movement,
                        jsonName = "movement",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sleep",
                        number = 18,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::sleep,
                        jsonName = "sleep",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "glp1",
                        number = 19,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::glp1,
                        jsonName = "glp1",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_program",
                        number = 20,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::activeProgram,
                        jsonName = "activeProgram",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upgraded_coaching",
                        number = 21,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::upgradedCoaching,
                        jsonName = "upgradedCoaching"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "premium_plus_coaching",
                        number = 22,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::premiumPlusCoaching,
                        jsonName = "premiumPlusCoaching"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "zumba_virtual_plus",
                        number = 23,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::zumbaVirtualPlus,
                        jsonName = "zumbaVirtualPlus"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_med_powered_by_accolade",
                        number = 24,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::noomMedPoweredByAccolade,
                        jsonName = "noomMedPoweredByAccolade"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "free",
                        number = 25,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::free,
                        jsonName = "free",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan",
                        number = 26,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::bodyScan,
                        jsonName = "bodyScan",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diabetes_support",
                        number = 27,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::diabetesSupport,
                        jsonName = "diabetesSupport",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "telehealth_obgyn",
                        number = 28,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::telehealthObgyn,
                        jsonName = "telehealthObgyn",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nutrition_basics",
                        number = 29,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::nutritionBasics,
                        jsonName = "nutritionBasics",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eat_and_move",
                        number = 30,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::eatAndMove,
                        jsonName = "eatAndMove",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nutrition_and_culture",
                        number = 31,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::nutritionAndCulture,
                        jsonName = "nutritionAndCulture",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_logging_v2",
                        number = 32,
                        type = FieldDescriptor.Type.Message(EntitlementProto),
                        value = EntitlementsProto::foodLoggingV2,
                        jsonName = "foodLoggingV2",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3))))
                            )
                        )
                    )
                )
            )
    }
}
