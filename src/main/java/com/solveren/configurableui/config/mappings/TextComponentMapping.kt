/*
 * Maps a text proto to Text, converting the style and alignment enums and using Spacing.noSpacing
 * when insets are absent.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.TextComponentProto

/**
 * When the nested text message is absent or its text is null, the component gets an empty string.
 */
internal fun TextComponentProto.toDomain() = Text(
    text = text?.text ?: "",
    style = style.toDomain(),
    alignment = alignment.toDomain(),
    insets = insets?.toDomain() ?: Spacing.noSpacing
)

/**
 * LABEL and TITLE map directly; BODY, unknown and unrecognized styles all become Body.
 */
private fun TextComponentProto.Style.toDomain() = when (this) {
    is TextComponentProto.Style.LABEL -> Text.Style.Label
    is TextComponentProto.Style.TITLE -> Text.Style.Title
    is TextComponentProto.Style.BODY,
    is TextComponentProto.Style.UNKNOWN_STYLE,
    is TextComponentProto.Style.UNRECOGNIZED -> Text.Style.Body
}

/**
 * CENTER and RIGHT map directly; LEFT, unknown and unrecognized alignments all become Left.
 */
private fun TextComponentProto.Alignment.toDomain() = when (this) {
    is TextComponentProto.Alignment.CENTER -> Text.TextAlignment.Center
    is TextComponentProto.Alignment.RIGHT -> Text.TextAlignment.Right
    is TextComponentProto.Alignment.LEFT,
    is TextComponentProto.Alignment.UNRECOGNIZED,
    is TextComponentProto.Alignment.UNKNOWN_ALIGNMENT -> Text.TextAlignment.Left
}
