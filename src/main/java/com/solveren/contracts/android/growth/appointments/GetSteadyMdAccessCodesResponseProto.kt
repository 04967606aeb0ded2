/*
 * Holds a decoded response carrying a list of access code strings and a total count, plus any wire
 * fields it does not recognise. The companion's descriptor maps wire fields 1 and 2 to these two
 * properties. Decoding is delegated to decodeWithImpl and merging to protoMergeImpl, and both are
 * defined with the service helpers.
 */
package com.solveren.contracts.android.growth.appointments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSteadyMdAccessCodesResponseProto(
    val accessCodes: List<String> = emptyList(),
    val totalCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    @Suppress("DEPRECATION")
    companion object : Message.Companion<GetSteadyMdAccessCodesResponseProto> {
        val defaultInstance by lazy { GetSteadyMdAccessCodesResponseProto() }

        override val descriptor: MessageDescriptor<GetSteadyMdAccessCodesResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.appointments.GetSteadyMdAccessCodesResponseProto",
            messageClass = GetSteadyMdAccessCodesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "access_codes", number = 1, type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(), packed = false), jsonName = "accessCodes", value = GetSteadyMdAccessCodesResponseProto::accessCodes),
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "total_count", number = 2, type = FieldDescriptor.Type.Primitive.Int32(), jsonName = "totalCount", value = GetSteadyMdAccessCodesResponseProto::totalCount)
            )
        )

        override fun decodeWith(u: MessageDecoder): GetSteadyMdAccessCodesResponseProto = decodeWithImpl(u)
    }
}
