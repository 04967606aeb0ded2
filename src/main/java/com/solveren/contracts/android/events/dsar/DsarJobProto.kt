/*
 * Defines an immutable protobuf message for a DSAR job record, built on the pbandk runtime. The
 * constructor properties hold the field values. The companion's descriptor ties each property to
 * its wire field number, name, type and JSON name, and the runtime reads that table to encode,
 * decode and merge. Decoding enters through the companion's decodeWith, and plus combines two
 * instances; both hand off to helper implementations. Fields absent on the wire keep the
 * constructor defaults, and fields the descriptor does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.events.dsar

import com.solveren.contracts.android.privacy.dsar.ActionEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Property order here does not follow field numbers: deleteUntil is field 8 and dsarProcessorSlug
 * is field 7. The descriptor below, not this declaration order, decides the wire layout.
 */
@Export
public data class DsarJobProto(
    val eventTimestamp: Timestamp? = null,
    val jobUuid: String = "",
    val dsarUuid: String = "",
    val emailAddress: String = "",
    val accessCodes: List<String> = emptyList(),
    val dsarAction: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0),
    val deleteUntil: Timestamp? = null,
    val dsarProcessorSlug: String = "",
    val userIds: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Builds the merged result through protoMergeImpl and returns a new DsarJobProto; the receiver
     * is left unchanged because every property is a val.
     */
    override operator fun plus(other: Message?): DsarJobProto = protoMergeImpl(other)

    /**
     * Each instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<DsarJobProto>
        get() = Companion.descriptor

    /**
     * Every property is a val, so the encoded size cannot change after construction; the Message
     * default computation runs once on first access and is then cached. super<Message> selects the
     * interface's implementation, since this override would otherwise call itself.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    /**
     * Acting as Message.Companion lets the runtime reach both the descriptor and the decoder from
     * the type itself.
     */
    public companion object : Message.Companion<DsarJobProto> {
        /**
         * Each field points back through this::descriptor, a property reference, because
         * descriptor is not yet assigned while this list is being built; reading it directly would
         * yield null. Field 9 is packed, so userIds [1, 2, 3] goes out as one length-delimited
         * record of three varints rather than three separately tagged entries.
         */
        override val descriptor: MessageDescriptor<DsarJobProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.dsar.DsarJobProto",
                messageClass = DsarJobProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 1,
                            name = "event_timestamp",
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "eventTimestamp",
                            value = DsarJobProto::eventTimestamp
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 2,
                            name = "job_uuid",
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jobUuid",
                            value = DsarJobProto::jobUuid
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 3,
                            name = "dsar_uuid",
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "dsarUuid",
                            value = DsarJobProto::dsarUuid
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 4,
                            name = "email_address",
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "emailAddress",
                            value = DsarJobProto::emailAddress
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 5,
                            name = "access_codes",
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "accessCodes",
                            value = DsarJobProto::accessCodes
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 6,
                            name = "dsar_action",
                            type = FieldDescriptor.Type.Enum(ActionEnumProto.Action),
                            jsonName = "dsarAction",
                            value = DsarJobProto::dsarAction
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 7,
                            name = "dsar_processor_slug",
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "dsarProcessorSlug",
                            value = DsarJobProto::dsarProcessorSlug
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 8,
                            name = "delete_until",
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "deleteUntil",
                            value = DsarJobProto::deleteUntil
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 9,
                            name = "user_ids",
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            jsonName = "userIds",
                            value = DsarJobProto::userIds
                        ),
                    ),
            )

        /**
         * Lazy, so the all-defaults instance is built only when first requested: null timestamps,
         * empty strings and lists, and the action for wire value 0.
         */
        public val defaultInstance: DsarJobProto by lazy { DsarJobProto() }

        /**
         * The runtime calls this to read one DsarJobProto from a decoder; the work is delegated to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): DsarJobProto = DsarJobProto.decodeWithImpl(u)
    }
}
