/*
 * Describes the request message for fetching daily curriculum content, with three string fields:
 * an access code, a program UUID and a date. Each field defaults to the empty string, as proto3
 * scalar strings do. The companion's descriptor lists the fields with their wire numbers 1 to 3
 * and their JSON names, and pbandk uses it to encode, decode and merge the message. Every field
 * carries the same custom option, held in the unknown-field map of its FieldOptions.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class DailyContentRequestProto(
    val accessCode: String = "",
    val programUuid: String = "",
    val dateStr: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Encoded size, worked out lazily and cached after the first read; all fields are immutable
     * vals, so the value stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the merged result from protoMergeImpl; the receiver cannot change, since its
     * properties are vals.
     */
    override operator fun plus(other: Message?): DailyContentRequestProto = protoMergeImpl(other)

    companion object : Message.Companion<DailyContentRequestProto> {

        // Shared empty request with all three strings blank, built only when first used.
        val defaultInstance by lazy { DailyContentRequestProto() }

        override fun decodeWith(u: MessageDecoder): DailyContentRequestProto = DailyContentRequestProto.decodeWithImpl(u)

        // The capacity of 3 given to buildList matches the three add calls below; wire numbers,
        // not list order, decide each field's tag.
        override val descriptor: MessageDescriptor<DailyContentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.DailyContentRequestProto",
                messageClass = DailyContentRequestProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = DailyContentRequestProto::accessCode,
                            // Custom field option 1052 is carried as an unknown field
                            options = FieldOptions(unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            ))
                        )
                    )
                    // Uses the same option map as access_code, so a change to that option has to
                    // be repeated in all three entries.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = DailyContentRequestProto::programUuid,
                            options = FieldOptions(unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            ))
                        )
                    )
                    // date_str is typed as a plain string, and the descriptor applies no date
                    // format to it, so any parsing is left to whoever reads the field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "date_str",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "dateStr",
                            value = DailyContentRequestProto::dateStr,
                            options = FieldOptions(unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            ))
                        )
                    )
                }
            )
    }
}
