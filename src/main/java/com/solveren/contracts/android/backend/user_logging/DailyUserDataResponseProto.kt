/*
 * Defines a protobuf response message, built on pbandk, that carries a list of DailyUserDataProto
 * entries. The companion's descriptor maps field number 1 and JSON name "data" to the data
 * property. pbandk's decode, merge and size helpers read that descriptor to convert between wire
 * bytes and this class. Fields that the descriptor does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.user_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DailyUserDataResponseProto(
    val data: List<DailyUserDataProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): DailyUserDataResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DailyUserDataResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which depends on every property being
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<DailyUserDataResponseProto> {
        override val descriptor: MessageDescriptor<DailyUserDataResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.DailyUserDataResponseProto",
                messageClass = DailyUserDataResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "data",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<DailyUserDataProto>(valueType = FieldDescriptor.Type.Message(messageCompanion =
                                    DailyUserDataProto)),
                            jsonName = "data",
                            value = DailyUserDataResponseProto::data
                            )
                    )
                }
            )
        /**
         * Empty instance with no data and no unknown fields, created on first use.
         */
        val defaultInstance by lazy { DailyUserDataResponseProto() }
        override fun decodeWith(u: MessageDecoder): DailyUserDataResponseProto =
            decodeWithImpl(u)
    }
}
