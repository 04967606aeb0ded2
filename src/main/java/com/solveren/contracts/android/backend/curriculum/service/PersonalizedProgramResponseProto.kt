/*
 * Models the reply message, which carries an optional nested PersonalizedProgramConfigProto as
 * field 1. A null value means the field is absent, and defaultInstance is in that state. Decoding
 * goes from the companion's decodeWith to decodeWithImpl. The descriptor's message-typed field
 * hands the nested bytes to PersonalizedProgramConfigProto's own companion.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.config.PersonalizedProgramConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("deprecation")
public data class PersonalizedProgramResponseProto(
    public val personalizedProgram: PersonalizedProgramConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Cached on first read, so it reports the size of the values held at that moment.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PersonalizedProgramResponseProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): PersonalizedProgramResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<PersonalizedProgramResponseProto> {
        public val defaultInstance: PersonalizedProgramResponseProto by lazy { PersonalizedProgramResponseProto() }

        // Entry point pbandk calls to read this type; it forwards to the generated decodeWithImpl.
        override fun decodeWith(u: MessageDecoder): PersonalizedProgramResponseProto = PersonalizedProgramResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PersonalizedProgramResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.PersonalizedProgramResponseProto",
            messageCompanion = this,
            messageClass = PersonalizedProgramResponseProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "personalized_program",
                    number = 1,
                    type = FieldDescriptor.Type.Message<PersonalizedProgramConfigProto>(
                        messageCompanion = PersonalizedProgramConfigProto,
                    ),
                    jsonName = "personalizedProgram",
                    value = PersonalizedProgramResponseProto::personalizedProgram,
                ),
            ),
        )
    }
}
