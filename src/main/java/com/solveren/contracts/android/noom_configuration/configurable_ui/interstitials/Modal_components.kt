/*
 * Provides protobuf support code for a modal built from components. It has null-to-default
 * accessors, decoders that build each message from a pbandk MessageDecoder, and merge functions
 * that combine two instances of the same message. A ModalComponentProto holds at most one of six
 * component kinds. The header, buttons and composite kinds are nested messages with their own
 * decoder and merger, and a composite can contain further ModalComponentProto values, so decoding
 * and merging recurse through that tree. Each decoder fills local variables from a field callback
 * and builds the message once reading ends, and each merger returns a copy of its argument with
 * this instance's data folded in.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ButtonComponentProto

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.AnimationComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.CloseButtonComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ColorProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentAxisProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentSpacingProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ImageComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.TextComponentProto

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver, or the shared default instance when the receiver is null, so callers can
 * read fields of an absent message without null checks. The five extensions below do the same for
 * the nested types.
 */
@Export
@JsName("orDefaultModalComponentProto")
fun ModalComponentProto?.orDefault(): ModalComponentProto =
    this ?: ModalComponentProto.defaultInstance

@Export
@JsName("orDefaultModalComponentProtoHeaderComponent")
fun ModalComponentProto.HeaderComponent?.orDefault(): ModalComponentProto.HeaderComponent =
    this ?: ModalComponentProto.HeaderComponent.defaultInstance

@Export
@JsName("orDefaultModalComponentProtoHeaderComponentForeground")
fun ModalComponentProto.HeaderComponent.Foreground?.orDefault(): ModalComponentProto.HeaderComponent.Foreground =
    this ?: ModalComponentProto.HeaderComponent.Foreground.defaultInstance

@Export
@JsName("orDefaultModalComponentProtoHeaderComponentBackground")
fun ModalComponentProto.HeaderComponent.Background?.orDefault(): ModalComponentProto.HeaderComponent.Background =
    this ?: ModalComponentProto.HeaderComponent.Background.defaultInstance

@Export
@JsName("orDefaultModalComponentProtoButtonsComponent")
fun ModalComponentProto.ButtonsComponent?.orDefault(): ModalComponentProto.ButtonsComponent =
    this ?: ModalComponentProto.ButtonsComponent.defaultInstance

@Export
@JsName("orDefaultModalComponentProtoCompositeComponent")
fun ModalComponentProto.CompositeComponent?.orDefault(): ModalComponentProto.CompositeComponent =
    this ?: ModalComponentProto.CompositeComponent.defaultInstance

/**
 * Decodes a modal component. readMessage invokes the lambda for each recognized field and returns
 * whatever it could not match, which is kept as unknownFields.
 */
internal fun ModalComponentProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto {
    // Fields 1 to 6 form a oneof where each assignment replaces the previous one, so if the input
    // carries both field 1 and field 5, only the one read last survives. The value stays null when
    // none of them is present.
    var value: ModalComponentProto.Value<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> value = ModalComponentProto.Value.Text(fieldValue as TextComponentProto)
            2 -> value = ModalComponentProto.Value.Image(fieldValue as ImageComponentProto)
            3 -> value = ModalComponentProto.Value.Animation(fieldValue as AnimationComponentProto)
            4 -> value = ModalComponentProto.Value.Header(fieldValue as ModalComponentProto.HeaderComponent)
            5 -> value = ModalComponentProto.Value.Buttons(fieldValue as ModalComponentProto.ButtonsComponent)
            6 -> value = ModalComponentProto.Value.Composite(fieldValue as ModalComponentProto.CompositeComponent)
        }
    }
    return ModalComponentProto(value, unknownFields)
}

/**
 * Merges plus into this, and a null plus or one of another message type leaves this unchanged. The
 * result starts as a copy of plus, so plus's values take precedence unless they are merged below.
 */
internal fun ModalComponentProto.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto = (plus as? ModalComponentProto)?.let {
    it.copy(
        value =
            if (value is ModalComponentProto.Value.Text && it.value is ModalComponentProto.Value.Text) {
                // Both sides hold the same oneof case, so the two submessages are merged rather
                // than one replacing the other. The same applies to each case below.
                ModalComponentProto.Value.Text((value as ModalComponentProto.Value.Text).value + (it.value as ModalComponentProto.Value.Text).value)
            } else if (value is ModalComponentProto.Value.Image && it.value is ModalComponentProto.Value.Image) {
                ModalComponentProto.Value.Image((value as ModalComponentProto.Value.Image).value + (it.value as ModalComponentProto.Value.Image).value)
            } else if (value is ModalComponentProto.Value.Animation && it.value is ModalComponentProto.Value.Animation) {
                ModalComponentProto.Value.Animation((value as ModalComponentProto.Value.Animation).value + (it.value as ModalComponentProto.Value.Animation).value)
            } else if (value is ModalComponentProto.Value.Header && it.value is ModalComponentProto.Value.Header) {
                ModalComponentProto.Value.Header((value as ModalComponentProto.Value.Header).value + (it.value as ModalComponentProto.Value.Header).value)
            } else if (value is ModalComponentProto.Value.Buttons && it.value is ModalComponentProto.Value.Buttons) {
                ModalComponentProto.Value.Buttons((value as ModalComponentProto.Value.Buttons).value + (it.value as ModalComponentProto.Value.Buttons).value)
            } else if (value is ModalComponentProto.Value.Composite && it.value is ModalComponentProto.Value.Composite) {
                ModalComponentProto.Value.Composite((value as ModalComponentProto.Value.Composite).value + (it.value as ModalComponentProto.Value.Composite).value)
            } else {
                // When the cases differ or one side is missing, plus's case wins. For example,
                // this holding Text and plus holding Image gives Image, while plus holding nothing
                // keeps this's Text.
                it.value ?: value
            },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a header foreground, whose fields 1 and 2 are a oneof where the last field read wins.
 */
internal fun ModalComponentProto.HeaderComponent.Foreground.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto.HeaderComponent.Foreground {
    var value: ModalComponentProto.HeaderComponent.Foreground.Value<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> value = ModalComponentProto.HeaderComponent.Foreground.Value.Image(fieldValue as ImageComponentProto)
            2 -> value = ModalComponentProto.HeaderComponent.Foreground.Value.Animation(fieldValue as AnimationComponentProto)
        }
    }
    return ModalComponentProto.HeaderComponent.Foreground(value, unknownFields)
}

/**
 * Uses the same merge rules as for ModalComponentProto, restricted to the image and animation
 * cases.
 */
internal fun ModalComponentProto.HeaderComponent.Foreground.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto.HeaderComponent.Foreground = (plus as? ModalComponentProto.HeaderComponent.Foreground)?.let {
    it.copy(
        value =
            if (value is ModalComponentProto.HeaderComponent.Foreground.Value.Image && it.value is ModalComponentProto.HeaderComponent.Foreground.Value.Image) {
                ModalComponentProto.HeaderComponent.Foreground.Value.Image((value as ModalComponentProto.HeaderComponent.Foreground.Value.Image).value + (it.value as ModalComponentProto.HeaderComponent.Foreground.Value.Image).value)
            } else if (value is ModalComponentProto.HeaderComponent.Foreground.Value.Animation && it.value is ModalComponentProto.HeaderComponent.Foreground.Value.Animation) {
                ModalComponentProto.HeaderComponent.Foreground.Value.Animation((value as ModalComponentProto.HeaderComponent.Foreground.Value.Animation).value + (it.value as ModalComponentProto.HeaderComponent.Foreground.Value.Animation).value)
            } else {
                it.value ?: value
            },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a header background. Color (field 3) sits outside the oneof, so it is kept alongside
 * either an image or an animation.
 */
internal fun ModalComponentProto.HeaderComponent.Background.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto.HeaderComponent.Background {
    var color: ColorProto? = null
    var value: ModalComponentProto.HeaderComponent.Background.Value<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> value = ModalComponentProto.HeaderComponent.Background.Value.Image(fieldValue as ImageComponentProto)
            2 -> value = ModalComponentProto.HeaderComponent.Background.Value.Animation(fieldValue as AnimationComponentProto)
            3 -> color = (fieldValue as ColorProto)
        }
    }
    return ModalComponentProto.HeaderComponent.Background(color, value, unknownFields)
}

internal fun ModalComponentProto.HeaderComponent.Background.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto.HeaderComponent.Background = (plus as? ModalComponentProto.HeaderComponent.Background)?.let {
    // When this has a color, it is merged with plus's color; otherwise plus's color is used, and
    // the result is null only if neither side has one.
    it.copy(
        color = color?.plus(it.color) ?: it.color,
        value =
            if (value is ModalComponentProto.HeaderComponent.Background.Value.Image && it.value is ModalComponentProto.HeaderComponent.Background.Value.Image) {
                ModalComponentProto.HeaderComponent.Background.Value.Image((value as ModalComponentProto.HeaderComponent.Background.Value.Image).value + (it.value as ModalComponentProto.HeaderComponent.Background.Value.Image).value)
            } else if (value is ModalComponentProto.HeaderComponent.Background.Value.Animation && it.value is ModalComponentProto.HeaderComponent.Background.Value.Animation) {
                ModalComponentProto.HeaderComponent.Background.Value.Animation((value as ModalComponentProto.HeaderComponent.Background.Value.Animation).value + (it.value as ModalComponentProto.HeaderComponent.Background.Value.Animation).value)
            } else {
                it.value ?: value
            },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the header's four singular submessage fields, and any field missing from the input stays
 * null.
 */
internal fun ModalComponentProto.HeaderComponent.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto.HeaderComponent {
    var foreground: ModalComponentProto.HeaderComponent.Foreground? = null
    var background: ModalComponentProto.HeaderComponent.Background? = null
    var closeButton: CloseButtonComponentProto? = null
    var insets: ComponentSpacingProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> foreground = fieldValue as ModalComponentProto.HeaderComponent.Foreground
            2 -> background = fieldValue as ModalComponentProto.HeaderComponent.Background
            3 -> closeButton = fieldValue as CloseButtonComponentProto
            4 -> insets = fieldValue as ComponentSpacingProto
        }
    }
    return ModalComponentProto.HeaderComponent(foreground, background, closeButton, insets, unknownFields)
}

internal fun ModalComponentProto.HeaderComponent.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto.HeaderComponent = (plus as? ModalComponentProto.HeaderComponent)?.let {
    // Each field is merged when this has a value and is taken from plus otherwise, so a field set
    // on only one side survives the merge.
    it.copy(
        foreground = foreground?.plus(it.foreground) ?: it.foreground,
        background = background?.plus(it.background) ?: it.background,
        closeButton = closeButton?.plus(it.closeButton) ?: it.closeButton,
        insets = insets?.plus(it.insets) ?: it.insets,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the button row. The axis defaults to the enum value with number 0 when field 2 is
 * absent.
 */
internal fun ModalComponentProto.ButtonsComponent.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto.ButtonsComponent {
    var buttons: pbandk.ListWithSize.Builder<ButtonComponentProto>? = null
    var axis: ComponentAxisProto.Value = ComponentAxisProto.Value.fromValue(0)
    var insets: ComponentSpacingProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The builder is created on the first field-1 entry and reused afterwards, so repeated
            // occurrences append and all buttons are kept in input order.
            1 -> buttons = (buttons ?: pbandk.ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<ButtonComponentProto>) }
            2 -> axis = (fieldValue as ComponentAxisProto.Value)
            3 -> insets = fieldValue as ComponentSpacingProto
        }
    }
    // fixed turns the collected builder into the list stored on the message.
    return ModalComponentProto.ButtonsComponent(pbandk.ListWithSize.Builder.fixed(buttons), axis, insets, unknownFields)
}

internal fun ModalComponentProto.ButtonsComponent.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto.ButtonsComponent = (plus as? ModalComponentProto.ButtonsComponent)?.let {
    // Buttons are concatenated with this's first. The axis is not listed, so the copy keeps plus's
    // axis.
    it.copy(
        buttons = buttons + it.buttons,
        insets = insets?.plus(it.insets) ?: it.insets,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a composite. Each child is itself a ModalComponentProto, which is how the component tree
 * nests.
 */
internal fun ModalComponentProto.CompositeComponent.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ModalComponentProto.CompositeComponent {
    var components: pbandk.ListWithSize.Builder<ModalComponentProto>? = null
    var axis: ComponentAxisProto.Value = ComponentAxisProto.Value.fromValue(0)
    var insets: ComponentSpacingProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // As with buttons, every field-1 entry appends to one shared builder, so children keep
            // their input order.
            1 -> components = (components ?: pbandk.ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<ModalComponentProto>) }
            2 -> axis = (fieldValue as ComponentAxisProto.Value)
            3 -> insets = fieldValue as ComponentSpacingProto
        }
    }
    return ModalComponentProto.CompositeComponent(pbandk.ListWithSize.Builder.fixed(components), axis, insets, unknownFields)
}

internal fun ModalComponentProto.CompositeComponent.protoMergeImpl(plus: pbandk.Message?): ModalComponentProto.CompositeComponent = (plus as? ModalComponentProto.CompositeComponent)?.let {
    // Children are concatenated with this's first, so two children plus three give five. As in the
    // buttons merge, the axis comes from plus.
    it.copy(
        components = components + it.components,
        insets = insets?.plus(it.insets) ?: it.insets,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
