/*
 * Decodes and merges two pbandk interop message types that share one layout: a string id, an
 * optional respondsTo string and a one-of payload in fields 3 to 5. Each decoder gathers fields
 * into local variables as the MessageDecoder reports them and builds the message once reading
 * ends. Each merge starts from the incoming message and keeps this message's values only where the
 * incoming one leaves them unset. The exported orDefault helpers turn a null reference into the
 * type's default instance, and their distinct JsName values keep the two same-named extensions
 * apart in JavaScript.
 */
package com.solveren.contracts.android.mobile.webview

import com.solveren.contracts.android.permissions.PermissionsProto
import com.solveren.contracts.android.permissions.PermissionsResponseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultHostNativeInterop")
fun NativeInteropMessageProto?.orDefault(): NativeInteropMessageProto =
    this ?: NativeInteropMessageProto.defaultInstance

internal fun NativeInteropMessageProto.Companion.decodeWithImpl(u: MessageDecoder): NativeInteropMessageProto {
    // An absent field 1 leaves id as the empty string, while respondsTo stays null so that "not
    // set" can be told apart from an empty value.
    var id: String = ""
    var respondsTo: String? = null
    // Fields 3, 4 and 5 all write this one variable, so the last payload field read wins; field 4
    // followed by field 3 yields GrantPermissions.
    var payload: NativeInteropMessageProto.Payload<*>? = null
    // The lambda runs once for each field read; it ignores numbers other than 1 to 5, and whatever
    // readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            // Each cast assumes the decoder yields the type that matches the field number; any
            // other value throws ClassCastException.
            1 -> id = _fieldValue as String
            2 -> respondsTo = _fieldValue as String
            3 -> payload =
                NativeInteropMessageProto.Payload.GrantPermissions(_fieldValue as PermissionsProto)

            4 -> payload =
                NativeInteropMessageProto.Payload.HasSupportedCapability(_fieldValue as HasCapabilityProto)

            5 -> payload =
                NativeInteropMessageProto.Payload.NavigateTo(_fieldValue as NavigateToProto)

        }
    }
    return NativeInteropMessageProto(id, respondsTo, payload, unknownFields)
}

// Same-kind payloads are merged message-wise; otherwise the incoming payload wins when set.
internal fun NativeInteropMessageProto.protoMergeImpl(plus: Message?): NativeInteropMessageProto =
    (plus as? NativeInteropMessageProto)?.let {
        // The copy is made from the incoming message, so id and any field not overridden below
        // come from plus.
        it.copy(
            respondsTo = it.respondsTo ?: respondsTo,
            payload = when {
                // Only when both sides carry the same payload kind are the inner messages combined
                // with +, with this message's value on the left.
                payload is NativeInteropMessageProto.Payload.GrantPermissions && it.payload is NativeInteropMessageProto.Payload.GrantPermissions ->
                    NativeInteropMessageProto.Payload.GrantPermissions(
                        (payload as NativeInteropMessageProto.Payload.GrantPermissions).value + (it.payload as NativeInteropMessageProto.Payload.GrantPermissions).value
                    )

                payload is NativeInteropMessageProto.Payload.HasSupportedCapability && it.payload is NativeInteropMessageProto.Payload.HasSupportedCapability ->
                    NativeInteropMessageProto.Payload.HasSupportedCapability(
                        (payload as NativeInteropMessageProto.Payload.HasSupportedCapability).value + (it.payload as NativeInteropMessageProto.Payload.HasSupportedCapability).value
                    )

                // The last same-kind branch; any other pairing falls through to else, where an
                // incoming NavigateTo replaces an existing GrantPermissions, and a null incoming
                // payload keeps this one's.
                payload is NativeInteropMessageProto.Payload.NavigateTo && it.payload is NativeInteropMessageProto.Payload.NavigateTo ->
                    NativeInteropMessageProto.Payload.NavigateTo(
                        (payload as NativeInteropMessageProto.Payload.NavigateTo).value + (it.payload as NativeInteropMessageProto.Payload.NavigateTo).value
                    )

                else -> it.payload ?: payload
            },
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultHostJsInterop")
fun JavascriptInteropMessageProto?.orDefault(): JavascriptInteropMessageProto = this?:JavascriptInteropMessageProto.defaultInstance


/**
 * Mirrors the native decoder, with response types for fields 3 and 4 and NavigateFrom for field 5.
 */
internal fun JavascriptInteropMessageProto.Companion.decodeWithImpl(u: MessageDecoder): JavascriptInteropMessageProto {
    var id: String = ""
    var respondsTo: String? = null
    var payload: JavascriptInteropMessageProto.Payload<*>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when(_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> respondsTo = _fieldValue as String
            3 -> payload = JavascriptInteropMessageProto.Payload.GrantPermissions(_fieldValue as
                    PermissionsResponseProto)
            4 -> payload = JavascriptInteropMessageProto.Payload.HasSupportedCapability(_fieldValue
                    as HasCapabilityResponseProto)
            5 -> payload = JavascriptInteropMessageProto.Payload.NavigateFrom(_fieldValue as
                    NavigateFromProto)
        }
    }
    return JavascriptInteropMessageProto(id, respondsTo, payload, unknownFields)
}

// Same-kind payloads are merged message-wise; otherwise the incoming payload wins when set.
internal fun JavascriptInteropMessageProto.protoMergeImpl(plus: Message?): JavascriptInteropMessageProto = (plus as? JavascriptInteropMessageProto)?.let {
    it.copy(
        respondsTo = it.respondsTo ?: respondsTo,
        payload = when {
            payload is JavascriptInteropMessageProto.Payload.GrantPermissions && it.payload is JavascriptInteropMessageProto.Payload.GrantPermissions -> JavascriptInteropMessageProto.Payload.GrantPermissions((payload as JavascriptInteropMessageProto.Payload.GrantPermissions).value + (it.payload as JavascriptInteropMessageProto.Payload.GrantPermissions).value)
            payload is JavascriptInteropMessageProto.Payload.HasSupportedCapability && it.payload is JavascriptInteropMessageProto.Payload.HasSupportedCapability -> JavascriptInteropMessageProto.Payload.HasSupportedCapability((payload as JavascriptInteropMessageProto.Payload.HasSupportedCapability).value + (it.payload as JavascriptInteropMessageProto.Payload.HasSupportedCapability).value)
            payload is JavascriptInteropMessageProto.Payload.NavigateFrom && it.payload is JavascriptInteropMessageProto.Payload.NavigateFrom -> JavascriptInteropMessageProto.Payload.NavigateFrom((payload as JavascriptInteropMessageProto.Payload.NavigateFrom).value + (it.payload as JavascriptInteropMessageProto.Payload.NavigateFrom).value)
            else -> it.payload ?: payload
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
