/*
 * Declares an immutable event message with three optional fields and connects it to the pbandk
 * runtime. Merging goes through protoMergeImpl and decoding through decodeWithImpl. The
 * companion's descriptor lists each field's number, wire type, JSON name and property getter, so
 * generic pbandk code can encode and read the message.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable, so an unset field (null) stays distinct from one set to an empty
 * string, 0 or false; each FieldDescriptor sets hasPresence = true to match.
 */
@Export
public data class LegacyArticleCompletedEventProto(
    public val contentId: String? = null,
    public val durationInSeconds: Int? = null,
    public val isCoachAssigned: Boolean? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LegacyArticleCompletedEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LegacyArticleCompletedEventProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val and
     * the size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<LegacyArticleCompletedEventProto> {
        /**
         * Built on first use with every field null and no unknown fields.
         */
        public val defaultInstance: LegacyArticleCompletedEventProto by lazy { LegacyArticleCompletedEventProto() }
        override fun decodeWith(u: MessageDecoder): LegacyArticleCompletedEventProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor ties a wire number to a property: for example, number 2 is read
         * through durationInSeconds as an Int32 and is named durationInSeconds in JSON.
         */
        override val descriptor: MessageDescriptor<LegacyArticleCompletedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.curriculum.progress.LegacyArticleCompletedEventProto",
                messageClass = LegacyArticleCompletedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "contentId",
                        value = LegacyArticleCompletedEventProto::contentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "duration_in_seconds",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "durationInSeconds",
                        value = LegacyArticleCompletedEventProto::durationInSeconds
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_coach_assigned",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isCoachAssigned",
                        value = LegacyArticleCompletedEventProto::isCoachAssigned
                    )
                )
            )
    }
}
