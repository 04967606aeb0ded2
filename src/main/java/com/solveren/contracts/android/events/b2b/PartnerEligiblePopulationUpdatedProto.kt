/*
 * Models an event that reports a partner's eligible population: partner id, ingestion timestamp,
 * effective date range, participant count, and an optional primary flag and segment id. The data
 * class holds immutable values, and its companion supplies the descriptor that pbandk reads to
 * encode, decode, merge and map JSON names. Decoding enters through decodeWith, and merging goes
 * through plus. Wire numbers follow the descriptor, not constructor order, so is_primary is field
 * 3 and participant_count is field 7.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Nullable properties mark absence: message fields are null when unset, and isPrimary and
 * segmentId keep null apart from an explicit false or value.
 */
@Export
data class PartnerEligiblePopulationUpdatedProto(
    val partnerId: Int = 0,
    val ingestionTime: Timestamp? = null,
    val effectiveStartDate: CivilDateProto? = null,
    val effectiveEndDate: CivilDateProto? = null,
    val participantCount: Int = 0,
    val isPrimary: Boolean? = null,
    val segmentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns this concrete type, so a + b needs no cast.
     */
    override operator fun plus(other: Message?): PartnerEligiblePopulationUpdatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PartnerEligiblePopulationUpdatedProto> get() = Companion.descriptor
    /**
     * Computed by the Message default once on first access, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PartnerEligiblePopulationUpdatedProto> {
        /**
         * Built lazily, with every field at its default of zero or null.
         */
        val defaultInstance: PartnerEligiblePopulationUpdatedProto by lazy { PartnerEligiblePopulationUpdatedProto() }

        /**
         * The field reading itself happens in decodeWithImpl, fed by the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): PartnerEligiblePopulationUpdatedProto =
            PartnerEligiblePopulationUpdatedProto.decodeWithImpl(u)

        /**
         * fullName is the protobuf type name, whose package differs from the Kotlin package;
         * buildList(7) sizes the list for the seven fields.
         */
        override val descriptor: MessageDescriptor<PartnerEligiblePopulationUpdatedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.b2b.PartnerEligiblePopulationUpdatedProto",
            messageClass = PartnerEligiblePopulationUpdatedProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // messageDescriptor is a property reference, so it is read lazily and does not
                // touch descriptor while descriptor is still being built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = PartnerEligiblePopulationUpdatedProto::partnerId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ingestion_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "ingestionTime",
                        value = PartnerEligiblePopulationUpdatedProto::ingestionTime
                    )
                )
                // hasPresence matches the nullable Boolean: null leaves the field out, while false
                // is written.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_primary",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isPrimary",
                        value = PartnerEligiblePopulationUpdatedProto::isPrimary
                    )
                )
                // Same presence rule as is_primary, so a null segmentId is omitted.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "segment_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "segmentId",
                        value = PartnerEligiblePopulationUpdatedProto::segmentId
                    )
                )
                // Both dates decode through CivilDateProto's companion, and nothing here checks
                // that the start precedes the end.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "effective_start_date",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "effectiveStartDate",
                        value = PartnerEligiblePopulationUpdatedProto::effectiveStartDate
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "effective_end_date",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "effectiveEndDate",
                        value = PartnerEligiblePopulationUpdatedProto::effectiveEndDate
                    )
                )
                // Int32 without presence: a count of 0 equals the default, so readers cannot tell
                // it from an unset count.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "participant_count",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "participantCount",
                        value = PartnerEligiblePopulationUpdatedProto::participantCount
                    )
                )
            }
        )
    }
}
