/*
 * Defines the protobuf request message for fetching program progress, in the form pbandk
 * generates. The immutable data class carries an access code, an optional last-event timestamp, an
 * optional client civil date and an optional trace id. The companion's descriptor maps each
 * property to a wire field number, a type and a JSON name. Merging through plus and decoding
 * through decodeWith are handed to helper functions.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class ProgramProgressRequestProto(
    val accessCode: String = "",
    val lastUserEventTimestamp: Timestamp? = null,
    val forClientCivilDate: CivilDateProto? = null,
    val traceUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance, because the class is
     * immutable.
     */
    override operator fun plus(other: Message?): ProgramProgressRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once and then cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ProgramProgressRequestProto> get() = Companion.descriptor
    companion object : Message.Companion<ProgramProgressRequestProto> {
        /**
         * An instance with every field at its default, built on first access.
         */
        val defaultInstance by lazy { ProgramProgressRequestProto() }

        override val descriptor: MessageDescriptor<ProgramProgressRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.ProgramProgressRequestProto",
            messageClass = ProgramProgressRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ProgramProgressRequestProto, *>>(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        value = ProgramProgressRequestProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_user_event_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        value = ProgramProgressRequestProto::lastUserEventTimestamp,
                        jsonName = "lastUserEventTimestamp"
                    )
                )
                // Field 3 is traceUuid even though it is declared fourth in the constructor;
                // encoded data is matched by these numbers, so changing any of them breaks
                // compatibility with existing peers.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "trace_uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = ProgramProgressRequestProto::traceUuid,
                        jsonName = "traceUuid"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "for_client_civil_date",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        value = ProgramProgressRequestProto::forClientCivilDate,
                        jsonName = "forClientCivilDate"
                    )
                )
            }
        )

        /**
         * Decoding is handed to decodeWithImpl, which builds the message from the decoder's
         * fields.
         */
        override fun decodeWith(u: MessageDecoder): ProgramProgressRequestProto = ProgramProgressRequestProto.decodeWithImpl(u)
    }
}
