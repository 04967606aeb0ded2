/*
 * Describes a prior-authorization record as an immutable pbandk protobuf message. The data class
 * holds the field values with proto3 defaults, and the companion's descriptor maps each property
 * to its wire number, type and JSON name. Decoding enters through the companion's decodeWith and
 * merging through plus, and both delegate to the decodeWithImpl and protoMergeImpl helpers.
 * Constructor order differs from wire numbering: coverMyMedsKey is seventh in the constructor but
 * field number 3.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields without presence hold 0 or an empty string when unset, so unset and default cannot be
 * told apart. The two nullable strings have presence, so null means absent and an empty string is
 * a real value. Tags not listed in the descriptor are kept in unknownFields.
 */
@Export
public data class PriorAuthorizationProto(
    public val id: Int = 0,
    public val status: String = "",
    public val cdu: CoachDashboardUserProto? = null,
    public val userAccessCode: String = "",
    public val drugNameTruncated: String = "",
    public val writtenDate: String = "",
    public val coverMyMedsKey: String? = null,
    public val ufcAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<PriorAuthorizationProto>
        get() = PriorAuthorizationProto.descriptor

    // Computed once on first access, the message being immutable.
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to protoMergeImpl, and the narrowed return type spares callers a cast.
     */
    override fun plus(other: Message?): PriorAuthorizationProto = protoMergeImpl(other)

    /**
     * Implementing Message.Companion lets this object serve wherever a decoder is needed, as
     * CoachDashboardUserProto.Companion does for the cdu field below.
     */
    public companion object : Message.Companion<PriorAuthorizationProto> {
        // Built once, on first access, with every field at its default: id 0, empty strings, and
        // null for cdu and the two nullable strings.
        public val defaultInstance: PriorAuthorizationProto by lazy { PriorAuthorizationProto() }

        // Delegates to decodeWithImpl, which builds the instance from the decoder.
        override fun decodeWith(u: MessageDecoder): PriorAuthorizationProto = decodeWithImpl(u)

        // Each field refers to this::descriptor as a property reference rather than a value,
        // because the descriptor is still being assigned while this list is built. The list runs
        // in field-number order, 1 to 8. Each jsonName is the lowerCamelCase form of the
        // snake_case name, so cover_my_meds_key becomes coverMyMedsKey.
        override val descriptor: MessageDescriptor<PriorAuthorizationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PriorAuthorizationProto",
                messageClass = PriorAuthorizationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "id",
                        value = PriorAuthorizationProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "status",
                        value = PriorAuthorizationProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cover_my_meds_key",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "coverMyMedsKey",
                        value = PriorAuthorizationProto::coverMyMedsKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CoachDashboardUserProto.Companion),
                        jsonName = "cdu",
                        value = PriorAuthorizationProto::cdu
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "ufcAccessCode",
                        value = PriorAuthorizationProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = PriorAuthorizationProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "drug_name_truncated",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "drugNameTruncated",
                        value = PriorAuthorizationProto::drugNameTruncated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "written_date",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "writtenDate",
                        value = PriorAuthorizationProto::writtenDate
                    )
                )
            )
    }
}
