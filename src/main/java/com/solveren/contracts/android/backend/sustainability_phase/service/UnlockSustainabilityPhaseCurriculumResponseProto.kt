/*
 * Defines a pbandk protobuf message with one optional field, the sustainability phase state, plus
 * any unrecognized fields kept from decoding. Merging goes through protoMergeImpl and decoding
 * through decodeWithImpl. The companion's descriptor links the field's number, JSON name and
 * property accessor for the runtime.
 */
package com.solveren.contracts.android.backend.sustainability_phase.service

import com.solveren.contracts.android.usermodel.baselined.features.SustainabilityPhaseStateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UnlockSustainabilityPhaseCurriculumResponseProto(
    val sustainabilityPhaseState: SustainabilityPhaseStateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size from Message's default is computed once per instance, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UnlockSustainabilityPhaseCurriculumResponseProto> {
        val defaultInstance by lazy { UnlockSustainabilityPhaseCurriculumResponseProto() }
        override fun decodeWith(u: MessageDecoder) = UnlockSustainabilityPhaseCurriculumResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UnlockSustainabilityPhaseCurriculumResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.sustainability_phase.service.UnlockSustainabilityPhaseCurriculumResponseProto",
                messageClass = UnlockSustainabilityPhaseCurriculumResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sustainability_phase_state",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SustainabilityPhaseStateProto),
                        value = UnlockSustainabilityPhaseCurriculumResponseProto::sustainabilityPhaseState,
                        jsonName = "sustainabilityPhaseState",
                    ),
                )
            )
    }
}
