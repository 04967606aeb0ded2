/*
 * Describes one legal document as an immutable protobuf message holding its type, the time it was
 * last accepted and whether it is accepted. Decoding, merging and sizing all go through the
 * companion's descriptor, whose three entries map wire numbers 1 to 3 to these properties and
 * their JSON names. The type and the timestamp are nested messages that stay null when absent,
 * while the acceptance flag is a plain boolean.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import com.solveren.contracts.android.coaching.DocumentTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A default instance has no type, no timestamp and isAccepted false, so a missing flag reads the
 * same as an explicit false.
 */
@Export
data class DocumentProto(
    val type: DocumentTypeProto? = null,
    val lastAcceptedTime: Timestamp? = null,
    val isAccepted: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): DocumentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DocumentProto>
        get() = DocumentProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DocumentProto> {
        val defaultInstance: DocumentProto by lazy { DocumentProto() }
        override fun decodeWith(u: MessageDecoder): DocumentProto = DocumentProto.decodeWithImpl(u)

        /**
         * The number on each entry is what goes on the wire, so changing one would make documents
         * encoded earlier decode into the wrong property. jsonName gives the camelCase key used in
         * JSON.
         */
        override val descriptor: MessageDescriptor<DocumentProto> =
        MessageDescriptor(
            fullName = "noom_contracts.coaching.external_coaching.terms_and_conditions.DocumentProto",
            messageClass = DocumentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    number = 1,
                    name = "type",
                    jsonName = "type",
                    type = FieldDescriptor.Type.Message(messageCompanion = DocumentTypeProto.Companion),
                    value = DocumentProto::type
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    number = 2,
                    name = "last_accepted_time",
                    jsonName = "lastAcceptedTime",
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    value = DocumentProto::lastAcceptedTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    number = 3,
                    name = "is_accepted",
                    jsonName = "isAccepted",
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = DocumentProto::isAccepted
                )
            )
        )
    }
}
