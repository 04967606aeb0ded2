/*
 * Defines an immutable reply message with one field, number 1, that holds an optional
 * MedicationCompanionProto, and hooks it into pbandk's generic encoding. The companion's
 * descriptor is the single field table that pbandk uses to encode, decode and merge this message,
 * and every instance returns that same descriptor.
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
public data class EnableCompanionResponseProto(
    public val response: MedicationCompanionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed on first read and then cached, which holds because every property is a
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): EnableCompanionResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EnableCompanionResponseProto> get() = Companion.descriptor

    public companion object : Message.Companion<EnableCompanionResponseProto> {
        override val descriptor: MessageDescriptor<EnableCompanionResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.medication_companion.service.EnableCompanionResponseProto",
            messageClass = EnableCompanionResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The parent descriptor is passed as a property reference because it is still
                // being assigned while this list is built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "response",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionProto.Companion),
                        jsonName = "response",
                        value = EnableCompanionResponseProto::response
                    )
                )
            }
        )

        /**
         * Rebuilds an instance from the field table above, so a new field must be added both to
         * the constructor and to that list.
         */
        override fun decodeWith(u: MessageDecoder): EnableCompanionResponseProto =
            decodeWithImpl(u)

        public val defaultInstance: EnableCompanionResponseProto by lazy { EnableCompanionResponseProto() }
    }
}
