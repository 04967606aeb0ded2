/*
 * Wraps one optional MedicationCompanionProto as protobuf field 1 of a response message, built on
 * pbandk. The companion's descriptor lists that field, and decoding, merging and size calculation
 * all read it. Instances are immutable data classes, so a size that is computed once stays valid.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.usermodel.baselined.features.MedicationCompanionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateCompanionResponseProto(
    public val response: MedicationCompanionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging combines this message's fields with another message's, following the companion
     * descriptor.
     */
    override operator fun plus(other: Message?): UpdateCompanionResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateCompanionResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which is valid only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateCompanionResponseProto> {
        @Suppress("SpellCheckingInspection")
        public override val descriptor: MessageDescriptor<UpdateCompanionResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.medication_companion.service.UpdateCompanionResponseProto",
            messageClass = UpdateCompanionResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "response",
                    number = 1,
                    type = FieldDescriptor.Type.Message(MedicationCompanionProto),
                    value = UpdateCompanionResponseProto::response,
                    jsonName = "response"
                )
            )
        )
        
        /**
         * Decoding walks the descriptor: field 1 is read with MedicationCompanionProto's
         * companion, and unrecognised field numbers are kept in unknownFields.
         */
        public override fun decodeWith(u: MessageDecoder): UpdateCompanionResponseProto = decodeWithImpl(u)
        
        /**
         * A shared empty instance, with response null and no unknown fields, created on first use.
         */
        public val defaultInstance: UpdateCompanionResponseProto by lazy { UpdateCompanionResponseProto() }
    }
}
