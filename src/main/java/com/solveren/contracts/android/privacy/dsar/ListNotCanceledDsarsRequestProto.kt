package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * @generated from message `noom_contracts.privacy.dsar.ListNotCanceledDsarsRequestProto`
 */
@Export
public data class ListNotCanceledDsarsRequestProto(
    /**
     * @generated from field: google.protobuf.Timestamp start_date = 1;
     */
    val startDate: Timestamp? = null,
    /**
     * @generated from field: google.protobuf.Timestamp end_date = 2;
     */
    val endDate: Timestamp? = null,
    /**
     * @generated from field: noom_contracts.privacy.dsar.ActionEnumProto.Action action = 3;
     */
    val action: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListNotCanceledDsarsRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ListNotCanceledDsarsRequestProto> get() = ListNotCanceledDsarsRequestProto.descriptor

    public companion object : Message.Companion<ListNotCanceledDsarsRequestProto> {
        public val defaultInstance: ListNotCanceledDsarsRequestProto by lazy { ListNotCanceledDsarsRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListNotCanceledDsarsRequestProto = ListNotCanceledDsarsRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListNotCanceledDsarsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.ListNotCanceledDsarsRequestProto",
            messageClass = ListNotCanceledDsarsRequestProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "start_date",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "startDate",
                        value = ListNotCanceledDsarsRequestProto::startDate
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "end_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "endDate",
                        value = ListNotCanceledDsarsRequestProto::endDate
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActionEnumProto.Action.Companion),
                        jsonName = "action",
                        value = ListNotCanceledDsarsRequestProto::action,
                        // custom field option 1052 carried as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            }
        )
    }
}
