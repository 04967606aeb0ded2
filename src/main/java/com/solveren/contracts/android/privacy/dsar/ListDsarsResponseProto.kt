package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @generated from message `noom_contracts.privacy.dsar.ListDsarsResponseProto`
 */
@Export
public data class ListDsarsResponseProto(
    /**
     * @generated from field: repeated noom_contracts.privacy.dsar.DsarProto result = 1;
     */
    val result: List<DsarProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListDsarsResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ListDsarsResponseProto> {
        public val defaultInstance: ListDsarsResponseProto by lazy { ListDsarsResponseProto() }
        override fun decodeWith(u: MessageDecoder): ListDsarsResponseProto = ListDsarsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListDsarsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.ListDsarsResponseProto",
            messageClass = ListDsarsResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "result",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<DsarProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = DsarProto.Companion)),
                        jsonName = "result",
                        value = ListDsarsResponseProto::result
                    )
                )
            }
        )
    }
}
