/*
 * Defines an immutable protobuf message for one experiment record, plus three nested messages it
 * embeds, all built on the pbandk runtime. Each class pairs Kotlin properties with a companion
 * MessageDescriptor that lists each field's proto name, wire number, type, JSON name and getter.
 * The runtime reads that table when it encodes, decodes, merges or measures a message. Decoding
 * starts at a companion's decodeWith, which hands the MessageDecoder to decodeWithImpl; merging
 * starts at plus, which delegates to protoMergeImpl. The outer message reaches TimeInterval,
 * StatusChange and ExperimentLifecycleEventTimestamps through its runningTimes, statusChanges and
 * experimentLifecycleEventTimestamps fields.
 */
package com.solveren.contracts.android.backend.experiments.ect

import com.solveren.contracts.android.backend.experiments.common.ExperimentMetadataProto
import com.solveren.contracts.android.backend.experiments.common.TriggerTypeProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * One experiment record as a value object whose properties are all vals with proto3 defaults, so
 * an instance built with no arguments equals defaultInstance. Constructor order differs from wire
 * numbering: description is field 8 and experimentLifecycleEventTimestamps is field 19, though
 * both sit late in the parameter list. Positional construction must therefore follow this
 * parameter list, while the encoded form names fields only by number. The nullable scalars
 * description, usersRatioInBasisPoints and universeId track presence. The nullable message fields
 * metadata and experimentLifecycleEventTimestamps are null when absent.
 */
@Export
data class EctExperimentProto(
    val id: Int = 0,
    val owner: String = "",
    val ddocUrl: String = "",
    val type: String = "",
    val ordinal: String = "",
    val fullName: String = "",
    val status: ExperimentStatusProto.Value = ExperimentStatusProto.Value.fromValue(0),
    val disposition: ExperimentDispositionProto.Value = ExperimentDispositionProto.Value.fromValue(0),
    val userModelTargetingSegmentId: String = "",
    val triggerType: TriggerTypeProto.Value = TriggerTypeProto.Value.fromValue(0),
    val targetSampleSize: Int = 0,
    val metadata: ExperimentMetadataProto? = null,
    val runningTimes: List<TimeInterval> = listOf(),
    val statusChanges: List<StatusChange> = listOf(),
    val tags: List<String> = listOf(),
    val experimentLifecycleEventTimestamps: ExperimentLifecycleEventTimestamps? = null,
    val description: String? = null,
    val usersRatioInBasisPoints: Int? = null,
    val universeId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * pbandk's merge operator, with the work delegated to protoMergeImpl, which gets the other
     * message as given, null included. Every property is a val, so this instance cannot change and
     * the merged result comes back only as the returned value.
     */
    override fun plus(other: Message?): EctExperimentProto = protoMergeImpl(other)

    /**
     * Returns the one companion descriptor, so every instance shares a single field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<EctExperimentProto>
        get() = Companion.descriptor

    /**
     * Encoded size, computed by the Message default on first access and then cached for this
     * instance. Caching holds because every constructor property is a val, so the values the size
     * is computed from do not get reassigned afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Static side of the message, which pbandk uses to decode this type and find its descriptor
     * without needing an instance.
     */
    companion object : Message.Companion<EctExperimentProto> {

        /**
         * Field table for the outer message, listed in wire-number order from 1 to 19. fullName is
         * the fully qualified protobuf type name. The buildList capacity of 19 matches the number
         * of add calls below, so a new field needs both an entry here and a constructor property.
         */
        override val descriptor: MessageDescriptor<EctExperimentProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.ect.EctExperimentProto",
            messageClass = EctExperimentProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<EctExperimentProto, *>>(19) {
                // Each entry passes this@Companion::descriptor as a property reference, not a
                // value, because descriptor is still being initialized while this list is built.
                // Reading it directly here would see it unset; the reference is resolved later,
                // when the field is used. name is the proto field name, jsonName the JSON key, and
                // value the getter read when encoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = EctExperimentProto::id
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "owner",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "owner",
                        value = EctExperimentProto::owner
                    )
                )
                // Proto names are snake_case while jsonName and the Kotlin property use
                // lowerCamelCase; for example ddoc_url maps to ddocUrl, and both spellings must
                // change together if the field is renamed.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ddoc_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ddocUrl",
                        value = EctExperimentProto::ddocUrl
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "type",
                        value = EctExperimentProto::type
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ordinal",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ordinal",
                        value = EctExperimentProto::ordinal
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "full_name",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fullName",
                        value = EctExperimentProto::fullName
                    )
                )
                // Enum fields take the enum's companion so a wire number can be turned back into
                // an ExperimentStatusProto.Value. The constructor default fromValue(0) is the
                // entry for number 0, the proto3 default.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExperimentStatusProto.Value.Companion),
                        jsonName = "status",
                        value = EctExperimentProto::status
                    )
                )
                // hasPresence = true pairs with the nullable String property: null means the field
                // was not sent, and any non-null string counts as sent. Owner, type and the other
                // plain strings have no way to mark absence.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "description",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = EctExperimentProto::description
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disposition",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExperimentDispositionProto.Value.Companion),
                        jsonName = "disposition",
                        value = EctExperimentProto::disposition
                    )
                )
                // A long snake_case proto name still maps one-to-one onto a lowerCamelCase JSON
                // key and property; the three spellings must stay in step.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_model_targeting_segment_id",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userModelTargetingSegmentId",
                        value = EctExperimentProto::userModelTargetingSegmentId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "trigger_type",
                        number = 11,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TriggerTypeProto.Value.Companion),
                        jsonName = "triggerType",
                        value = EctExperimentProto::triggerType
                    )
                )
                // Plain Int32 without presence: under proto3 rules a value of 0 cannot be told
                // apart from an unset field, so targetSampleSize = 0 and a missing field decode
                // alike.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target_sample_size",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "targetSampleSize",
                        value = EctExperimentProto::targetSampleSize
                    )
                )
                // Singular message field that is null when absent. The companion passed as
                // messageCompanion decodes the embedded bytes into an ExperimentMetadataProto.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metadata",
                        number = 13,
                        type = FieldDescriptor.Type.Message(messageCompanion = ExperimentMetadataProto.Companion),
                        jsonName = "metadata",
                        value = EctExperimentProto::metadata
                    )
                )
                // Repeated fields wrap an element type. Each TimeInterval occurrence read from the
                // wire becomes one list element, and an absent field leaves the default empty
                // list.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "running_times",
                        number = 14,
                        type = FieldDescriptor.Type.Repeated<TimeInterval>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = TimeInterval.Companion)
                        ),
                        jsonName = "runningTimes",
                        value = EctExperimentProto::runningTimes
                    )
                )
                // Same repeated-message pattern as runningTimes, here with StatusChange elements,
                // so statusChanges is an empty list, not null, when none are present.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status_changes",
                        number = 15,
                        type = FieldDescriptor.Type.Repeated<StatusChange>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = StatusChange.Companion)
                        ),
                        jsonName = "statusChanges",
                        value = EctExperimentProto::statusChanges
                    )
                )
                // Strings can be repeated too; because tags is a List, equal strings stay as
                // separate elements and are not collapsed.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tags",
                        number = 16,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "tags",
                        value = EctExperimentProto::tags
                    )
                )
                // Int32 with presence backs a nullable Int, so an explicit 0 is kept and differs
                // from null. For example, usersRatioInBasisPoints = 0 is a set value, while null
                // means the field was not sent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "users_ratio_in_basis_points",
                        number = 17,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "usersRatioInBasisPoints",
                        value = EctExperimentProto::usersRatioInBasisPoints
                    )
                )
                // Field 18 comes before 19 in this table even though its property is declared
                // after experimentLifecycleEventTimestamps in the constructor; the table follows
                // wire numbers, not parameter order.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "universe_id",
                        number = 18,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "universeId",
                        value = EctExperimentProto::universeId
                    )
                )
                // Highest field number of the outer message. Its type is the nested
                // ExperimentLifecycleEventTimestamps, decoded through that class's companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_lifecycle_event_timestamps",
                        number = 19,
                        type = FieldDescriptor.Type.Message(messageCompanion = ExperimentLifecycleEventTimestamps.Companion),
                        jsonName = "experimentLifecycleEventTimestamps",
                        value = EctExperimentProto::experimentLifecycleEventTimestamps
                    )
                )
            }
        )

        /**
         * Decoding entry point: pbandk calls this with a MessageDecoder, and decodeWithImpl does
         * the work of building a new instance.
         */
        override fun decodeWith(u: MessageDecoder): EctExperimentProto = EctExperimentProto.decodeWithImpl(u)

        /**
         * Shared all-default instance, created once on first access. It equals
         * EctExperimentProto() because data class equality compares every property, unknownFields
         * included.
         */
        val defaultInstance: EctExperimentProto by lazy { EctExperimentProto() }
    }

    /**
     * Optional span between two protobuf Timestamps. Either end is null when that field was not
     * sent, so readers must handle an open start, an open end, or both.
     */
    data class TimeInterval(
        val from: Timestamp? = null,
        val to: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Merge for the nested type, delegated to protoMergeImpl just like the outer message.
         */
        override fun plus(other: Message?): TimeInterval = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<TimeInterval>
            get() = Companion.descriptor

        /**
         * Cached encoded size, computed once per instance as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TimeInterval> {

            /**
             * Two-entry field table whose capacity of 2 matches the two add calls. fullName places
             * the type under the outer message's name.
             */
            override val descriptor: MessageDescriptor<TimeInterval> = MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.EctExperimentProto.TimeInterval",
                messageClass = TimeInterval::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<TimeInterval, *>>(2) {
                    // Timestamp is the well-known protobuf type holding seconds and nanoseconds
                    // since the Unix epoch; its companion decodes the embedded message.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "from",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "from",
                            value = TimeInterval::from
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "to",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "to",
                            value = TimeInterval::to
                        )
                    )
                }
            )

            /**
             * Decoding for the nested type, handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): TimeInterval = TimeInterval.decodeWithImpl(u)

            /**
             * Passes both nulls positionally, which matches the constructor defaults, so this
             * shared instance equals TimeInterval().
             */
            val defaultInstance: TimeInterval by lazy { TimeInterval(null, null) }
        }
    }

    /**
     * Pairs an experiment status with an optional change time. The outer message keeps these in
     * statusChanges, one element per occurrence read.
     */
    data class StatusChange(
        val status: ExperimentStatusProto.Value = ExperimentStatusProto.Value.fromValue(0),
        val changeTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override fun plus(other: Message?): StatusChange = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<StatusChange>
            get() = Companion.descriptor

        /**
         * Cached encoded size, computed once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<StatusChange> {

            /**
             * Two-entry field table; status is number 1 and change_time is number 2, matching the
             * property order.
             */
            override val descriptor: MessageDescriptor<StatusChange> = MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.EctExperimentProto.StatusChange",
                messageClass = StatusChange::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<StatusChange, *>>(2) {
                    // Uses the same enum companion as the outer status field, so both decode wire
                    // numbers into the same ExperimentStatusProto.Value type.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "status",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ExperimentStatusProto.Value.Companion),
                            jsonName = "status",
                            value = StatusChange::status
                        )
                    )
                    // Change time is an optional Timestamp message, so changeTime stays null when
                    // the field is missing, while status still takes its enum default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "change_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "changeTime",
                            value = StatusChange::changeTime
                        )
                    )
                }
            )

            /**
             * Decoding for StatusChange, handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): StatusChange = StatusChange.decodeWithImpl(u)

            /**
             * Positional arguments repeat the constructor defaults fromValue(0) and null, so this
             * shared instance equals StatusChange().
             */
            val defaultInstance: StatusChange by lazy { StatusChange(ExperimentStatusProto.Value.fromValue(0), null) }
        }
    }

    /**
     * Eleven optional calendar dates, one per property, each a nullable CivilDateProto, so any
     * subset may be set and an empty message has all of them null. Here wire numbers 1 to 11
     * follow the property order, unlike in the outer message.
     */
    data class ExperimentLifecycleEventTimestamps(
        val ddocCreatedDate: CivilDateProto? = null,
        val readyForImplementationDate: CivilDateProto? = null,
        val createdDate: CivilDateProto? = null,
        val implementationStartedDate: CivilDateProto? = null,
        val inTestDate: CivilDateProto? = null,
        val testingStartedDate: CivilDateProto? = null,
        val inProdDate: CivilDateProto? = null,
        val experimentStoppedDate: CivilDateProto? = null,
        val analysisStartedDate: CivilDateProto? = null,
        val analysisSharedDate: CivilDateProto? = null,
        val baselinedDate: CivilDateProto? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Merge delegated to protoMergeImpl, returning this nested type.
         */
        override fun plus(other: Message?): ExperimentLifecycleEventTimestamps =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ExperimentLifecycleEventTimestamps>
            get() = Companion.descriptor

        /**
         * Cached encoded size; all eleven properties are vals, so the first computation stays
         * valid.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ExperimentLifecycleEventTimestamps> {

            /**
             * fullName nests the type under the outer message's name, matching its place inside
             * EctExperimentProto. The capacity of 11 matches the add calls that follow.
             */
            override val descriptor: MessageDescriptor<ExperimentLifecycleEventTimestamps> = MessageDescriptor(
                fullName =
                    "noom_contracts.backend.experiments.ect.EctExperimentProto.ExperimentLifecycleEventTimestamps",
                messageClass = ExperimentLifecycleEventTimestamps::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ExperimentLifecycleEventTimestamps, *>>(11) {
                    // Every date field uses CivilDateProto's companion as its message type, so the
                    // eleven entries differ only in name, number, JSON key and getter.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ddoc_created_date",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "ddocCreatedDate",
                            value = ExperimentLifecycleEventTimestamps::ddocCreatedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ready_for_implementation_date",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "readyForImplementationDate",
                            value = ExperimentLifecycleEventTimestamps::readyForImplementationDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_date",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "createdDate",
                            value = ExperimentLifecycleEventTimestamps::createdDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "implementation_started_date",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "implementationStartedDate",
                            value = ExperimentLifecycleEventTimestamps::implementationStartedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "in_test_date",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "inTestDate",
                            value = ExperimentLifecycleEventTimestamps::inTestDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "testing_started_date",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "testingStartedDate",
                            value = ExperimentLifecycleEventTimestamps::testingStartedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "in_prod_date",
                            number = 7,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "inProdDate",
                            value = ExperimentLifecycleEventTimestamps::inProdDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiment_stopped_date",
                            number = 8,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "experimentStoppedDate",
                            value = ExperimentLifecycleEventTimestamps::experimentStoppedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "analysis_started_date",
                            number = 9,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "analysisStartedDate",
                            value = ExperimentLifecycleEventTimestamps::analysisStartedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "analysis_shared_date",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "analysisSharedDate",
                            value = ExperimentLifecycleEventTimestamps::analysisSharedDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "baselined_date",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "baselinedDate",
                            value = ExperimentLifecycleEventTimestamps::baselinedDate
                        )
                    )
                }
            )

            /**
             * Decoding for the lifecycle dates, handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ExperimentLifecycleEventTimestamps =
                ExperimentLifecycleEventTimestamps.decodeWithImpl(u)

            /**
             * Eleven positional nulls, one per date property in declaration order. They equal the
             * constructor defaults, so this shared instance equals
             * ExperimentLifecycleEventTimestamps().
             */
            val defaultInstance: ExperimentLifecycleEventTimestamps by lazy { ExperimentLifecycleEventTimestamps(null, null, null, null, null, null, null, null, null, null, null) }
        }
    }
}
