/*
 * Holds a message whose one optional template field is any one of four face-scan template kinds,
 * stored as a sealed oneof so at most one kind can be set at a time. Each of the four nullable
 * accessors checks the oneof's case and returns that payload, or null when a different kind or
 * nothing is chosen. The companion's descriptor maps those accessors to field numbers 1 to 4 for
 * the pbandk runtime. Decoding and merging are handed to the extension functions decodeWithImpl
 * and protoMergeImpl. Equality, hashing and toString look only at template and unknownFields.
 */
package com.solveren.contracts.android.media.templates

import com.solveren.contracts.android.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeSideBySideTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeSlidingRevealTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeStackedComparisonTemplateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RenderTemplateProto(
    val template: Template<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or is not a
     * RenderTemplateProto.
     */
    override operator fun plus(other: Message?): RenderTemplateProto = protoMergeImpl(other)

    /**
     * Resolves by case, so a message holding a sliding-reveal template yields null here and a
     * value only from futureMeSlidingRevealTemplate.
     */
    public val futureMeSideBySideTemplate: FutureMeSideBySideTemplateProto?
        get() = (template as? Template.FutureMeSideBySideTemplate)?.value

    public val futureMePhotoStripProgressionTemplate: FutureMePhotoStripProgressionTemplateProto?
        get() = (template as? Template.FutureMePhotoStripProgressionTemplate)?.value

    public val futureMeSlidingRevealTemplate: FutureMeSlidingRevealTemplateProto?
        get() = (template as? Template.FutureMeSlidingRevealTemplate)?.value

    public val futureMeStackedComparisonTemplate: FutureMeStackedComparisonTemplateProto?
        get() = (template as? Template.FutureMeStackedComparisonTemplate)?.value

    /**
     * Computed by the Message default on first access and then cached, so later reads do not
     * recompute it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The lazily cached protoSize is left out of the comparison, so two messages are equal exactly
     * when their template and unknown fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderTemplateProto) return false
        if (template != other.template) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing template counts as 0 before being combined with the unknown-fields hash using
        // the usual multiply-by-31 step.
        var result = template?.hashCode() ?: 0
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "RenderTemplateProto(template=$template, unknownFields=$unknownFields)"

    public companion object : Message.Companion<RenderTemplateProto> {
        /**
         * Has no template and an empty unknown-field map, and is built only when first requested,
         * for example by orDefault.
         */
        public val defaultInstance: RenderTemplateProto by lazy { RenderTemplateProto() }

        override fun decodeWith(u: MessageDecoder): RenderTemplateProto = decodeWithImpl(u)

        /**
         * The field numbers declared here must stay in line with the numbers matched in
         * decodeWithImpl, because the decoder chooses the oneof case from the number and casts the
         * value to the type declared here.
         */
        override val descriptor: MessageDescriptor<RenderTemplateProto> = MessageDescriptor(
            "noom_contracts.media.templates.RenderTemplateProto",
            RenderTemplateProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this::descriptor,
                    "future_me_side_by_side_template",
                    1,
                    FieldDescriptor.Type.Message(FutureMeSideBySideTemplateProto.Companion),
                    RenderTemplateProto::futureMeSideBySideTemplate,
                    true,
                    "futureMeSideBySideTemplate"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "future_me_photo_strip_progression_template",
                    2,
                    FieldDescriptor.Type.Message(FutureMePhotoStripProgressionTemplateProto.Companion),
                    RenderTemplateProto::futureMePhotoStripProgressionTemplate,
                    true,
                    "futureMePhotoStripProgressionTemplate"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "future_me_sliding_reveal_template",
                    3,
                    FieldDescriptor.Type.Message(FutureMeSlidingRevealTemplateProto.Companion),
                    RenderTemplateProto::futureMeSlidingRevealTemplate,
                    true,
                    "futureMeSlidingRevealTemplate"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "future_me_stacked_comparison_template",
                    4,
                    FieldDescriptor.Type.Message(FutureMeStackedComparisonTemplateProto.Companion),
                    RenderTemplateProto::futureMeStackedComparisonTemplate,
                    true,
                    "futureMeStackedComparisonTemplate"
                )
            )
        )
    }

    /**
     * Each subclass wraps exactly one payload type, which lets the accessors and the merge code
     * pick a case with type checks and casts.
     */
    public sealed class Template<T>(value: T) : Message.OneOf<T>(value) {
        public class FutureMeSideBySideTemplate(futureMeSideBySideTemplate: FutureMeSideBySideTemplateProto) : Template<FutureMeSideBySideTemplateProto>(futureMeSideBySideTemplate)
        public class FutureMePhotoStripProgressionTemplate(futureMePhotoStripProgressionTemplate: FutureMePhotoStripProgressionTemplateProto) : Template<FutureMePhotoStripProgressionTemplateProto>(futureMePhotoStripProgressionTemplate)
        public class FutureMeSlidingRevealTemplate(futureMeSlidingRevealTemplate: FutureMeSlidingRevealTemplateProto) : Template<FutureMeSlidingRevealTemplateProto>(futureMeSlidingRevealTemplate)
        public class FutureMeStackedComparisonTemplate(futureMeStackedComparisonTemplate: FutureMeStackedComparisonTemplateProto) : Template<FutureMeStackedComparisonTemplateProto>(futureMeStackedComparisonTemplate)
    }
}
