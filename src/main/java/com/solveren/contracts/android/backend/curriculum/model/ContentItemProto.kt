/*
 * Defines an immutable protobuf message for one curriculum content item, built on the pbandk
 * runtime. Constructor properties hold the field values. The companion's descriptor maps each
 * property to its proto name, wire number, type and JSON name, and this is the table that generic
 * pbandk code reads. Decoding goes through the companion's decodeWith and merging goes through
 * plus, both of which hand off to the decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.content.ArticleTriggerProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Non-null strings default to "", so an empty value and an unset one look the same. Nullable
 * properties use null for an absent field. unknownFields holds entries whose numbers are not in
 * the descriptor.
 */
@Export
public data class ContentItemProto(
    public val contentId: String = "",
    public val programUuid: String = "",
    public val title: String = "",
    @Deprecated(message = "Field marked deprecated in noom_contracts/backend/curriculum/model/content_item.proto")
    public val articleTriggers: List<ArticleTriggerProto> = emptyList(),
    public val contentConsumedPayload: String = "",
    public val moduleId: String? = null,
    public val contentUrl: String? = null,
    public val contentAudioUrl: String? = null,
    public val expectedDurationInSeconds: Int? = null,
    public val contentImageUrl: String? = null,
    public val format: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once on first use. This cache stays valid because every property is a
     * val, and a copy() gets its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held in the companion, so no per-instance table is
     * built.
     */
    override val descriptor: MessageDescriptor<ContentItemProto> get() = Companion.descriptor

    /**
     * Merging hands off to protoMergeImpl and returns a new ContentItemProto, leaving this
     * instance unchanged.
     */
    public override operator fun plus(other: Message?): ContentItemProto = protoMergeImpl(other)

    public companion object : Message.Companion<ContentItemProto> {
        // Created only on first access, with every property at its constructor default.
        public val defaultInstance: ContentItemProto by lazy { ContentItemProto() }

        // This is the entry point pbandk uses to build this type from encoded input.
        override fun decodeWith(u: MessageDecoder): ContentItemProto = decodeWithImpl(u)

        // The field entries pass a property reference to descriptor rather than its value. This
        // lets them be created while descriptor itself is still being initialized.
        override val descriptor: MessageDescriptor<ContentItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.ContentItemProto",
                messageClass = ContentItemProto::class,
                messageCompanion = this,
                fields = buildList(11) {
                // Entries are listed by wire number from 1 to 11, not in constructor order. The
                // buildList capacity of 11 matches the entry count.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contentId",
                    value = ContentItemProto::contentId
                ))
                // hasPresence = true pairs with the nullable moduleId, so a missing field 2 stays
                // null. A missing content_id (number 1), by contrast, decodes to "".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "moduleId",
                    value = ContentItemProto::moduleId
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program_uuid",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "programUuid",
                    value = ContentItemProto::programUuid
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "title",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = ContentItemProto::title
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_url",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "contentUrl",
                    value = ContentItemProto::contentUrl
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_audio_url",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "contentAudioUrl",
                    value = ContentItemProto::contentAudioUrl
                ))
                // Because of presence, an explicit 0 stays distinct from an absent duration, which
                // decodes to null.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "expected_duration_in_seconds",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "expectedDurationInSeconds",
                    value = ContentItemProto::expectedDurationInSeconds
                ))
                // The deprecated option mirrors the Kotlin @Deprecated on articleTriggers. The
                // descriptor still lists the field under number 8, as a list of
                // ArticleTriggerProto messages.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "article_triggers",
                    number = 8,
                    type = FieldDescriptor.Type.Repeated<ArticleTriggerProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = ArticleTriggerProto.Companion)),
                    jsonName = "articleTriggers",
                    value = ContentItemProto::articleTriggers,
                    options = FieldOptions(deprecated = true)
                ))
                // content_consumed_payload has no presence, so its missing and empty cases both
                // become "".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_consumed_payload",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contentConsumedPayload",
                    value = ContentItemProto::contentConsumedPayload
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_image_url",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "contentImageUrl",
                    value = ContentItemProto::contentImageUrl
                ))
                // Adding a field means adding a constructor property and an entry here, and
                // raising the buildList capacity to match.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "format",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "format",
                    value = ContentItemProto::format
                ))
                }
            )
    }
}
