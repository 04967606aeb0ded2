/*
 * Declares the immutable message SexAssignedAtBirthConfirmedProto, which has one enum field. Its
 * companion supplies the shared default instance, the decoding entry point and the descriptor that
 * the pbandk runtime uses to encode, decode and map the field to JSON.
 */
package com.solveren.contracts.android.events.backend

import com.solveren.contracts.android.backend.user.model.SexProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SexAssignedAtBirthConfirmedProto(
    val selectedSex: SexProto.Value = SexProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SexAssignedAtBirthConfirmedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SexAssignedAtBirthConfirmedProto> get() = Companion.descriptor

    /**
     * Computed once on first use, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SexAssignedAtBirthConfirmedProto> {
        val defaultInstance: SexAssignedAtBirthConfirmedProto by lazy { SexAssignedAtBirthConfirmedProto() }

        /**
         * This is the entry point the runtime calls, and the field-by-field reading happens in
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): SexAssignedAtBirthConfirmedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SexAssignedAtBirthConfirmedProto> =
            MessageDescriptor(
                "noom_contracts.events.backend.SexAssignedAtBirthConfirmedProto",
                SexAssignedAtBirthConfirmedProto::class, this, listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "selected_sex", number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = SexProto.Value.Companion
                        ), value = SexAssignedAtBirthConfirmedProto::selectedSex,
                        jsonName = "selectedSex"
                    )
                )
            )
    }
}
