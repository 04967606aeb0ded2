/*
 * Carries the metadata attached to an activity-completed action as protobuf messages for the
 * pbandk runtime. An outer wrapper holds at most one of five completion payloads in a oneof, and
 * five nested message types carry those payloads. Each message class pairs immutable constructor
 * properties with a companion whose MessageDescriptor lists every field's proto name, number, wire
 * type, JSON name and getter reference. Merging goes through protoMergeImpl and decoding through
 * decodeWithImpl from each companion's decodeWith. The outer descriptor names each payload's
 * companion, so a nested payload is decoded with its own descriptor. Equality, hashing and
 * toString are written out per class and include unknownFields, so two messages that differ only
 * in retained unknown data compare unequal.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defines metadata bundles that are passed in with activity actions.
 */
@Export
public data class ActivityActionsMetadataProto(
    public val completedMetadata: CompletedMetadata<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Oneof holder for the outer message. completedMetadata stores a single instance of one
     * subclass, so at most one payload is set at a time, and null means no case is set. Each
     * subclass wraps one payload message, which Message.OneOf exposes as value. The order of the
     * subclasses here does not set wire numbers. Those come from the outer descriptor: activity 1,
     * day of program 2, front loaded 3, campaign 4, standalone 5.
     */
    public sealed class CompletedMetadata<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Case for field number 1. The wrapper and its property are named
         * activityCompletedMetadata, but the payload type is ProgramActivityCompletedMetadata, so
         * a search by payload name will not find this case.
         */
        public class ActivityCompletedMetadata(activityCompletedMetadata: ActivityActionsMetadataProto.ProgramActivityCompletedMetadata) : CompletedMetadata<ActivityActionsMetadataProto.ProgramActivityCompletedMetadata>(activityCompletedMetadata)

        /**
         * Case for field number 5, even though it is declared second. The payload type carries a
         * Proto suffix that this wrapper's name lacks.
         */
        public class StandaloneActivityCompletedMetadata(standaloneActivityCompletedMetadata: ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto) : CompletedMetadata<ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto>(standaloneActivityCompletedMetadata)

        /**
         * This wrapper has the same simple name as the nested message
         * ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata. Inside this sealed
         * class the bare name resolves to the wrapper itself, so the ActivityActionsMetadataProto.
         * prefix on the parameter and type argument is what points at the payload message.
         * Dropping the prefix would make the type argument refer to the wrapper instead.
         */
        public class FrontLoadedActivityCompletedMetadata(frontLoadedActivityCompletedMetadata: ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata) : CompletedMetadata<ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata>(frontLoadedActivityCompletedMetadata)

        /**
         * Case for field number 2. As with the front-loaded case, its simple name matches the
         * payload message, so the qualified prefix is what selects the payload type.
         */
        public class DayOfProgramActivityCompletedMetadata(dayOfProgramActivityCompletedMetadata: ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata) : CompletedMetadata<ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata>(dayOfProgramActivityCompletedMetadata)

        /**
         * Case for field number 4. It shares its simple name with the payload message, so the
         * qualified prefix is required here too.
         */
        public class CampaignActivityCompletedMetadata(campaignActivityCompletedMetadata: ActivityActionsMetadataProto.CampaignActivityCompletedMetadata) : CompletedMetadata<ActivityActionsMetadataProto.CampaignActivityCompletedMetadata>(campaignActivityCompletedMetadata)
    }

    /**
     * Payload carried in oneof field 1. The six plain strings default to "" and have no presence,
     * so an empty string cannot be told apart from an unset one after decoding. moduleEnrollmentId
     * and the two Boolean flags are nullable with presence. For those, null means absent, while ""
     * or false is a real value that is written and survives a round trip.
     */
    public data class ProgramActivityCompletedMetadata(
        public val activityId: String = "",
        public val activityVariantId: String = "",
        public val moduleId: String = "",
        public val moduleVariantId: String = "",
        public val programUuid: String = "",
        public val programId: String = "",
        public val moduleEnrollmentId: String? = null,
        public val isFirstActivityInModule: Boolean? = null,
        public val isGraduationActivityForModule: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Returns a new merged instance and leaves the receiver unchanged, since every property is
         * a val. It delegates to protoMergeImpl, following protobuf merge rules in which fields
         * set in other take precedence. The parameter may be null.
         */
        override operator fun plus(other: Message?): ProgramActivityCompletedMetadata = protoMergeImpl(other)

        /**
         * Checks identity first, then compares every declared field plus unknownFields. Nullable
         * fields compare with ==, so null equals only null. For example, a message with
         * isFirstActivityInModule = false is not equal to one where it is null.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ProgramActivityCompletedMetadata && activityId == other.activityId && activityVariantId == other.activityVariantId && moduleId == other.moduleId && moduleVariantId == other.moduleVariantId && programUuid == other.programUuid && programId == other.programId && moduleEnrollmentId == other.moduleEnrollmentId && isFirstActivityInModule == other.isFirstActivityInModule && isGraduationActivityForModule == other.isGraduationActivityForModule && unknownFields == other.unknownFields

        /**
         * Folds the same fields as equals, in declaration order, with multiplier 31, which keeps
         * hashCode consistent with equals. Null nullable fields contribute 0. Worked example with
         * all defaults: each "" hashes to 0, each null gives 0 and the empty map gives 0, so every
         * step is 0*31+0 and the result is 0.
         */
        override fun hashCode(): Int = ((((((((activityId.hashCode() * 31 + activityVariantId.hashCode()) * 31 + moduleId.hashCode()) * 31 + moduleVariantId.hashCode()) * 31 + programUuid.hashCode()) * 31 + programId.hashCode()) * 31 + (moduleEnrollmentId?.hashCode() ?: 0)) * 31 + (isFirstActivityInModule?.hashCode() ?: 0)) * 31 + (isGraduationActivityForModule?.hashCode() ?: 0)) * 31 + unknownFields.hashCode()

        /**
         * Prints every field, including unknownFields. Strings appear without quotes, so an empty
         * value shows as nothing after its '=' sign.
         */
        override fun toString(): String = "ProgramActivityCompletedMetadata(activityId=$activityId, activityVariantId=$activityVariantId, moduleId=$moduleId, moduleVariantId=$moduleVariantId, programUuid=$programUuid, programId=$programId, moduleEnrollmentId=$moduleEnrollmentId, isFirstActivityInModule=$isFirstActivityInModule, isGraduationActivityForModule=$isGraduationActivityForModule, unknownFields=$unknownFields)"

        /**
         * Forwards to the companion, so all instances share the single descriptor object built
         * when the companion initializes.
         */
        override val descriptor: MessageDescriptor<ProgramActivityCompletedMetadata>
            get() = Companion.descriptor

        /**
         * Computed by the inherited implementation on first access, then cached per instance by
         * lazy. Later encodes of the same instance reuse the cached value, which relies on the
         * instance's contents not changing after construction.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Acts as this type's Message.Companion: it owns the descriptor, the default instance and
         * the decode entry point. The outer descriptor passes this companion as the type of field
         * 1, which is how nested decoding finds it.
         */
        public companion object : Message.Companion<ProgramActivityCompletedMetadata> {
            /**
             * Maps each property to its snake_case proto name, field number, wire type and
             * camelCase JSON name. messageDescriptor is passed as the property reference
             * this::descriptor rather than its value, because the descriptor is still under
             * construction when each FieldDescriptor is created. Fields 1 to 4 carry a
             * FieldOptions entry under key 1052, held as unknown-field data; fields 5 to 9 have no
             * options. Renumbering a field changes the wire format, so data written under the old
             * number would no longer decode into it.
             */
            override val descriptor: MessageDescriptor<ProgramActivityCompletedMetadata> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.content.curriculum.ActivityActionsMetadataProto.ProgramActivityCompletedMetadata",
                    messageClass = ProgramActivityCompletedMetadata::class,
                    messageCompanion = this,
                    fields =
                    listOf(FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_id",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "activityId",
                        value = ProgramActivityCompletedMetadata::activityId,
                        options =
                        FieldOptions(unknownFields =
                        mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0,
                                byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_variant_id",
                            number = 2,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityVariantId",
                            value =
                            ProgramActivityCompletedMetadata::activityVariantId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "moduleId",
                            value = ProgramActivityCompletedMetadata::moduleId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "module_variant_id",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "moduleVariantId",
                            value =
                            ProgramActivityCompletedMetadata::moduleVariantId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 5,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programUuid",
                            value =
                            ProgramActivityCompletedMetadata::programUuid),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_id",
                            number = 6,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programId",
                            value =
                            ProgramActivityCompletedMetadata::programId),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "module_enrollment_id",
                            number = 7,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "moduleEnrollmentId",
                            value =
                            ProgramActivityCompletedMetadata::moduleEnrollmentId),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "is_first_activity_in_module",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isFirstActivityInModule",
                            value =
                            ProgramActivityCompletedMetadata::isFirstActivityInModule),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "is_graduation_activity_for_module",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isGraduationActivityForModule",
                            value =
                            ProgramActivityCompletedMetadata::isGraduationActivityForModule)))

            /**
             * Built on first access, with every field at its default ("" or null) and an empty
             * unknownFields. It therefore equals ProgramActivityCompletedMetadata() and hashes to
             * 0, as traced at hashCode.
             */
            public val defaultInstance: ProgramActivityCompletedMetadata by lazy {
                ProgramActivityCompletedMetadata()
            }

            /**
             * Decode entry point for this type. It reads from the decoder u through
             * decodeWithImpl. Fields absent from the input keep their constructor defaults, so
             * absent nullable fields stay null.
             */
            public override fun decodeWith(u: MessageDecoder): ProgramActivityCompletedMetadata = ActivityActionsMetadataProto.ProgramActivityCompletedMetadata.decodeWithImpl(u)
        }
    }

    /**
     * Payload carried in oneof field 2. Unlike the program payload, no property here is nullable.
     * dayOfProgram is a plain Int32 without presence, so 0 serves as both default and unset, and a
     * real day 0 cannot be told apart from a missing value after decoding. The four strings behave
     * the same way with "".
     */
    public data class DayOfProgramActivityCompletedMetadata(
        public val activityId: String = "",
        public val activityVariantId: String = "",
        public val dayOfProgram: Int = 0,
        public val programUuid: String = "",
        public val dayOfProgramActivityConfigKey: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges through protoMergeImpl into a new instance and leaves this one unchanged. Under
         * protobuf rules, a dayOfProgram of 0 in other counts as unset, so it does not overwrite a
         * nonzero value here.
         */
        override operator fun plus(other: Message?): DayOfProgramActivityCompletedMetadata = protoMergeImpl(other)

        /**
         * Compares dayOfProgram numerically together with the four strings and unknownFields. Any
         * single difference, including in unknown data, makes two instances unequal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is DayOfProgramActivityCompletedMetadata && activityId == other.activityId && activityVariantId == other.activityVariantId && dayOfProgram == other.dayOfProgram && programUuid == other.programUuid && dayOfProgramActivityConfigKey == other.dayOfProgramActivityConfigKey && unknownFields == other.unknownFields

        /**
         * Int hashCode is the value itself. Worked example with dayOfProgram = 3 and everything
         * else default: 0*31+0 = 0; 0*31+3 = 3; 3*31+0 = 93; 93*31+0 = 2883; 2883*31+0 = 89373.
         */
        override fun hashCode(): Int = ((((activityId.hashCode() * 31 + activityVariantId.hashCode()) * 31 + dayOfProgram.hashCode()) * 31 + programUuid.hashCode()) * 31 + dayOfProgramActivityConfigKey.hashCode()) * 31 + unknownFields.hashCode()

        /**
         * Prints all five fields and unknownFields in declaration order.
         */
        override fun toString(): String = "DayOfProgramActivityCompletedMetadata(activityId=$activityId, activityVariantId=$activityVariantId, dayOfProgram=$dayOfProgram, programUuid=$programUuid, dayOfProgramActivityConfigKey=$dayOfProgramActivityConfigKey, unknownFields=$unknownFields)"

        /**
         * Returns the companion's shared descriptor, so encoding any instance uses the same field
         * table.
         */
        override val descriptor: MessageDescriptor<DayOfProgramActivityCompletedMetadata>
            get() = Companion.descriptor

        /**
         * Cached on first read. The cache holds only as long as the instance's contents are not
         * changed afterwards.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion for this payload, referenced by the outer descriptor's field 2 when decoding
         * that oneof case.
         */
        public companion object : Message.Companion<DayOfProgramActivityCompletedMetadata> {
            /**
             * Every one of the five fields here carries the FieldOptions entry under key 1052.
             * day_of_program is declared Int32, so under standard protobuf varint encoding a
             * negative dayOfProgram is legal but takes ten bytes on the wire. Field numbers 1 to 5
             * follow the property order.
             */
            override val descriptor: MessageDescriptor<DayOfProgramActivityCompletedMetadata> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.content.curriculum.ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata",
                    messageClass = DayOfProgramActivityCompletedMetadata::class,
                    messageCompanion = this,
                    fields =
                    listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "activity_id",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "activityId",
                        value =
                        DayOfProgramActivityCompletedMetadata::activityId,
                        options =
                        FieldOptions(unknownFields =
                        mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0,
                                byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_variant_id",
                            number = 2,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityVariantId",
                            value =
                            DayOfProgramActivityCompletedMetadata::activityVariantId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "day_of_program",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "dayOfProgram",
                            value =
                            DayOfProgramActivityCompletedMetadata::dayOfProgram,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programUuid",
                            value =
                            DayOfProgramActivityCompletedMetadata::programUuid,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "day_of_program_activity_config_key",
                            number = 5,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "dayOfProgramActivityConfigKey",
                            value =
                            DayOfProgramActivityCompletedMetadata::dayOfProgramActivityConfigKey,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))))))

            /**
             * Default payload with empty strings and dayOfProgram 0. Its hash is 0 because every
             * term in the fold is 0.
             */
            public val defaultInstance: DayOfProgramActivityCompletedMetadata by lazy {
                DayOfProgramActivityCompletedMetadata()
            }

            /**
             * Decodes this payload from u through decodeWithImpl. Missing fields come back as ""
             * or 0.
             */
            public override
            fun decodeWith(u: MessageDecoder): DayOfProgramActivityCompletedMetadata = ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata.decodeWithImpl(u)
        }
    }

    /**
     * Payload carried in oneof field 3. requestUuid takes field number 1 here, which moves
     * activityId to 2. The same-named activityId is field 1 in the program payload, so field
     * numbers are not shared across payload types even when names match.
     */
    public data class FrontLoadedActivityCompletedMetadata(
        public val requestUuid: String = "",
        public val activityId: String = "",
        public val activityVariantId: String = "",
        public val programUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges via protoMergeImpl into a new instance. A non-empty string in other replaces the
         * one here, while "" in other counts as unset and leaves it in place.
         */
        override operator fun plus(other: Message?): FrontLoadedActivityCompletedMetadata = protoMergeImpl(other)

        /**
         * Compares the four strings and unknownFields after an identity check. Matching ids with
         * different requestUuid values are not equal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is FrontLoadedActivityCompletedMetadata && requestUuid == other.requestUuid && activityId == other.activityId && activityVariantId == other.activityVariantId && programUuid == other.programUuid && unknownFields == other.unknownFields

        /**
         * Worked example: with requestUuid = "a" ("a".hashCode() is 97) and everything else
         * default, 97*31 = 3007, then 93217, then 2889727, then 2889727*31 = 89581537.
         */
        override fun hashCode(): Int = (((requestUuid.hashCode() * 31 + activityId.hashCode()) * 31 + activityVariantId.hashCode()) * 31 + programUuid.hashCode()) * 31 + unknownFields.hashCode()

        /**
         * Lists requestUuid first, matching the constructor and field-number order.
         */
        override fun toString(): String = "FrontLoadedActivityCompletedMetadata(requestUuid=$requestUuid, activityId=$activityId, activityVariantId=$activityVariantId, programUuid=$programUuid, unknownFields=$unknownFields)"

        /**
         * Returns the companion's descriptor, so every instance shares one field table.
         */
        override val descriptor: MessageDescriptor<FrontLoadedActivityCompletedMetadata>
            get() = Companion.descriptor

        /**
         * Size is computed once per instance on first access and reused for later encodes.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion for the front-loaded payload, referenced by the outer descriptor's field 3.
         */
        public companion object : Message.Companion<FrontLoadedActivityCompletedMetadata> {
            /**
             * Four string fields numbered 1 to 4 in property order, each with the FieldOptions
             * entry under key 1052. this::descriptor is a property reference, so it is resolved
             * only after this initializer has finished.
             */
            override val descriptor: MessageDescriptor<FrontLoadedActivityCompletedMetadata> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.content.curriculum.ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata",
                    messageClass = FrontLoadedActivityCompletedMetadata::class,
                    messageCompanion = this,
                    fields =
                    listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "request_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "requestUuid",
                        value = FrontLoadedActivityCompletedMetadata::requestUuid,
                        options =
                        FieldOptions(unknownFields =
                        mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0,
                                byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_id",
                            number = 2,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityId",
                            value =
                            FrontLoadedActivityCompletedMetadata::activityId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_variant_id",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityVariantId",
                            value =
                            FrontLoadedActivityCompletedMetadata::activityVariantId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programUuid",
                            value =
                            FrontLoadedActivityCompletedMetadata::programUuid,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))))))

            /**
             * Default instance with four empty strings and no unknown data. It equals
             * FrontLoadedActivityCompletedMetadata().
             */
            public val defaultInstance: FrontLoadedActivityCompletedMetadata by lazy {
                FrontLoadedActivityCompletedMetadata()
            }

            /**
             * Decodes this payload from u through decodeWithImpl. Absent strings come back as "".
             */
            public override
            fun decodeWith(u: MessageDecoder): FrontLoadedActivityCompletedMetadata = ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata.decodeWithImpl(u)
        }
    }

    /**
     * Payload carried in oneof field 4. campaignId is field 1 and completedUuid is field 5. All
     * five properties are non-null strings without presence, so "" always means unset.
     */
    public data class CampaignActivityCompletedMetadata(
        public val campaignId: String = "",
        public val activityId: String = "",
        public val activityVariantId: String = "",
        public val programUuid: String = "",
        public val completedUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Produces a merged copy via protoMergeImpl. The receiver and other are not modified.
         */
        override operator fun plus(other: Message?): CampaignActivityCompletedMetadata = protoMergeImpl(other)

        /**
         * Compares campaignId, activityId, activityVariantId, programUuid, completedUuid and
         * unknownFields, in that order, after an identity check.
         */
        override fun equals(other: Any?): Boolean = this === other || other is CampaignActivityCompletedMetadata && campaignId == other.campaignId && activityId == other.activityId && activityVariantId == other.activityVariantId && programUuid == other.programUuid && completedUuid == other.completedUuid && unknownFields == other.unknownFields

        /**
         * Same 31-multiplier fold as equals, in the same order. With all strings empty and no
         * unknown data the result is 0.
         */
        override fun hashCode(): Int = ((((campaignId.hashCode() * 31 + activityId.hashCode()) * 31 + activityVariantId.hashCode()) * 31 + programUuid.hashCode()) * 31 + completedUuid.hashCode()) * 31 + unknownFields.hashCode()

        /**
         * Prints each property followed by unknownFields.
         */
        override fun toString(): String = "CampaignActivityCompletedMetadata(campaignId=$campaignId, activityId=$activityId, activityVariantId=$activityVariantId, programUuid=$programUuid, completedUuid=$completedUuid, unknownFields=$unknownFields)"

        /**
         * Forwards to the single companion descriptor.
         */
        override val descriptor: MessageDescriptor<CampaignActivityCompletedMetadata>
            get() = Companion.descriptor

        /**
         * Lazily computed encoded size, cached per instance.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion for the campaign payload, referenced by the outer descriptor's field 4.
         */
        public companion object : Message.Companion<CampaignActivityCompletedMetadata> {
            /**
             * Five string fields numbered 1 to 5 in property order, every one carrying the
             * FieldOptions entry under key 1052. JSON uses the camelCase jsonName, and the binary
             * wire format uses the number.
             */
            override val descriptor: MessageDescriptor<CampaignActivityCompletedMetadata> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.content.curriculum.ActivityActionsMetadataProto.CampaignActivityCompletedMetadata",
                    messageClass = CampaignActivityCompletedMetadata::class,
                    messageCompanion = this,
                    fields =
                    listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "campaign_id",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "campaignId",
                        value =
                        CampaignActivityCompletedMetadata::campaignId,
                        options =
                        FieldOptions(unknownFields =
                        mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0,
                                byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_id",
                            number = 2,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityId",
                            value =
                            CampaignActivityCompletedMetadata::activityId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "activity_variant_id",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "activityVariantId",
                            value =
                            CampaignActivityCompletedMetadata::activityVariantId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programUuid",
                            value =
                            CampaignActivityCompletedMetadata::programUuid,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "completed_uuid",
                            number = 5,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "completedUuid",
                            value =
                            CampaignActivityCompletedMetadata::completedUuid,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))))))

            /**
             * All-default campaign payload, equal to CampaignActivityCompletedMetadata().
             */
            public val defaultInstance: CampaignActivityCompletedMetadata by lazy {
                CampaignActivityCompletedMetadata()
            }

            /**
             * Decode entry point that hands u to decodeWithImpl for this type.
             */
            public override
            fun decodeWith(u: MessageDecoder): CampaignActivityCompletedMetadata = ActivityActionsMetadataProto.CampaignActivityCompletedMetadata.decodeWithImpl(u)
        }
    }

    /**
     * Payload carried in oneof field 5, the last field number even though its wrapper subclass is
     * declared second. Its three strings default to "" and have no presence.
     */
    public data class
    StandaloneActivityCompletedMetadataProto(
        public val contentId: String = "",
        public val programUuid: String = "",
        public val recommendationId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        // Returns a merged copy through protoMergeImpl, leaving this instance unchanged.
        override operator fun plus(other: Message?): StandaloneActivityCompletedMetadataProto = protoMergeImpl(other)

        // The type check spells out the full package path to this nested class. Equality covers
        // contentId, programUuid, recommendationId and unknownFields.
        override fun equals(other: Any?): Boolean = this === other || other is com.solveren.contracts.android.`content`.curriculum.ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto && contentId == other.contentId && programUuid == other.programUuid && recommendationId == other.recommendationId && unknownFields == other.unknownFields

        // Worked example: with contentId = "a" (hash 97) and other fields default, 97*31 = 3007,
        // then 3007*31 = 93217, then 93217*31 = 2889727. With all defaults the result is 0.
        override fun hashCode(): Int = ((contentId.hashCode() * 31 + programUuid.hashCode()) * 31 + recommendationId.hashCode()) * 31 + unknownFields.hashCode()

        // Prints the three strings and unknownFields.
        override fun toString(): String = "StandaloneActivityCompletedMetadataProto(contentId=$contentId, programUuid=$programUuid, recommendationId=$recommendationId, unknownFields=$unknownFields)"

        // Returns the shared companion descriptor.
        override val descriptor: MessageDescriptor<StandaloneActivityCompletedMetadataProto>
            get() = Companion.descriptor

        // Encoded size is computed on first use and cached.
        public override val protoSize: Int by lazy { super.protoSize }

        // Companion for the standalone payload, referenced by the outer descriptor's field 5.
        public companion object : Message.Companion<StandaloneActivityCompletedMetadataProto> {
            /**
             * Three string fields numbered 1 to 3, each with the FieldOptions entry under key
             * 1052. The value references are used to read each property when encoding.
             */
            override val descriptor: MessageDescriptor<StandaloneActivityCompletedMetadataProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.content.curriculum.ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto",
                    messageClass = StandaloneActivityCompletedMetadataProto::class,
                    messageCompanion = this,
                    fields =
                    listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "content_id",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "contentId",
                        value =
                        StandaloneActivityCompletedMetadataProto::contentId,
                        options =
                        FieldOptions(unknownFields =
                        mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0,
                                byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programUuid",
                            value =
                            StandaloneActivityCompletedMetadataProto::programUuid,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2))))))),
                        FieldDescriptor(messageDescriptor = this::descriptor,
                            name = "recommendation_id",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "recommendationId",
                            value =
                            StandaloneActivityCompletedMetadataProto::recommendationId,
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))))))

            /**
             * Default standalone payload with empty strings. It hashes to 0.
             */
            public val defaultInstance: StandaloneActivityCompletedMetadataProto by lazy {
                StandaloneActivityCompletedMetadataProto()
            }

            /**
             * Decodes this payload from u through decodeWithImpl.
             */
            public override
            fun decodeWith(u: MessageDecoder): StandaloneActivityCompletedMetadataProto = ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto.decodeWithImpl(u)
        }
    }

    /**
     * Merges wrappers through protoMergeImpl into a new instance. Under protobuf merge rules, a
     * oneof case set in other replaces a different case here, and the same case merges the two
     * payloads.
     */
    override operator fun plus(other: Message?): ActivityActionsMetadataProto = protoMergeImpl(other)

    /**
     * Returns the payload only when the active case is ActivityCompletedMetadata. The safe cast
     * yields null for any other case and when completedMetadata is null. The descriptor's field 1
     * reads through this getter, so a null result means field 1 is not written.
     */
    public val activityCompletedMetadata: ActivityActionsMetadataProto.ProgramActivityCompletedMetadata?
        get() = (completedMetadata as? ActivityActionsMetadataProto.CompletedMetadata.ActivityCompletedMetadata)?.value

    /**
     * Null unless the standalone case is active. For example, if completedMetadata holds a
     * CampaignActivityCompletedMetadata wrapper, this returns null and only the campaign getter
     * returns a value.
     */
    public val standaloneActivityCompletedMetadata: ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto?
        get() =
            (completedMetadata as? ActivityActionsMetadataProto.CompletedMetadata.StandaloneActivityCompletedMetadata)?.value

    /**
     * Casts to the wrapper CompletedMetadata.FrontLoadedActivityCompletedMetadata and returns its
     * value, which has the payload type of the same simple name. The full path in the cast selects
     * the wrapper, not the payload.
     */
    public val frontLoadedActivityCompletedMetadata: ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata?
        get() =
            (completedMetadata as? ActivityActionsMetadataProto.CompletedMetadata.FrontLoadedActivityCompletedMetadata)?.value

    /**
     * Returns the day-of-program payload when that case is active, otherwise null. Because only
     * one case can be held, at most one of these five getters returns non-null.
     */
    public val dayOfProgramActivityCompletedMetadata: ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata?
        get() =
            (completedMetadata as? ActivityActionsMetadataProto.CompletedMetadata.DayOfProgramActivityCompletedMetadata)?.value

    /**
     * Campaign case getter. The descriptor's field 4 reads it when encoding.
     */
    public val campaignActivityCompletedMetadata: ActivityActionsMetadataProto.CampaignActivityCompletedMetadata?
        get() =
            (completedMetadata as? ActivityActionsMetadataProto.CompletedMetadata.CampaignActivityCompletedMetadata)?.value

    /**
     * Two wrappers are equal only when their completedMetadata holders compare equal and their
     * unknownFields match. Identity is checked first.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ActivityActionsMetadataProto && completedMetadata == other.completedMetadata && unknownFields == other.unknownFields

    /**
     * A null holder contributes 0. Worked example for the default wrapper: 0*31 + 0 (empty map) =
     * 0.
     */
    override fun hashCode(): Int = (completedMetadata?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

    /**
     * Prints the oneof holder as a single value rather than five separate fields.
     */
    override fun toString(): String = "ActivityActionsMetadataProto(completedMetadata=$completedMetadata, unknownFields=$unknownFields)"

    /**
     * Forwards to the companion descriptor shared by all wrapper instances.
     */
    override val descriptor: MessageDescriptor<ActivityActionsMetadataProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and cached. It covers whichever single payload is set.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion for the outer message. Its decodeWith is the entry point for decoding a whole
     * metadata bundle.
     */
    public companion object : Message.Companion<ActivityActionsMetadataProto> {
        /**
         * Five message-typed fields, all marked oneofMember and numbered 1 to 5. Each type names
         * the payload companion that decodes it, and each value is the matching getter, so exactly
         * the active case is written. The list follows field number, not the order of the sealed
         * subclasses. Unlike the payload fields, these entries carry no options.
         */
        override val descriptor: MessageDescriptor<ActivityActionsMetadataProto> =
            MessageDescriptor(fullName = "noom_contracts.content.curriculum.ActivityActionsMetadataProto",
                messageClass = ActivityActionsMetadataProto::class,
                messageCompanion = this,
                fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                    name = "activity_completed_metadata",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion =
                    ActivityActionsMetadataProto.ProgramActivityCompletedMetadata.Companion),
                    jsonName = "activityCompletedMetadata",
                    value =
                    ActivityActionsMetadataProto::activityCompletedMetadata,
                    oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "day_of_program_activity_completed_metadata",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion =
                            ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata.Companion),
                        jsonName = "dayOfProgramActivityCompletedMetadata",
                        value =
                        ActivityActionsMetadataProto::dayOfProgramActivityCompletedMetadata,
                        oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "front_loaded_activity_completed_metadata",
                        number = 3,
                        type =
                        FieldDescriptor.Type.Message(messageCompanion =
                        ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata.Companion),
                        jsonName = "frontLoadedActivityCompletedMetadata",
                        value =
                        ActivityActionsMetadataProto::frontLoadedActivityCompletedMetadata,
                        oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "campaign_activity_completed_metadata",
                        number = 4,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            ActivityActionsMetadataProto.CampaignActivityCompletedMetadata.Companion),
                        jsonName = "campaignActivityCompletedMetadata",
                        value =
                        ActivityActionsMetadataProto::campaignActivityCompletedMetadata,
                        oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor,
                        name = "standalone_activity_completed_metadata",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion =
                            ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto.Companion),
                        jsonName = "standaloneActivityCompletedMetadata",
                        value =
                        ActivityActionsMetadataProto::standaloneActivityCompletedMetadata,
                        oneofMember = true)))

        /**
         * Wrapper with no case set and no unknown data. It hashes to 0 and returns null from all
         * five getters.
         */
        public val defaultInstance: ActivityActionsMetadataProto by lazy {
            ActivityActionsMetadataProto()
        }

        /**
         * Decodes a full bundle from u through decodeWithImpl. A payload field found in the input
         * is decoded with the companion named in the descriptor.
         */
        public override fun decodeWith(u: MessageDecoder): ActivityActionsMetadataProto =
            ActivityActionsMetadataProto.decodeWithImpl(u)
    }
}
