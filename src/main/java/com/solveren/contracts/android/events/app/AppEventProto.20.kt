package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Only unknown fields are held here, so field numbers this class does not declare are kept and
 * written back out unchanged when the message is re-encoded.
 */
@Export
class AppEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed on first use and then cached. This relies on every property being a val, since a
     * later change would leave the cached size out of date.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Non-null fields with defaults follow proto3 implicit presence, so an empty string, zero enum
     * or empty list is not written. Nullable fields are declared with hasPresence, so null means
     * absent, while a set empty string or zero is still encoded.
     */
    data class SharedPropertiesProto(
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val os: OS = OS.fromValue(0),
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
         * Every instance returns the one descriptor held by the companion, so the field table is
         * built only once.
         */
        override val descriptor: MessageDescriptor<SharedPropertiesProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built lazily with all defaults. Decoding empty input gives a message equal to this
             * one.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto =
                SharedPropertiesProto.decodeWithImpl(u)

            // Field layout used for encoding and decoding the message
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "com.solveren.contracts.android.events.app.AppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // The buildList capacity of 15 matches the fields added below. Field numbers
                    // are the wire identity, so renumbering one breaks data that has already been
                    // encoded. All numbers here are 15 or lower, so each tag fits in one byte (15
                    // << 3 | 2 = 122, which is below 128).
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_local_datetime",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            jsonName = "eventLocalDatetime",
                            value = SharedPropertiesProto::eventLocalDatetime
                        )
                    )
                    // There is no presence flag here, so the enum's zero value is never written
                    // and decodes back to the default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = OS.Companion),
                            jsonName = "os",
                            value = SharedPropertiesProto::os
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_version",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "osVersion",
                            value = SharedPropertiesProto::osVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_version",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "appVersion",
                            value = SharedPropertiesProto::appVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_model_id",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "deviceModelId",
                            value = SharedPropertiesProto::deviceModelId
                        )
                    )
                    // Each string is a separate length-delimited entry and order is kept. An empty
                    // list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiments",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installation_uuid",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "installationUuid",
                            value = SharedPropertiesProto::installationUuid
                        )
                    )
                    // hasPresence matches the nullable type: null is omitted, but "" is written.
                    // Do not drop one without the other.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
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
                    // Because of presence, 0 is still encoded when the value is non-null. A
                    // negative int32 takes a 10-byte varint.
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
                    // Unlike os, this enum has presence, so a zero value that is set can be told
                    // apart from one that is unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "curriculum",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = CurriculumNameProto.CurriculumName.Companion,
                                hasPresence = true
                            ),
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
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_split_type",
                            number = 15,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = FoodEnumsProto.FoodDBSplitType.Companion,
                                hasPresence = true
                            ),
                            jsonName = "foodDbSplitType",
                            value = SharedPropertiesProto::foodDbSplitType
                        )
                    )
                }
            )
        }
    }
}
