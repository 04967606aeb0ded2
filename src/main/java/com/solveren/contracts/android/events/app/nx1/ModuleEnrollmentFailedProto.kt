/*
 * A pbandk protobuf message that carries one string module id. Its companion holds the descriptor
 * that pbandk uses to encode, decode, merge and map it to JSON, and any fields decoding does not
 * recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ModuleEnrollmentFailedProto(
    val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ModuleEnrollmentFailedProto = protoMergeImpl(other)

    /**
     * The size is worked out once, on first access, and then cached; this holds only because every
     * field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ModuleEnrollmentFailedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ModuleEnrollmentFailedProto> {
        /**
         * All-default instance, built lazily on first use.
         */
        public val defaultInstance: ModuleEnrollmentFailedProto by lazy {
            ModuleEnrollmentFailedProto() }

        override fun decodeWith(u: MessageDecoder): ModuleEnrollmentFailedProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ModuleEnrollmentFailedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.ModuleEnrollmentFailedProto",
                messageClass = ModuleEnrollmentFailedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 and the name module_id must match the wire schema; jsonName
                    // sets the camel-case key used in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleEnrollmentFailedProto::moduleId
                        )
                    )
                }
            )
    }
}
