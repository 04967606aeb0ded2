package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.events.app.monitoring.WeightLoggingCompletedProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once per instance on first access. The message is immutable, so the cached size
     * never goes stale.
     */
    override val protoSize by lazy { protoSize() }

    /**
     * The private constructor means only the nested classes can be cases. Each case wraps exactly
     * one event message, so one event type is set at a time.
     */
    abstract class EventType<V : Any> private constructor(value: V) : Message.OneOf<V>(value) {
        class WeightLoggingCompleted(
            weightLoggingCompleted: WeightLoggingCompletedProto
        ) : EventType<WeightLoggingCompletedProto>(weightLoggingCompleted)

        class WelliSettingToggled(
            welliSettingToggled: WelliSettingToggledProto
        ) : EventType<WelliSettingToggledProto>(welliSettingToggled)

        class WelliSettingsShown(
            welliSettingsShown: WelliSettingsShownProto
        ) : EventType<WelliSettingsShownProto>(welliSettingsShown)

        class WorkoutVideoFinished(
            workoutVideoFinished: WorkoutVideoFinishedProto
        ) : EventType<WorkoutVideoFinishedProto>(workoutVideoFinished)

        class WorkoutVideoSelected(
            workoutVideoSelected: WorkoutVideoSelectedProto
        ) : EventType<WorkoutVideoSelectedProto>(workoutVideoSelected)

        class WorkoutVideoStarted(
            workoutVideoStarted: WorkoutVideoStartedProto
        ) : EventType<WorkoutVideoStartedProto>(workoutVideoStarted)

    }

    abstract class OS private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the numeric value. This makes UNRECOGNIZED(5) equal to another
         * UNRECOGNIZED(5), and a decoded 1 equal to IOS.
         */
        override fun equals(other: Any?): Boolean = other is OS && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so an unknown 7 prints as
         * AppEventProto.OS.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "AppEventProto.OS.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : OS(0, "OS_UNKNOWN")

        object IOS : OS(1, "IOS")

        object ANDROID : OS(2, "ANDROID")

        // Holds a value that none of the known constants match
        class UNRECOGNIZED(value: Int) : OS(value)

        companion object : Message.Enum.Companion<OS> {
            /**
             * This never throws. Numbers outside 0..2 are kept in UNRECOGNIZED, so re-encoding
             * writes back the same number.
             */
            override fun fromValue(value: Int): OS = when (value) {
                0 -> UNKNOWN
                1 -> IOS
                2 -> ANDROID
                else -> UNRECOGNIZED(value)
            }

            /**
             * This throws on any name not listed. The name for 0 is "OS_UNKNOWN", not "UNKNOWN".
             * UNRECOGNIZED values have no name, so they cannot be looked up here.
             */
            override fun fromName(name: String): OS = when (name) {
                "OS_UNKNOWN" -> UNKNOWN
                "IOS" -> IOS
                "ANDROID" -> ANDROID
                else -> throw IllegalArgumentException("No OS with name: $name")
            }

            /**
             * Holds only the three named constants, never an UNRECOGNIZED instance.
             */
            val values: List<OS> by lazy { listOf(
                UNKNOWN,
                IOS,
                ANDROID) }
        }
    }

    /**
     * Non-null fields fall back to defaults ("" or OS.UNKNOWN), so an unset field and a default
     * value look the same. Nullable fields use null for "not set", which keeps 0 or "" distinct
     * from absent.
     */
    data class SharedPropertiesProto(
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val os: OS = OS.UNKNOWN,
        val osVersion: String = "",
        val appVersion: String = "",
        val deviceModelId: String = "",
        val experiments: List<String> = emptyList(),
        val installationUuid: String = "",
        val accessCode: String? = null,
        val sessionUuid: String? = null,
        val daysInProgram: Int? = null,
        val curriculum: CurriculumNameProto.CurriculumName? = null,
        val foodDbSchemaVersion: Int? = null,
        val foodDbDatabaseVersion: Int? = null,
        val foodDbLocale: String? = null,
        val foodDbSplitType: FoodEnumsProto.FoodDBSplitType? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new merged instance and leaves the receiver unchanged.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { protoSize() }

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Every field holds its default here. Built lazily, then shared.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            /**
             * fullName follows the schema's package, not the Kotlin package, and must match it for
             * type lookup by name. The capacity of 15 matches the number of fields added below.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.app.AppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // Entries are listed in field-number order, which differs from the constructor
                    // order. The number is what goes on the wire. Changing it breaks reading data
                    // already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
                        )
                    )
                    // No hasPresence flag is needed, because a null message field is simply not
                    // encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_local_datetime",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            jsonName = "eventLocalDatetime",
                            value = SharedPropertiesProto::eventLocalDatetime
                        )
                    )
                    // This field has no presence. OS.UNKNOWN (0) is the default and is not
                    // written, so after decoding "unset" and UNKNOWN cannot be told apart.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = OS.Companion),
                            jsonName = "os",
                            value = SharedPropertiesProto::os
                        )
                    )
                    // An empty string is the default, so it is not encoded. The same holds for
                    // app_version, device_model_id and installation_uuid.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_version",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "osVersion",
                            value = SharedPropertiesProto::osVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_version",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "appVersion",
                            value = SharedPropertiesProto::appVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_model_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "deviceModelId",
                            value = SharedPropertiesProto::deviceModelId
                        )
                    )
                    // An empty list encodes nothing. Decoding appends each element in wire order,
                    // so duplicates are kept.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiments",
                            number = 7,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installation_uuid",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "installationUuid",
                            value = SharedPropertiesProto::installationUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "session_uuid",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "sessionUuid",
                            value = SharedPropertiesProto::sessionUuid
                        )
                    )
                    // hasPresence lets null (absent) be told apart from 0. The two food_db version
                    // fields below work the same way.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_in_program",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "daysInProgram",
                            value = SharedPropertiesProto::daysInProgram
                        )
                    )
                    // The enum has presence, so null means not set. A set value of 0 is still
                    // encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "curriculum",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumNameProto.CurriculumName.Companion, hasPresence = true),
                            jsonName = "curriculum",
                            value = SharedPropertiesProto::curriculum
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_schema_version",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "foodDbSchemaVersion",
                            value = SharedPropertiesProto::foodDbSchemaVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_database_version",
                            number = 13,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "foodDbDatabaseVersion",
                            value = SharedPropertiesProto::foodDbDatabaseVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_locale",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "foodDbLocale",
                            value = SharedPropertiesProto::foodDbLocale
                        )
                    )
                    // Same presence rule as curriculum. Null is absent, and any set value is
                    // written, including 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_split_type",
                            number = 15,
                            type = FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.FoodDBSplitType.Companion, hasPresence = true),
                            jsonName = "foodDbSplitType",
                            value = SharedPropertiesProto::foodDbSplitType
                        )
                    )
                }
            )
        }
    }

    /**
     * AppEventProto carries only unknown fields, so its default instance holds an empty map.
     */
    companion object : Message.Companion<AppEventProto> {
        val defaultInstance: AppEventProto by lazy { AppEventProto() }
    }
}
