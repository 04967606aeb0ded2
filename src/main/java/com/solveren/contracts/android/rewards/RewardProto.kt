/*
 * Defines a reward record and the context that triggered it as pbandk protobuf message classes,
 * three levels deep. Each class pairs immutable constructor properties with a companion descriptor
 * that maps proto field names, numbers, types and JSON names onto Kotlin property references.
 * pbandk's encoder, decoder and JSON mapping work from that descriptor. Decoding enters through
 * each companion's decodeWith and merging through plus, which hand off to decodeWithImpl and
 * protoMergeImpl. RewardProto refers to RewardsTriggeringContextProto, which refers to
 * ManualTriggeringContextProto, each through the child's companion in the parent's descriptor.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type.Enum as EnumType
import pbandk.FieldDescriptor.Type.Message as MessageType
import pbandk.FieldDescriptor.Type.Primitive
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * The scalar fields id, grantSlug and userAccessCode have no presence and default to 0 or an empty
 * string, so an unset value and a default value look the same. The message fields and
 * triggeringEventUuid are nullable, so unset stays distinct from set. Constructor order is not
 * field-number order: triggeringEventUuid is number 7 but comes last, so callers should pass named
 * arguments.
 */
@Export
public data class RewardProto(
    public val id: Int = 0,
    public val grantSlug: String = "",
    public val userAccessCode: String = "",
    public val amount: RewardsMoneyProto? = null,
    public val awardServerTime: Timestamp? = null,
    public val awardClientDate: CivilDateProto? = null,
    public val triggeringContext: RewardsTriggeringContextProto? = null,
    public val status: APIRewardStatusProto.`Value` = APIRewardStatusProto.Value.fromValue(0),
    public val nonStaticCalculationContext: RewardCalculationContextProto? = null,
    public val triggeringEventUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a RewardProto; the
     * receiver's val properties cannot be reassigned.
     */
    public override operator fun plus(other: Message?): RewardProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so all RewardProto values share a
     * single schema object.
     */
    override val descriptor: MessageDescriptor<RewardProto> get() = Companion.descriptor

    /**
     * The encoded size is computed from the descriptor on first read and then reused for this
     * instance. This is sound only because every property is a val; a copy() gets its own fresh
     * cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This companion is what the descriptor of any parent message, and any top-level decode call,
     * uses to build RewardProto values.
     */
    public companion object : Message.Companion<RewardProto> {
        /**
         * Entry point that pbandk calls with a decoder; the per-field reading is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RewardProto = RewardProto.decodeWithImpl(u)

        /**
         * An instance with every field at its constructor default, built once on first access.
         */
        public val defaultInstance: RewardProto by lazy { RewardProto() }

        /**
         * Fields are listed by number from 1 to 10, not in constructor order. Each FieldDescriptor
         * receives this::descriptor as a property reference rather than a value, because
         * descriptor is still being initialised while this list is built and would not yet hold a
         * value. The fields amount, award_server_time, triggering_context and status each carry a
         * FieldOptions entry under number 1052, held as a raw unknown field.
         */
        override val descriptor: MessageDescriptor<RewardProto> =
                MessageDescriptor(
            fullName = "noom_contracts.rewards.RewardProto",
            messageClass = RewardProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = Primitive.Int32(),
                    jsonName = "id",
                    value = RewardProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "grant_slug",
                    number = 2,
                    type = Primitive.String(),
                    jsonName = "grantSlug",
                    value = RewardProto::grantSlug
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 3,
                    type = Primitive.String(),
                    jsonName = "userAccessCode",
                    value = RewardProto::userAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "amount",
                    number = 4,
                    type = MessageType(RewardsMoneyProto.Companion),
                    jsonName = "amount",
                    value = RewardProto::amount,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "award_server_time",
                    number = 5,
                    type = MessageType(Timestamp.Companion),
                    jsonName = "awardServerTime",
                    value = RewardProto::awardServerTime,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "award_client_date",
                    number = 6,
                    type = MessageType(CivilDateProto.Companion),
                    jsonName = "awardClientDate",
                    value = RewardProto::awardClientDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "triggering_event_uuid",
                    number = 7,
                    type = Primitive.String(hasPresence = true),
                    jsonName = "triggeringEventUuid",
                    value = RewardProto::triggeringEventUuid
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "triggering_context",
                    number = 8,
                    type = MessageType(RewardProto.RewardsTriggeringContextProto.Companion),
                    jsonName = "triggeringContext",
                    value = RewardProto::triggeringContext,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 9,
                    type = EnumType(APIRewardStatusProto.Value.Companion),
                    jsonName = "status",
                    value = RewardProto::status,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "non_static_calculation_context",
                    number = 10,
                    type = MessageType(RewardCalculationContextProto.Companion),
                    jsonName = "nonStaticCalculationContext",
                    value = RewardProto::nonStaticCalculationContext
                )
            )
        )
    }

    /**
     * Both fields are nullable, so an instance with both set to null records neither a manual
     * trigger nor a granting context UUID.
     */
    public data class RewardsTriggeringContextProto(
        public val manualTriggeringContext: ManualTriggeringContextProto? = null,
        public val grantingContextUuid: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges through protoMergeImpl, the same way as RewardProto.plus, and returns this nested
         * type.
         */
        public override operator fun plus(other: Message?): RewardsTriggeringContextProto =
                protoMergeImpl(other)

        override val descriptor: MessageDescriptor<RewardsTriggeringContextProto>
            get() = Companion.descriptor

        /**
         * The size is cached per instance, which relies on the properties being immutable, as in
         * RewardProto.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * This companion is referenced from RewardProto's triggering_context descriptor, so
         * decoding a reward reaches this class through it.
         */
        public companion object :
                Message.Companion<RewardsTriggeringContextProto> {
            /**
             * Hands the decoder to decodeWithImpl for this nested type.
             */
            override fun decodeWith(u: MessageDecoder): RewardsTriggeringContextProto =
                    RewardsTriggeringContextProto.decodeWithImpl(u)

            /**
             * A lazily built instance with both fields null.
             */
            public val defaultInstance: RewardsTriggeringContextProto by lazy {
                RewardsTriggeringContextProto()
            }

            /**
             * manual_triggering_context points at the next nested companion, so decoding recurses
             * one level deeper. granting_context_uuid uses hasPresence, so null and an empty
             * string are kept apart.
             */
            override val descriptor: MessageDescriptor<RewardsTriggeringContextProto> =
                    MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardProto.RewardsTriggeringContextProto",
                messageClass = RewardsTriggeringContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "manual_triggering_context",
                        number = 1,
                        type =
                                MessageType(RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.Companion),
                        jsonName = "manualTriggeringContext",
                        value = RewardsTriggeringContextProto::manualTriggeringContext
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "granting_context_uuid",
                        number = 2,
                        type = Primitive.String(hasPresence = true),
                        jsonName = "grantingContextUuid",
                        value = RewardsTriggeringContextProto::grantingContextUuid
                    )
                )
            )
        }

        /**
         * Both strings lack presence and default to empty. Under proto3 rules an empty value is
         * not written to the wire, so a receiver cannot tell an empty reason from a missing one.
         */
        public data class ManualTriggeringContextProto(
            public val triggeringUserEmail: String = "",
            public val reason: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merges through protoMergeImpl into a new ManualTriggeringContextProto.
             */
            public override operator fun plus(other: Message?):
                    ManualTriggeringContextProto = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<ManualTriggeringContextProto>
                get() = Companion.descriptor

            /**
             * The encoded size is cached on first read; this is valid because both strings and the
             * unknown-field map are vals.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * This companion is the innermost one; RewardsTriggeringContextProto's descriptor
             * reaches it when decoding manual_triggering_context.
             */
            public companion object :
                    Message.Companion<ManualTriggeringContextProto> {
                /**
                 * Reading fields from the decoder is done by decodeWithImpl for this class.
                 */
                override fun decodeWith(u: MessageDecoder): ManualTriggeringContextProto =
                        ManualTriggeringContextProto.decodeWithImpl(u)

                /**
                 * An instance with both strings empty, created once on first access.
                 */
                public val defaultInstance: ManualTriggeringContextProto by lazy {
                    ManualTriggeringContextProto()
                }

                /**
                 * Two string fields, numbers 1 and 2. As in the outer descriptors,
                 * this::descriptor is passed as a reference because the value is still being
                 * assigned.
                 */
                override val descriptor: MessageDescriptor<ManualTriggeringContextProto> =
                        MessageDescriptor(
                    fullName =
                    "noom_contracts.rewards.RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto",
                    messageClass = ManualTriggeringContextProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "triggering_user_email",
                            number = 1,
                            type = Primitive.String(),
                            jsonName = "triggeringUserEmail",
                            value = ManualTriggeringContextProto::triggeringUserEmail
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reason",
                            number = 2,
                            type = Primitive.String(),
                            jsonName = "reason",
                            value = ManualTriggeringContextProto::reason
                        )
                    )
                )
            }
        }
    }
}
