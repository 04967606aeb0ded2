/*
 * Models a request that sets the status of one fax, identified by an integer id and carrying the
 * new status as a nested FaxStatusProto. The companion's descriptor maps fax_id to field 1 as
 * int32 and body to field 2 as a message. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * faxId defaults to 0 and body to null, so defaultInstance has neither an id nor a status.
 */
@Export
data class UpdateFaxStatusRequestProto(
    val faxId: Int = 0,
    val body: FaxStatusProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateFaxStatusRequestProto> {
        val defaultInstance by lazy { UpdateFaxStatusRequestProto() }
        override fun decodeWith(u: MessageDecoder) = UpdateFaxStatusRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * because the descriptor is still being built while its field list is created. jsonName
         * gives the camelCase key.
         */
        override val descriptor: MessageDescriptor<UpdateFaxStatusRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.UpdateFaxStatusRequestProto",
                messageClass = UpdateFaxStatusRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fax_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "faxId",
                        value = UpdateFaxStatusRequestProto::faxId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(FaxStatusProto.Companion),
                        jsonName = "body",
                        value = UpdateFaxStatusRequestProto::body
                    )
                )
            )
    }
}
