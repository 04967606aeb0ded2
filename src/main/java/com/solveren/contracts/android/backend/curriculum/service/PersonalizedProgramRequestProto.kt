/*
 * Models a request message that holds one access code string and is encoded and decoded through
 * pbandk's generic Message support. The companion's descriptor lists the single field (wire number
 * 1, JSON name accessCode). Decoding, merging and size calculation all work from that descriptor,
 * and every instance shares it.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
@Suppress("deprecation")
public data class PersonalizedProgramRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Computed on first read and then reused, which holds because all properties are vals, so a
     * built instance never changes size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PersonalizedProgramRequestProto>
        get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl; the class is immutable, so the result is another instance,
     * never a change to this one.
     */
    override operator fun plus(other: Message?): PersonalizedProgramRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<PersonalizedProgramRequestProto> {
        // An instance with an empty accessCode and no unknown fields, built once on first use.
        public val defaultInstance: PersonalizedProgramRequestProto by lazy { PersonalizedProgramRequestProto() }

        override fun decodeWith(u: MessageDecoder): PersonalizedProgramRequestProto = PersonalizedProgramRequestProto.decodeWithImpl(u)

        // The field points back at this descriptor through a property reference, not a read, so it
        // can be named while the descriptor itself is still being built.
        override val descriptor: MessageDescriptor<PersonalizedProgramRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.PersonalizedProgramRequestProto",
            messageCompanion = this,
            messageClass = PersonalizedProgramRequestProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = PersonalizedProgramRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2))),
                            ),
                        ),
                    ),
                ),
            ),
        )
    }
}
