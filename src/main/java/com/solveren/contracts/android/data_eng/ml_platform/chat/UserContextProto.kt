/*
 * Defines a protobuf chat user context message and its nested types on the pbandk runtime: an
 * access code, a device platform, an optional name, two optional flags and a repeated list of
 * feature entries. Each message class has a companion whose MessageDescriptor maps proto field
 * numbers and JSON names to Kotlin properties, and decoding and merging are handed to pbandk
 * helpers that work from that descriptor. Each enum is a sealed class with fixed named objects
 * plus an UNRECOGNIZED case, so a number outside the known set is kept rather than rejected.
 * Nullable properties paired with hasPresence let an unset field differ from one set to its
 * default.
 */
package com.solveren.contracts.android.data_eng.ml_platform.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Constructor order does not match wire order: features is declared second but is field 5, and
 * only the descriptor's field numbers decide encoding. Fields the descriptor does not list land in
 * unknownFields.
 */
@Export
data class UserContextProto(
    val userAccessCode: String = "",
    val features: List<FeaturesV1Proto> = emptyList(),
    val devicePlatform: Platform? = null,
    val userName: String? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/data_eng/ml_platform/chat/chat_completion.proto")
    val isGlp1CompanionUser: Boolean? = null,
    val hasOngoingStingCase: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which returns a new UserContextProto
     * combining this and other.
     */
    override operator fun plus(other: Message?): UserContextProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UserContextProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Platform(override val value: Int, override val name: String? = null) : Message.Enum {
        public override fun toString(): String = "UserContextProto.Platform.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Equality and hashCode look only at the numeric value, so UNRECOGNIZED(1) equals IOS and
         * two UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Platform && other.value == value

        override fun hashCode(): Int = value.hashCode()

        object UNKNOWN : Platform(0, "UNKNOWN")

        object IOS : Platform(1, "IOS")

        object ANDROID : Platform(2, "ANDROID")

        /**
         * Leaves name null, so toString prints UNRECOGNIZED together with the raw number.
         */
        class UNRECOGNIZED(value: Int) : Platform(value)

        companion object : Message.Enum.Companion<Platform> {
            val values: List<Platform> by lazy { listOf(UNKNOWN, IOS, ANDROID) }

            // Searches the three named cases linearly: fromValue(2) returns ANDROID, while
            // fromValue(9) returns a new UNRECOGNIZED(9). fromName throws instead, because an
            // unknown name has no number that could be kept.
            override fun fromValue(value: Int): Platform = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): Platform = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Platform with name: $name")
        }
    }

    /**
     * Wraps a single enum in a message so it can appear in the repeated features field. A null
     * value means field 1 was absent, not UNKNOWN.
     */
    data class FeaturesV1Proto(
        val value: Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
            public override fun toString(): String = "UserContextProto.FeaturesV1Proto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            override fun equals(other: Any?): Boolean = other is Value && other.value == value

            override fun hashCode(): Int = value.hashCode()

            object UNKNOWN : Value(0, "UNKNOWN")

            object MEAL_PLANNING : Value(1, "MEAL_PLANNING")

            object ONE_ON_ONE_COACHING : Value(2, "ONE_ON_ONE_COACHING")

            object GLP1_COMPANION : Value(3, "GLP1_COMPANION")

            object PENDULUM : Value(4, "PENDULUM")

            object NEONAV : Value(5, "NEONAV")

            object MED_BRANDED : Value(6, "MED_BRANDED")

            object MED_COMPOUNDED : Value(7, "MED_COMPOUNDED")

            object MED_ORALS : Value(8, "MED_ORALS")

            object MED_MHT : Value(9, "MED_MHT")

            object B2B : Value(10, "B2B")

            object DPP : Value(11, "DPP")

            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                // fromValue and fromName search only this list, so a named case declared but not
                // added here decodes as UNRECOGNIZED and fails fromName.
                val values: List<Value> by lazy { listOf(UNKNOWN, MEAL_PLANNING, ONE_ON_ONE_COACHING, GLP1_COMPANION, PENDULUM, NEONAV, MED_BRANDED, MED_COMPOUNDED, MED_ORALS, MED_MHT, B2B, DPP) }

                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        override operator fun plus(other: Message?): FeaturesV1Proto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FeaturesV1Proto> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FeaturesV1Proto> {
            /**
             * Built lazily with every field at its default: value null and no unknown fields.
             */
            val defaultInstance: FeaturesV1Proto by lazy { FeaturesV1Proto() }

            override fun decodeWith(u: MessageDecoder): FeaturesV1Proto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FeaturesV1Proto> = MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.chat.UserContextProto.FeaturesV1Proto",
                FeaturesV1Proto::class, Companion,
                listOf(
                    FieldDescriptor(Companion::descriptor, "value", 1, FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true), FeaturesV1Proto::value, jsonName = "value")
                )
            )
        }
    }

    companion object : Message.Companion<UserContextProto> {
        val defaultInstance: UserContextProto by lazy { UserContextProto() }

        /**
         * Fields are listed by number from 1 to 6. user_access_code has no presence, so an empty
         * string is its unset state, while fields 2, 3, 4 and 6 use null for unset. Field 1
         * carries a custom option held as a raw unknown field, and field 4 is marked deprecated in
         * its options.
         */
        override val descriptor: MessageDescriptor<UserContextProto> = MessageDescriptor(
            "noom_contracts.data_eng.ml_platform.chat.UserContextProto", UserContextProto::class,
            Companion, listOf(
                FieldDescriptor(Companion::descriptor, "user_access_code", 1, FieldDescriptor.Type.Primitive.String(), UserContextProto::userAccessCode, jsonName = "userAccessCode", options = FieldOptions(unknownFields = mapOf(80000 to UnknownField(80000, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))),
                FieldDescriptor(Companion::descriptor, "device_platform", 2, FieldDescriptor.Type.Enum(enumCompanion = Platform.Companion, hasPresence = true), UserContextProto::devicePlatform, jsonName = "devicePlatform"),
                FieldDescriptor(Companion::descriptor, "user_name", 3, FieldDescriptor.Type.Primitive.String(hasPresence = true), UserContextProto::userName, jsonName = "userName"),
                FieldDescriptor(Companion::descriptor, "is_glp1_companion_user", 4, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), UserContextProto::isGlp1CompanionUser, jsonName = "isGlp1CompanionUser", options = FieldOptions(deprecated = true)),
                FieldDescriptor(Companion::descriptor, "features", 5, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(FeaturesV1Proto.Companion)), UserContextProto::features, jsonName = "features"),
                FieldDescriptor(Companion::descriptor, "has_ongoing_sting_case", 6, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), UserContextProto::hasOngoingStingCase, jsonName = "hasOngoingStingCase")
            )
        )

        /**
         * Decoding is delegated to pbandk's decodeWithImpl, which reads fields according to the
         * descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): UserContextProto = decodeWithImpl(u)
    }
}
