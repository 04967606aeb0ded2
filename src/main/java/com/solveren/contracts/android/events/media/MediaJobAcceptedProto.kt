/*
 * Defines MediaJobAcceptedProto, a message holding a job id, a list of render templates and an
 * optional access code. Its descriptor ties each property to a wire number and JSON name. The
 * companion uses that descriptor to decode and also hands out a shared default instance, while
 * merging and decoding delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.media

import com.solveren.contracts.android.media.templates.RenderTemplateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * jobId defaults to an empty string, but accessCode is nullable so an unset code can be told apart
 * from an empty one.
 */
@Export
data class MediaJobAcceptedProto(
    @property:JsName("jobId") val jobId: String = "",
    @property:JsName("renders") val renders: List<RenderTemplateProto> = emptyList(),
    @property:JsName("accessCode") val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MediaJobAcceptedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaJobAcceptedProto> get() = Companion.descriptor
    /**
     * Computed once on first access and reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MediaJobAcceptedProto> {
        /**
         * Built lazily on first use and then shared by every caller.
         */
        val defaultInstance: MediaJobAcceptedProto by lazy { MediaJobAcceptedProto() }

        override fun decodeWith(u: MessageDecoder): MediaJobAcceptedProto = MediaJobAcceptedProto.decodeWithImpl(u)

        /**
         * Wire numbers follow these entries, not the constructor order: access_code is field 2 and
         * renders is field 3.
         */
        override val descriptor: MessageDescriptor<MediaJobAcceptedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.media.MediaJobAcceptedProto",
                messageClass = MediaJobAcceptedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "job_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jobId",
                            value = MediaJobAcceptedProto::jobId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = MediaJobAcceptedProto::accessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "renders",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RenderTemplateProto.Companion)),
                            jsonName = "renders",
                            value = MediaJobAcceptedProto::renders
                        )
                    )
            )
    }
}
