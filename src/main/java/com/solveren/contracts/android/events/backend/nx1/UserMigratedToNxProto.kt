/*
 * Defines a protobuf message type for the pbandk runtime as an immutable data class, whose
 * properties hold the values of one user-migration event. The companion's descriptor maps each
 * wire field number, proto name and JSON name to one of those properties, and pbandk's encoding,
 * decoding and merging all read and write the message through that table. Decoding starts at the
 * companion's decodeWith, merging goes through plus, and the encoded size is worked out once per
 * instance.
 */
package com.solveren.contracts.android.events.backend.nx1

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import com.solveren.contracts.android.usermodel.baselined.features.WeightModeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Nullable properties match the fields declared with hasPresence = true, so null means the field
 * was not set, not an empty value. accessCode and the two lists have no presence: an empty string
 * or empty list is the same as unset. unknownFields keeps fields read from the wire that this
 * descriptor does not list.
 */
@Export
data class UserMigratedToNxProto(
    val accessCode: String = "",
    val previousExperimentMappings: List<ExperimentNameAndVariationProto> = emptyList(),
    val previousClientFeatureFlags: List<String> = emptyList(),
    val previousBaselineCurriculumFilename: String? = null,
    val lastCompletedContentId: String? = null,
    val programSlug: String? = null,
    val programUuid: String? = null,
    val userShouldMigrateProgressToDay: Int? = null,
    val weightModeType: WeightModeProto.WeightModeType? = null,
    val maintenanceModeArticleCompletedCount: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl and returns a new UserMigratedToNxProto, leaving both
     * inputs as they were. A null argument is accepted because the parameter type is Message?.
     */
    override operator fun plus(other: Message?): UserMigratedToNxProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so the field table is built
     * once and shared rather than rebuilt per message.
     */
    override val descriptor: MessageDescriptor<UserMigratedToNxProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access by the Message default and then cached. Caching is
     * sound only because every constructor property is a val. A copy made with copy() is a new
     * instance and computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the pbandk entry point for this type: decoding, the default instance and the
     * descriptor are reached through it without an existing message.
     */
    companion object : Message.Companion<UserMigratedToNxProto> {
        /**
         * Built from all constructor defaults: an empty access code, empty lists, every optional
         * field null and no unknown fields.
         */
        val defaultInstance: UserMigratedToNxProto by lazy { UserMigratedToNxProto() }

        /**
         * Reading is handed to decodeWithImpl, which builds the message from whatever field values
         * the decoder supplies.
         */
        override fun decodeWith(u: MessageDecoder): UserMigratedToNxProto = decodeWithImpl(u)

        /**
         * Fields are listed by field number, 1 to 10, which differs from the constructor's
         * property order. For example, previous_baseline_curriculum_filename is number 2 but is
         * the fourth constructor property. Each entry passes this::descriptor as a property
         * reference rather than a value, because the descriptor is still being built while the
         * list is created. The access_code entry carries a field option stored as raw
         * unknown-field bytes. The two repeated fields use packed = false, and the
         * weight_mode_type enum and both Int32 fields keep presence, so they read back as null
         * when absent.
         */
        override val descriptor: MessageDescriptor<UserMigratedToNxProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.nx1.UserMigratedToNxProto",
                messageCompanion = this,
                messageClass = UserMigratedToNxProto::class,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = UserMigratedToNxProto::accessCode,
                            options =
                                FieldOptions(
                                    unknownFields =
                                        mapOf(
                                            1052 to
                                                UnknownField(
                                                    1052,
                                                    listOf(
                                                        UnknownField.Value(
                                                            0,
                                                            byteArrayOf(0x02),
                                                        ),
                                                    ),
                                                ),
                                        ),
                                ),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "previous_baseline_curriculum_filename",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "previousBaselineCurriculumFilename",
                            value = UserMigratedToNxProto::previousBaselineCurriculumFilename,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "previous_experiment_mappings",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType =
                                        FieldDescriptor.Type.Message(
                                            messageCompanion =
                                                ExperimentNameAndVariationProto.Companion,
                                        ),
                                    packed = false,
                                ),
                            jsonName = "previousExperimentMappings",
                            value = UserMigratedToNxProto::previousExperimentMappings,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_completed_content_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "lastCompletedContentId",
                            value = UserMigratedToNxProto::lastCompletedContentId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_slug",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programSlug",
                            value = UserMigratedToNxProto::programSlug,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programUuid",
                            value = UserMigratedToNxProto::programUuid,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_should_migrate_progress_to_day",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "userShouldMigrateProgressToDay",
                            value = UserMigratedToNxProto::userShouldMigrateProgressToDay,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "previous_client_feature_flags",
                            number = 8,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                    packed = false,
                                ),
                            jsonName = "previousClientFeatureFlags",
                            value = UserMigratedToNxProto::previousClientFeatureFlags,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "weight_mode_type",
                            number = 9,
                            type =
                                FieldDescriptor.Type.Enum(
                                    enumCompanion = WeightModeProto.WeightModeType.Companion,
                                    hasPresence = true,
                                ),
                            jsonName = "weightModeType",
                            value = UserMigratedToNxProto::weightModeType,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "maintenance_mode_article_completed_count",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "maintenanceModeArticleCompletedCount",
                            value = UserMigratedToNxProto::maintenanceModeArticleCompletedCount,
                        ),
                    ),
            )
    }
}
