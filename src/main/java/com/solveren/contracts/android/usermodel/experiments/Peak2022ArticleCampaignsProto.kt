/*
 * Defines immutable protobuf message types, built on pbandk, that record campaign enrollments and
 * a set of testing switches. The top-level message holds an enrollments group and a testing
 * configuration. The group has five named slots, and each slot holds an enrollment record: a
 * campaign name, a timestamp and a curriculum anchor made of two string ids. Each class has a
 * companion whose descriptor lists its fields by number, type, JSON name and property getter, and
 * the library's encoder and decoder walk those descriptors. Every field is nullable, so null means
 * the field was not set.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Root message. Because unknownFields is a constructor property of a data class, equals and
 * hashCode include it. Two instances with the same known fields are therefore unequal if one was
 * decoded from bytes that carried an unrecognised field number.
 */
@Export
data class Peak2022ArticleCampaignsProto(
    val articleCampaignEnrollments: ArticleCampaignEnrollments? = null,
    val testingConfiguration: TestingConfiguration? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl. Since every property is a val, the
     * result is a new instance and neither input is changed.
     */
    override operator fun plus(other: Message?): Peak2022ArticleCampaignsProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table instead of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computes the encoded size once through the Message default and caches it. Caching is valid
     * only because every property is a val, so the encoded form cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The constructor order differs from the wire numbers: campaignName is field 1 but is declared
     * third. Only the number in the companion descriptor fixes the encoding. Reordering
     * constructor parameters leaves the bytes unchanged, but renumbering a field would misread
     * data that was already encoded.
     */
    data class ArticleCampaignEnrollment(
        val curriculumAnchor: CurriculumAnchor? = null,
        val enrollmentTimestamp: Timestamp? = null,
        val campaignName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ArticleCampaignEnrollment = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Implementing Message.Companion lets this type be named by its companion wherever a
         * message type is expected, as in the FieldDescriptor.Type.Message entries of
         * ArticleCampaignEnrollments.
         */
        companion object : Message.Companion<ArticleCampaignEnrollment> {
            /**
             * All-null instance, built on first access and then reused; it is equal to
             * ArticleCampaignEnrollment().
             */
            val defaultInstance: ArticleCampaignEnrollment by lazy { ArticleCampaignEnrollment() }
            /**
             * Entry point the decoder calls when it reaches a field of this message type. It hands
             * off to decodeWithImpl, which fills the properties according to this companion's
             * descriptor.
             */
            override fun decodeWith(u: MessageDecoder): ArticleCampaignEnrollment = ArticleCampaignEnrollment.decodeWithImpl(u)

            /**
             * Each field passes this::descriptor as a property reference, not the value. While
             * this initializer is still running, the descriptor backing field is not yet set, so
             * reading it directly here would yield null. The options maps on campaign_name and
             * curriculum_anchor are carried as descriptor metadata, and nothing in this file reads
             * them. enrollment_timestamp uses the standard Timestamp message type.
             */
            override val descriptor: MessageDescriptor<ArticleCampaignEnrollment> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment",
                    messageClass = ArticleCampaignEnrollment::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "campaign_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "campaignName",
                            value = ArticleCampaignEnrollment::campaignName,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))
                            )))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "curriculum_anchor",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Peak2022ArticleCampaignsProto.CurriculumAnchor),
                            jsonName = "curriculumAnchor",
                            value = ArticleCampaignEnrollment::curriculumAnchor,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))
                            )))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enrollment_timestamp",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "enrollmentTimestamp",
                            value = ArticleCampaignEnrollment::enrollmentTimestamp
                        )
                    )
                )
        }
    }

    /**
     * Five independent slots, all of type ArticleCampaignEnrollment, at field numbers 1 to 5. An
     * unset slot stays null after decoding. A newly added slot needs an unused number, here 6 or
     * higher.
     */
    data class ArticleCampaignEnrollments(
        val peak2022WeightScale: ArticleCampaignEnrollment? = null,
        val peak2022Summit: ArticleCampaignEnrollment? = null,
        val emplEx13: ArticleCampaignEnrollment? = null,
        val sxEn659: ArticleCampaignEnrollment? = null,
        val b2bPrivacyPolicyUpdate: ArticleCampaignEnrollment? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges this group with other through protoMergeImpl and returns a new
         * ArticleCampaignEnrollments.
         */
        override operator fun plus(other: Message?): ArticleCampaignEnrollments = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Builds the same text a data class would produce, listing all five slots in declaration
         * order followed by unknownFields. Each nested enrollment prints through its own
         * data-class toString, so a set slot shows its campaign name, timestamp and anchor, and an
         * unset slot prints null.
         */
        override fun toString(): String =
            "ArticleCampaignEnrollments(peak2022WeightScale=" + peak2022WeightScale + ", peak2022Summit=" +
                peak2022Summit + ", emplEx13=" + emplEx13 + ", sxEn659=" + sxEn659 + ", b2bPrivacyPolicyUpdate=" +
                b2bPrivacyPolicyUpdate + ", unknownFields=" + unknownFields + ")"

        companion object : Message.Companion<ArticleCampaignEnrollments> {
            val defaultInstance: ArticleCampaignEnrollments by lazy { ArticleCampaignEnrollments() }
            /**
             * Called by the decoder for fields typed with this companion; it hands off to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ArticleCampaignEnrollments = ArticleCampaignEnrollments.decodeWithImpl(
                u
            )

            /**
             * The list is ordered by field number, and each entry's value getter is what the
             * encoder reads. For example, an instance with only peak2022Summit set produces just
             * the number-2 field on the wire.
             */
            override val descriptor: MessageDescriptor<ArticleCampaignEnrollments> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments",
                    messageClass = ArticleCampaignEnrollments::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "peak2022_weight_scale",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollment),
                            jsonName = "peak2022WeightScale",
                            value = ArticleCampaignEnrollments::peak2022WeightScale
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "peak2022_summit",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollment),
                            jsonName = "peak2022Summit",
                            value = ArticleCampaignEnrollments::peak2022Summit
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "empl_ex13",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollment),
                            jsonName = "emplEx13",
                            value = ArticleCampaignEnrollments::emplEx13
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sx_en_659",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollment),
                            jsonName = "sxEn659",
                            value = ArticleCampaignEnrollments::sxEn659
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "b2b_privacy_policy_update",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollment),
                            jsonName = "b2bPrivacyPolicyUpdate",
                            value = ArticleCampaignEnrollments::b2bPrivacyPolicyUpdate
                        )
                    )
                )
        }
    }

    /**
     * Identifies a curriculum location by two optional string ids. With string presence, an empty
     * contentId is still encoded and decodes back as an empty string, while null means absent.
     */
    data class CurriculumAnchor(
        val contentId: String? = null,
        val moduleId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges this anchor with other through protoMergeImpl and returns a new CurriculumAnchor.
         */
        override operator fun plus(other: Message?): CurriculumAnchor = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<CurriculumAnchor> {
            /**
             * All-null anchor, created once on first use.
             */
            val defaultInstance: CurriculumAnchor by lazy { CurriculumAnchor() }
            override fun decodeWith(u: MessageDecoder): CurriculumAnchor = CurriculumAnchor.decodeWithImpl(u)

            /**
             * Only content_id carries the options map. module_id is a plain string with presence.
             */
            override val descriptor: MessageDescriptor<CurriculumAnchor> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Peak2022ArticleCampaignsProto.CurriculumAnchor",
                    messageClass = CurriculumAnchor::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contentId",
                            value = CurriculumAnchor::contentId,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))
                            )))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "moduleId",
                            value = CurriculumAnchor::moduleId
                        )
                    )
                )
        }
    }

    /**
     * Four optional switches. Because each is a Boolean? backed by a Bool descriptor with
     * presence, three states survive a round trip. For example, sxEn659Enabled = false is written
     * and decodes as false, while null writes nothing and decodes as null. Callers must choose a
     * default for null themselves.
     */
    data class TestingConfiguration(
        val userModelRefreshDisabled: Boolean? = null,
        val peak2022WeightScaleDisabled: Boolean? = null,
        val peak2022SummitDisabled: Boolean? = null,
        val sxEn659Enabled: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges these switches with other through protoMergeImpl and returns a new
         * TestingConfiguration.
         */
        override operator fun plus(other: Message?): TestingConfiguration = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<TestingConfiguration> {
            /**
             * All-null configuration, so every switch is unset, created lazily and shared.
             */
            val defaultInstance: TestingConfiguration by lazy { TestingConfiguration() }
            override fun decodeWith(u: MessageDecoder): TestingConfiguration = TestingConfiguration.decodeWithImpl(u)

            /**
             * Four Bool fields at numbers 1 to 4, in the same order as the constructor. The names
             * ending in disabled and enabled are kept exactly as their JSON names.
             */
            override val descriptor: MessageDescriptor<TestingConfiguration> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Peak2022ArticleCampaignsProto.TestingConfiguration",
                    messageClass = TestingConfiguration::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_model_refresh_disabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "userModelRefreshDisabled",
                            value = TestingConfiguration::userModelRefreshDisabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "peak2022_weight_scale_disabled",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "peak2022WeightScaleDisabled",
                            value = TestingConfiguration::peak2022WeightScaleDisabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "peak2022_summit_disabled",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "peak2022SummitDisabled",
                            value = TestingConfiguration::peak2022SummitDisabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sx_en_659_enabled",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "sxEn659Enabled",
                            value = TestingConfiguration::sxEn659Enabled
                        )
                    )
                )
        }
    }

    /**
     * Companion for the root type. It supplies the shared descriptor and the decode entry point
     * that the library uses when the root message is read from bytes.
     */
    companion object : Message.Companion<Peak2022ArticleCampaignsProto> {
        /**
         * Empty root message with both groups null, built once on first access.
         */
        val defaultInstance: Peak2022ArticleCampaignsProto by lazy { Peak2022ArticleCampaignsProto() }
        override fun decodeWith(u: MessageDecoder): Peak2022ArticleCampaignsProto = Peak2022ArticleCampaignsProto.decodeWithImpl(
            u
        )

        /**
         * Fields 1 and 2 point at the companions of ArticleCampaignEnrollments and
         * TestingConfiguration, so encoding and decoding recurse into those descriptors. The
         * enrollment descriptors in turn reach CurriculumAnchor and Timestamp.
         */
        override val descriptor: MessageDescriptor<Peak2022ArticleCampaignsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Peak2022ArticleCampaignsProto",
                messageClass = Peak2022ArticleCampaignsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "article_campaign_enrollments",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ArticleCampaignEnrollments),
                        jsonName = "articleCampaignEnrollments",
                        value = Peak2022ArticleCampaignsProto::articleCampaignEnrollments
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "testing_configuration",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = TestingConfiguration),
                        jsonName = "testingConfiguration",
                        value = Peak2022ArticleCampaignsProto::testingConfiguration
                    )
                )
            )
    }
}
