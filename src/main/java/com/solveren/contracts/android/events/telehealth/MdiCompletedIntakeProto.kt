/*
 * Defines an immutable protobuf message for the pbandk runtime that carries a user access code and
 * a case id for a completed intake. Both fields are proto3 strings without presence, so an empty
 * string and an absent field decode the same way. The companion's descriptor maps field numbers 1
 * and 2 to the two properties.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MdiCompletedIntakeProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance and leaves this one unchanged. The return type narrows the
     * generic Message result to this class.
     */
    override operator fun plus(other: Message?): MdiCompletedIntakeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MdiCompletedIntakeProto> get() = Companion.descriptor
    /**
     * Cached lazily for the instance's lifetime. A different size requires building a new
     * instance, for example with copy().
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MdiCompletedIntakeProto> {
        val defaultInstance: MdiCompletedIntakeProto by lazy { MdiCompletedIntakeProto() }

        /**
         * The companion is what pbandk receives when asked to decode this type; defaultInstance is
         * the all-empty message.
         */
        override fun decodeWith(u: MessageDecoder): MdiCompletedIntakeProto = MdiCompletedIntakeProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MdiCompletedIntakeProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.MdiCompletedIntakeProto",
            messageClass = MdiCompletedIntakeProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Changing number 1 or 2, or either type, breaks compatibility with messages
                // already encoded under this schema.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = MdiCompletedIntakeProto::userAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = MdiCompletedIntakeProto::caseId
                    )
                )
            }
        )

    }

}
