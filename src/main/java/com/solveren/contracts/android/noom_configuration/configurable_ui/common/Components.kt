/*
 * Decodes and merges the protobuf messages for configurable UI components (colors, images,
 * animations, text, buttons, close buttons, axes and spacing) as pbandk extension functions. Each
 * message type gets up to three helpers: orDefault turns a null reference into the shared default
 * instance, decodeWithImpl builds an immutable message from one MessageDecoder pass, and
 * protoMergeImpl combines a message with a later one of the same type. Decoding collects field
 * values into local vars as the decoder reports each field number, then builds the message once at
 * the end. Merging starts from a copy of the later message, so its plain values win, while nested
 * messages are merged recursively, repeated fields are concatenated and unknown fields are joined.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields without null checks, because a null receiver yields the shared default
 * instance instead of a new object.
 */
@JsName("_ColorProto_orDefault")
@Export
public inline fun ColorProto?.orDefault(): ColorProto = this ?: ColorProto.defaultInstance

/**
 * A null or non-ColorProto plus returns the receiver unchanged. The oneof value comes from plus
 * when it is set and otherwise keeps the receiver's choice, so merging a Hex color over a
 * DesignSystem color keeps the Hex. Unknown fields are joined with Map.plus, so an entry in plus
 * replaces a receiver entry with the same field number.
 */
internal fun ColorProto.protoMergeImpl(plus: Message?): ColorProto = (plus as? ColorProto)?.let { it.copy(
    value = if (it.value != null) it.value else this@protoMergeImpl.value,
    unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
) } ?: this

internal fun ColorProto.Companion.decodeWithImpl(u: MessageDecoder): ColorProto {
    // Holds at most one oneof choice. If the stream carries both field 1 and field 2, the one
    // reported last is kept, and with neither the value stays null.
    var value: ColorProto.Value<*>? = null

    // readMessage calls the lambda once for each field it reads and returns the unknown fields.
    // Field numbers the when does not list are simply not assigned here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = ColorProto.Value.DesignSystem(_fieldValue as String)
            2 -> value = ColorProto.Value.Hex(_fieldValue as String)
        }
    }

    return ColorProto(
        value = value,
        unknownFields = unknownFields
    )
}

@JsName("_ImageComponentProto_orDefault")
@Export
public inline fun ImageComponentProto?.orDefault(): ImageComponentProto = this
        ?: ImageComponentProto.defaultInstance

/**
 * Width and height are nullable, so a value missing from plus falls back to the receiver's. Insets
 * are merged through plus when the receiver has them and are otherwise taken from plus, possibly
 * as null. The url is not listed, so it comes from plus even when that is the empty string.
 */
internal fun ImageComponentProto.protoMergeImpl(plus: Message?): ImageComponentProto =
        (plus as? ImageComponentProto)?.let {
            it.copy(
                insets = this@protoMergeImpl.insets?.plus(it.insets) ?: it.insets,
                width = it.width ?: this@protoMergeImpl.width,
                height = it.height ?: this@protoMergeImpl.height,
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun ImageComponentProto.Companion.decodeWithImpl(u: MessageDecoder): ImageComponentProto {
    // The url defaults to the empty string when field 1 is absent. Width and height stay null, so
    // an absent size can be told apart from zero.
    var url: String = ""
    var insets: ComponentSpacingProto? = null
    var width: Float? = null
    var height: Float? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> url = _fieldValue as String
            // Fields 2 and 3 carry width and height, and insets are field 4. For example, a stream
            // with only field 3 = 48.0 yields width null and height 48.0.
            2 -> width = _fieldValue as Float
            3 -> height = _fieldValue as Float
            4 -> insets = _fieldValue as ComponentSpacingProto
        }
    }

    return ImageComponentProto(
        url = url,
        insets = insets,
        width = width,
        height = height,
        unknownFields = unknownFields
    )
}

@JsName("_AnimationComponentProto_orDefault")
@Export
public inline fun AnimationComponentProto?.orDefault(): AnimationComponentProto = this
        ?: AnimationComponentProto.defaultInstance

/**
 * Only the unknown fields are combined, so every declared field is taken from plus as it stands.
 */
internal fun AnimationComponentProto.protoMergeImpl(plus: Message?): AnimationComponentProto =
        (plus as? AnimationComponentProto)?.let {
            it.copy(
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun AnimationComponentProto.Companion.decodeWithImpl(u: MessageDecoder): AnimationComponentProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    // Field 1 is read into the local name and passed to the url parameter. If the field is
    // missing, the url is the empty string.
    return AnimationComponentProto(
        url = name,
        unknownFields = unknownFields
    )
}

@JsName("_TextComponentProto_orDefault")
@Export
public inline fun TextComponentProto?.orDefault(): TextComponentProto = this
        ?: TextComponentProto.defaultInstance

/**
 * Style and alignment are not listed, so they come from plus. Text and insets are merged as nested
 * messages when the receiver has them and are otherwise taken from plus.
 */
internal fun TextComponentProto.protoMergeImpl(plus: Message?): TextComponentProto =
        (plus as? TextComponentProto)?.let {
            it.copy(
                text = this@protoMergeImpl.text?.plus(it.text) ?: it.text,
                insets = this@protoMergeImpl.insets?.plus(it.insets) ?: it.insets,
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun TextComponentProto.Companion.decodeWithImpl(u: MessageDecoder): TextComponentProto {
    var text: TextProto? = null
    // Enums default to their value numbered 0 when the field is absent, as proto3 defaults
    // require.
    var style: TextComponentProto.Style = TextComponentProto.Style.fromValue(0)
    var alignment: TextComponentProto.Alignment = TextComponentProto.Alignment.fromValue(0)
    var insets: ComponentSpacingProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> text = _fieldValue as TextProto
            2 -> style = _fieldValue as TextComponentProto.Style
            3 -> alignment = _fieldValue as TextComponentProto.Alignment
            4 -> insets = _fieldValue as ComponentSpacingProto
        }
    }

    return TextComponentProto(
        text = text,
        style = style,
        alignment = alignment,
        insets = insets,
        unknownFields = unknownFields
    )
}

@JsName("_ButtonComponentProto_orDefault")
@Export
public inline fun ButtonComponentProto?.orDefault(): ButtonComponentProto = this
        ?: ButtonComponentProto.defaultInstance

/**
 * Side effects are appended after the receiver's own, so merging [a] with [b, c] yields [a, b, c],
 * and duplicates are kept. Style comes from plus.
 */
internal fun ButtonComponentProto.protoMergeImpl(plus: Message?): ButtonComponentProto =
        (plus as? ButtonComponentProto)?.let {
            it.copy(
                text = this@protoMergeImpl.text?.plus(it.text) ?: it.text,
                uiAction = this@protoMergeImpl.uiAction?.plus(it.uiAction) ?: it.uiAction,
                sideEffects = this@protoMergeImpl.sideEffects + it.sideEffects,
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun ButtonComponentProto.Companion.decodeWithImpl(u: MessageDecoder): ButtonComponentProto {
    var text: TextProto? = null
    var style: ButtonComponentProto.Style = ButtonComponentProto.Style.fromValue(0)
    var uiAction: ActionProto? = null
    // Stays null until field 4 appears, so a message without side effects never allocates a
    // builder.
    var sideEffects: ListWithSize.Builder<SideEffectProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> text = _fieldValue as TextProto
            2 -> style = _fieldValue as ButtonComponentProto.Style
            3 -> uiAction = _fieldValue as ActionProto
            // Field 4 may arrive several times, each time as a sequence, and every batch is
            // appended to the same builder in stream order.
            4 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply {
                _fieldValue as Sequence<SideEffectProto>
                addAll(_fieldValue)
            }
        }
    }

    // fixed turns the builder collected for field 4, or its null when none appeared, into the list
    // stored in the message.
    return ButtonComponentProto(
        text = text,
        style = style,
        uiAction = uiAction,
        sideEffects = ListWithSize.Builder.fixed(sideEffects),
        unknownFields = unknownFields
    )
}

@JsName("_CloseButtonComponentProto_orDefault")
@Export
public inline fun CloseButtonComponentProto?.orDefault(): CloseButtonComponentProto = this
        ?: CloseButtonComponentProto.defaultInstance

/**
 * Uses the button merge rules without text: uiAction is merged as a nested message and plus's side
 * effects come after the receiver's.
 */
internal fun CloseButtonComponentProto.protoMergeImpl(plus: Message?): CloseButtonComponentProto =
        (plus as? CloseButtonComponentProto)?.let {
            it.copy(
                uiAction = this@protoMergeImpl.uiAction?.plus(it.uiAction) ?: it.uiAction,
                sideEffects = this@protoMergeImpl.sideEffects + it.sideEffects,
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun CloseButtonComponentProto.Companion.decodeWithImpl(u: MessageDecoder): CloseButtonComponentProto {
    var uiAction: ActionProto? = null
    var sideEffects: ListWithSize.Builder<SideEffectProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> uiAction = _fieldValue as ActionProto
            // Repeated field 2 is collected the same way as the button's field 4, one batch at a
            // time into a lazily created builder.
            2 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply {
                _fieldValue as Sequence<SideEffectProto>
                addAll(_fieldValue)
            }
        }
    }

    return CloseButtonComponentProto(
        uiAction = uiAction,
        sideEffects = ListWithSize.Builder.fixed(sideEffects),
        unknownFields = unknownFields
    )
}

@JsName("_ComponentAxisProto_orDefault")
@Export
public inline fun ComponentAxisProto?.orDefault(): ComponentAxisProto = this
        ?: ComponentAxisProto.defaultInstance

internal fun ComponentAxisProto.protoMergeImpl(plus: Message?): ComponentAxisProto =
        (plus as? ComponentAxisProto)?.let {
            it.copy(
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun ComponentAxisProto.Companion.decodeWithImpl(u: MessageDecoder): ComponentAxisProto {
    // The lambda ignores every field, so whatever the decoder reads survives only in
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ComponentAxisProto(
        unknownFields = unknownFields
    )
}

@JsName("_ComponentSpacingProto_orDefault")
@Export
public inline fun ComponentSpacingProto?.orDefault(): ComponentSpacingProto = this
        ?: ComponentSpacingProto.defaultInstance

/**
 * Spacing values are not merged one side at a time. The result takes all four sides from plus,
 * including zero-valued defaults, and adds the joined unknown fields.
 */
internal fun ComponentSpacingProto.protoMergeImpl(plus: Message?): ComponentSpacingProto =
        (plus as? ComponentSpacingProto)?.let {
            it.copy(
                unknownFields = this@protoMergeImpl.unknownFields + it.unknownFields
            )
        } ?: this

internal fun ComponentSpacingProto.Companion.decodeWithImpl(u: MessageDecoder): ComponentSpacingProto {
    // Each side defaults to enum value 0 when its field is missing, and a repeated field number
    // keeps the last value read.
    var top: ComponentSpacingProto.Value = ComponentSpacingProto.Value.fromValue(0)
    var start: ComponentSpacingProto.Value = ComponentSpacingProto.Value.fromValue(0)
    var end: ComponentSpacingProto.Value = ComponentSpacingProto.Value.fromValue(0)
    var bottom: ComponentSpacingProto.Value = ComponentSpacingProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> top = _fieldValue as ComponentSpacingProto.Value
            2 -> start = _fieldValue as ComponentSpacingProto.Value
            3 -> end = _fieldValue as ComponentSpacingProto.Value
            4 -> bottom = _fieldValue as ComponentSpacingProto.Value
        }
    }

    return ComponentSpacingProto(
        top = top,
        left = start,
        bottom = end,
        right = bottom,
        unknownFields = unknownFields
    )
}
