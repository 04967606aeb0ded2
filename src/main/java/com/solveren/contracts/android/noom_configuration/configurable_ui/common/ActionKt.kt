/*
 * Defines a protobuf message whose single one-of case holds a nested message with a URL path,
 * along with the pbandk functions that decode, merge and default both types. Each companion's
 * decodeWith calls the top-level decodeWithImpl, which reads field 1 and returns the remaining
 * fields as unknownFields. The plus operators call protoMergeImpl, and the outer merge calls the
 * nested merge when both sides hold the nested case. Each companion's descriptor describes field 1
 * by name, number, type and getter.
 */
@file:JvmName("ActionKt")

package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message

/**
 * Only field 1 sets the one-of. If it appears more than once, the last occurrence wins because
 * value is overwritten. When it is absent, value stays null.
 */
internal fun ActionProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ActionProto {
    var value: ActionProto.Value<*>? = null

    // The lambda runs once for each field number the descriptor knows. readMessage returns the
    // unmatched fields, which the result keeps.
    val unknownFields = decoder.readMessage(ActionProto) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            value = ActionProto.Value.ShowAuthenticatedWebView(fieldValue as ActionProto.ShowAuthenticatedWebView)
        }
    }

    return ActionProto(value, unknownFields)
}

/**
 * A null receiver yields the shared lazily built default instance, which has a null value and no
 * unknown fields.
 */
@Export
@JsName("orDefaultForActionProto")
public fun ActionProto?.orDefault(): ActionProto = this ?: ActionProto.defaultInstance

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun ActionProto.protoMergeImpl(plus: Message?): ActionProto = (plus as? ActionProto)?.let {
    it.copy(
        value = when {
            // When both sides hold the nested case, the two nested messages are merged through
            // their own plus. Any other combination takes the argument's value, falling back to
            // this one's when the argument's value is null.
            value is ActionProto.Value.ShowAuthenticatedWebView && it.value is ActionProto.Value.ShowAuthenticatedWebView -> {
                ActionProto.Value.ShowAuthenticatedWebView(value.value + it.value.value)
            }
            else -> it.value ?: value
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ActionProto.ShowAuthenticatedWebView.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ActionProto.ShowAuthenticatedWebView {
    // An empty string is the default, so an absent field decodes as "".
    var urlPath: kotlin.String = ""

    val unknownFields = decoder.readMessage(ActionProto.ShowAuthenticatedWebView) { fieldNumber,
        fieldValue ->
        if (fieldNumber == 1) {
            urlPath = fieldValue as kotlin.String
        }
    }

    return ActionProto.ShowAuthenticatedWebView(urlPath, unknownFields)
}

@Export
@JsName("orDefaultForActionProtoShowAuthenticatedWebView")
public fun ActionProto.ShowAuthenticatedWebView?.orDefault(): ActionProto.ShowAuthenticatedWebView =
    this ?: ActionProto.ShowAuthenticatedWebView.defaultInstance

/**
 * The result copies the argument, so its urlPath wins outright. For example, merging "a" with ""
 * gives "". Only the unknown fields are combined.
 */
internal fun ActionProto.ShowAuthenticatedWebView.protoMergeImpl(plus: Message?):
    ActionProto.ShowAuthenticatedWebView = (plus as? ActionProto.ShowAuthenticatedWebView)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
} ?: this

@Export
public data class ActionProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ActionProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. This holds because every property is
     * an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wraps whichever one-of case is set. Only one case is declared.
     */
    public sealed class Value<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * @property showAuthenticatedWebView Used when we want to show an authenticated web view.
         */
        public class ShowAuthenticatedWebView(showAuthenticatedWebView: com.solveren.contracts
            .android.noom_configuration.configurable_ui.common.ActionProto.ShowAuthenticatedWebView) : Value<com.solveren.contracts.android.noom_configuration.configurable_ui.common.ActionProto.ShowAuthenticatedWebView>(showAuthenticatedWebView)
    }

    /**
     * Returns the nested message only when the one-of holds that case, otherwise null. The field
     * descriptor reads the field through this getter.
     */
    val showAuthenticatedWebView: ShowAuthenticatedWebView?
        get() = (value as? Value.ShowAuthenticatedWebView)?.value

    public override fun hashCode(): Int {
        // Calling hashCode on a null value gives 0, so an empty one-of still hashes.
        var result = value.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override val descriptor: pbandk.MessageDescriptor<ActionProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<ActionProto> {
        public val defaultInstance: ActionProto by lazy { ActionProto() }
        override fun decodeWith(decoder: pbandk.MessageDecoder): ActionProto = decodeWithImpl(decoder)

        /**
         * The field refers back to this descriptor through a property reference. oneofMember marks
         * it as part of the value one-of.
         */
        override val descriptor: pbandk.MessageDescriptor<ActionProto> =
            pbandk.MessageDescriptor<ActionProto>(
                fullName = "noom_contracts.noom_configuration" +
                    ".configurable_ui.common.ActionProto",
                messageClass = ActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_authenticated_web_view",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
            com.solveren.contracts.android.noom_configuration.configurable_ui.common.ActionProto.ShowAuthenticatedWebView),
                        jsonName = "showAuthenticatedWebView",
                        value = ActionProto::showAuthenticatedWebView,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * Carries the path for an authenticated web view. Its only known field is field 1.
     */
    public data class ShowAuthenticatedWebView(
        val urlPath: kotlin.String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ShowAuthenticatedWebView = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: pbandk.MessageDescriptor<ShowAuthenticatedWebView> get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<ShowAuthenticatedWebView> {
            public val defaultInstance: ShowAuthenticatedWebView by lazy { ShowAuthenticatedWebView() }
            override fun decodeWith(decoder: pbandk.MessageDecoder): ShowAuthenticatedWebView =
                decodeWithImpl(decoder)

            override val descriptor: pbandk.MessageDescriptor<ShowAuthenticatedWebView> =
                pbandk.MessageDescriptor<ShowAuthenticatedWebView>(
                    fullName = "noom_contracts.noom_configuration" +
                        ".configurable_ui.common.ActionProto.ShowAuthenticatedWebView",
                    messageClass = ShowAuthenticatedWebView::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url_path",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "urlPath",
                            value = ShowAuthenticatedWebView::urlPath
                        )
                    )
                )
        }
    }
}
