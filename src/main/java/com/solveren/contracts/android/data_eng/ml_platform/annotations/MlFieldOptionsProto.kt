/*
 * Holds a single boolean flag describing a schema field, plus any unknown fields, as a pbandk
 * protobuf message. Its descriptor maps isAccessCode to wire field 1. Its plus and decodeWith hand
 * off to the merge and decode helpers declared alongside the mlFieldProperties extension.
 */
package com.solveren.contracts.android.data_eng.ml_platform.annotations

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MlFieldOptionsProto(
    val isAccessCode: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<MlFieldOptionsProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): MlFieldOptionsProto = protoMergeImpl(other)

    /**
     * The size is cached on first use, which stays valid because the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MlFieldOptionsProto> {
        override fun decodeWith(u: MessageDecoder): MlFieldOptionsProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MlFieldOptionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.annotations.MlFieldOptionsProto",
                messageClass = MlFieldOptionsProto::class,
                messageCompanion = this@Companion,
                fields = buildList(1) {
                    // This field is declared without presence, so false is the default and is
                    // indistinguishable from an absent field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isAccessCode",
                            value = MlFieldOptionsProto::isAccessCode
                        )
                    )
                }
            )

        /**
         * This instance is returned by orDefault when the field options carry no ML extension.
         */
        val defaultInstance: MlFieldOptionsProto by lazy { MlFieldOptionsProto() }
    }
}
