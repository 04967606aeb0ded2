/*
 * Defines a pbandk protobuf message that carries a user access code and an optional model enum,
 * which default to an empty string and null. The companion's descriptor lists both fields with
 * their wire numbers, and pbandk uses it to encode the message. Decoding goes through decodeWith
 * to decodeWithImpl, and merging through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.scheduled.marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class ScheduledEltvGenerationProto constructor(
    val userAccessCode: String = "",
    val model: EltvGenerationEnumsProto.Model? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with another message type returns this unchanged; protoMergeImpl
     * decides which side wins for each field.
     */
    override operator fun plus(other: Message?): ScheduledEltvGenerationProto = protoMergeImpl(this, other)
    override val descriptor: pbandk.MessageDescriptor<ScheduledEltvGenerationProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first read, and then reused; every field is a val, so the
     * cached size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<ScheduledEltvGenerationProto> {
        /**
         * A single shared all-defaults instance, created on first use; orDefault returns it in
         * place of null.
         */
        val defaultInstance by lazy { ScheduledEltvGenerationProto() }
        override fun decodeWith(u: MessageDecoder): ScheduledEltvGenerationProto = decodeWithImpl(u)
        
        override val descriptor: MessageDescriptor<ScheduledEltvGenerationProto> = MessageDescriptor(
            fullName = "noom_contracts.events.scheduled.marketing.ScheduledEltvGenerationProto",
            messageClass = ScheduledEltvGenerationProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ScheduledEltvGenerationProto, *>>(2) {
                // Field number 1 must match case 1 in decodeWithImpl, which casts the decoded
                // value to String.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = ScheduledEltvGenerationProto::userAccessCode
                    )
                )
                // hasPresence is true because model is nullable: null means the field was absent,
                // which differs from any enum value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "model",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = EltvGenerationEnumsProto.Model.Companion, hasPresence = true),
                        jsonName = "model",
                        value = ScheduledEltvGenerationProto::model
                    )
                )
            }
        )
    }
}
