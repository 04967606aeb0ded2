/*
 * Decodes and merges RenderTemplateProto and turns a null reference into the shared default
 * instance. Decoding passes a callback to readMessage that rebuilds the oneof from field numbers 1
 * to 4, and the map that readMessage returns becomes the unknown fields. Merging starts from a
 * copy of the other message, works out the template case by case and combines both unknown-field
 * maps.
 */
package com.solveren.contracts.android.media.templates

import com.solveren.contracts.android.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeSideBySideTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeSlidingRevealTemplateProto
import com.solveren.contracts.android.media.templates.face_scan.FutureMeStackedComparisonTemplateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * All four cases write to one local, so if the input carries more than one template field, the
 * last one read is kept.
 */
internal fun RenderTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): RenderTemplateProto {
  var `template`: RenderTemplateProto.Template<*>? = null
  // Any number outside 1 to 4 matches no branch and leaves the template unchanged.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      // The cast depends on the descriptor declaring field 1 as a FutureMeSideBySideTemplateProto
      // message.
      1 -> `template` = RenderTemplateProto.Template.FutureMeSideBySideTemplate(
        value as FutureMeSideBySideTemplateProto
      )

      2 -> `template` = RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate(
        value as FutureMePhotoStripProgressionTemplateProto
      )

      3 -> `template` = RenderTemplateProto.Template.FutureMeSlidingRevealTemplate(
        value as FutureMeSlidingRevealTemplateProto
      )

      // For example, input with field 2 followed by field 4 produces the stacked-comparison case,
      // and the photo-strip value is dropped.
      4 -> `template` = RenderTemplateProto.Template.FutureMeStackedComparisonTemplate(
        value as FutureMeStackedComparisonTemplateProto
      )
    }
  }
  return RenderTemplateProto(
    template,
    unknownFields
  )
}

/**
 * Lets callers read fields without null checks; the JsName annotation sets the name this function
 * is exported under in JavaScript.
 */
@Export
@JsName("orDefaultRenderTemplateProto")
public fun RenderTemplateProto?.orDefault(): RenderTemplateProto = this ?: RenderTemplateProto.defaultInstance

// Templates of the same kind are merged; otherwise the other message's template wins when set.
internal fun RenderTemplateProto.protoMergeImpl(plus: Message?): RenderTemplateProto {
  // A null or differently typed argument gives back the receiver untouched.
  val other = plus as? RenderTemplateProto ?: return this
  // The copy is based on other, but both fields it holds are recomputed below, so the result
  // depends on both messages.
  return other.copy(
    `template` = when {
      // When both sides hold a side-by-side template, their payloads are combined with the payload
      // type's own plus, not replaced.
      template is RenderTemplateProto.Template.FutureMeSideBySideTemplate && other.template is
          RenderTemplateProto.Template.FutureMeSideBySideTemplate -> RenderTemplateProto.Template.FutureMeSideBySideTemplate(
          (template as RenderTemplateProto.Template.FutureMeSideBySideTemplate).`value` +
              (other.`template` as RenderTemplateProto.Template.FutureMeSideBySideTemplate).`value`
      )

      template is RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate && other.template is
          RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate -> RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate(
          (template as RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate).`value` +
              (other.`template` as RenderTemplateProto.Template.FutureMePhotoStripProgressionTemplate).`value`
      )

      template is RenderTemplateProto.Template.FutureMeSlidingRevealTemplate && other.template is
          RenderTemplateProto.Template.FutureMeSlidingRevealTemplate -> RenderTemplateProto.Template.FutureMeSlidingRevealTemplate(
          (template as RenderTemplateProto.Template.FutureMeSlidingRevealTemplate).`value` +
              (other.`template` as RenderTemplateProto.Template.FutureMeSlidingRevealTemplate).`value`
      )

      template is RenderTemplateProto.Template.FutureMeStackedComparisonTemplate && other.template is
          RenderTemplateProto.Template.FutureMeStackedComparisonTemplate -> RenderTemplateProto.Template.FutureMeStackedComparisonTemplate(
          (template as RenderTemplateProto.Template.FutureMeStackedComparisonTemplate).`value` +
              (other.`template` as RenderTemplateProto.Template.FutureMeStackedComparisonTemplate).`value`
      )

      else -> other.`template` ?: template
    },
    unknownFields = unknownFields + other.unknownFields
  )
}
