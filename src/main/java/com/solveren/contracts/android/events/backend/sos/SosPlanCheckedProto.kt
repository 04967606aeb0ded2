/*
 * Defines an immutable protobuf message, serialized with the pbandk library, that records one
 * check of a plan for a civil date: when the check happened, an access code, and the channel,
 * trigger and result enums. Every field is nullable, so null means the field is absent on the
 * wire. The companion's descriptor maps each Kotlin property to its protobuf field number, name
 * and type, and pbandk uses it to encode, decode, size and convert to JSON. Decoding and merging
 * delegate to generated helpers outside this class.
 */
package com.solveren.contracts.android.events.backend.sos

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Wire field numbers come from the descriptor, not the constructor order, so accessCode is field 1
 * even though it is the third parameter. The type name in the descriptor identifies the message,
 * not the Kotlin package.
 */
@Export
public data class SosPlanCheckedProto(
    public val dateToCheck: CivilDateProto? = null,
    public val timeChecked: Timestamp? = null,
    public val accessCode: String? = null,
    public val sosChannel: PlanCheckedEnumsProto.Channel? = null,
    public val sosTrigger: PlanCheckedEnumsProto.Trigger? = null,
    public val sosResult: PlanCheckedEnumsProto.Result? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Narrowing the return type to this class lets merged results chain without casts.
     */
    override operator fun plus(other: Message?): SosPlanCheckedProto = protoMergeImpl(other)
    /**
     * Every property is a val, so the encoded size cannot change after construction and is
     * computed from the descriptor only once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the entry point for decoding, because pbandk's decode extension functions
     * are defined on Message.Companion.
     */
    public companion object : Message.Companion<SosPlanCheckedProto> {
        /**
         * The default instance has all fields null and no unknown fields, so it encodes to zero
         * bytes.
         */
        public val defaultInstance: SosPlanCheckedProto by lazy { SosPlanCheckedProto() }
        override fun decodeWith(u: MessageDecoder): SosPlanCheckedProto = SosPlanCheckedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor passes this::descriptor as a property reference rather than the
         * value, because descriptor is still being initialized here and reading it directly would
         * yield null. hasPresence = true on the string and enum fields keeps an unset field (null)
         * distinct from an empty string or the zero enum value. Fields 1 to 3 also carry an extra
         * unknown-field entry in their options, and fields 4 to 6 carry none.
         */
        override val descriptor: MessageDescriptor<SosPlanCheckedProto> =
            MessageDescriptor<SosPlanCheckedProto>(
                fullName = "noom_contracts.events.backend.sos.SosPlanCheckedProto",
                messageClass = SosPlanCheckedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = SosPlanCheckedProto::accessCode,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "date_to_check",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "dateToCheck",
                            value = SosPlanCheckedProto::dateToCheck,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "time_checked",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "timeChecked",
                            value = SosPlanCheckedProto::timeChecked,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))),
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sos_channel",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PlanCheckedEnumsProto.Channel.Companion, hasPresence = true),
                            jsonName = "sosChannel",
                            value = SosPlanCheckedProto::sosChannel,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sos_trigger",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PlanCheckedEnumsProto.Trigger.Companion, hasPresence = true),
                            jsonName = "sosTrigger",
                            value = SosPlanCheckedProto::sosTrigger,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sos_result",
                            number = 6,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PlanCheckedEnumsProto.Result.Companion, hasPresence = true),
                            jsonName = "sosResult",
                            value = SosPlanCheckedProto::sosResult,
                        )
                    )
            )
    }
}
