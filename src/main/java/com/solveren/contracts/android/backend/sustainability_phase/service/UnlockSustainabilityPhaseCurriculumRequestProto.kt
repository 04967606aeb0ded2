/*
 * Defines the request message that carries one access-code string. Its descriptor lets pbandk's
 * generic encoders and JSON mapping find field 1 under the name accessCode. Decoding and merging
 * go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.sustainability_phase.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UnlockSustainabilityPhaseCurriculumRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused, which relies on every field being
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UnlockSustainabilityPhaseCurriculumRequestProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * messageDescriptor is a property reference back to this descriptor, because the
         * descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<UnlockSustainabilityPhaseCurriculumRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.sustainability_phase.service.UnlockSustainabilityPhaseCurriculumRequestProto",
                messageClass = UnlockSustainabilityPhaseCurriculumRequestProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<UnlockSustainabilityPhaseCurriculumRequestProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UnlockSustainabilityPhaseCurriculumRequestProto::accessCode
                    )
                )
            )
        /**
         * This is a lazily created instance with an empty access code, and orDefault returns it
         * for a null receiver.
         */
        val defaultInstance by lazy { UnlockSustainabilityPhaseCurriculumRequestProto() }
    }
}
