/*
 * Defines a pbandk protobuf message that holds a repeated list of course pack detail messages and
 * keeps any fields the decoder did not recognize. Merging through plus and decoding through the
 * companion are handed to protoMergeImpl and decodeWithImpl. The descriptor maps the list to wire
 * field 1 and to the JSON name coursePacks.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.backend.curriculum.service.CoursePackDetailsResponseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoursePacksConfigProto(
    val coursePacks: List<CoursePackDetailsResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CoursePacksConfigProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached, which works only because every property is
     * a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<CoursePacksConfigProto> {
        /**
         * A shared empty instance, built lazily on first use; orDefault returns it in place of a
         * null message.
         */
        val defaultInstance: CoursePacksConfigProto by lazy { CoursePacksConfigProto() }
        override fun decodeWith(u: MessageDecoder): CoursePacksConfigProto = decodeWithImpl(u)
        
        /**
         * Field 1 is repeated, so each occurrence read from the wire is appended to the list
         * rather than replacing the earlier ones.
         */
        override val descriptor: MessageDescriptor<CoursePacksConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.CoursePacksConfigProto",
            messageClass = CoursePacksConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "course_packs",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = CoursePackDetailsResponseProto.Companion)),
                    jsonName = "coursePacks",
                    value = CoursePacksConfigProto::coursePacks
                )
            )
        )
    }
}
