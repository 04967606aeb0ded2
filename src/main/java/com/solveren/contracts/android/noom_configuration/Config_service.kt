/*
 * Supplies the decode, merge and null-default helpers that the config service request and response
 * messages hand their work to. Each decodeWithImpl passes a callback to readMessage that stores
 * the field numbers it knows into local variables. It keeps what readMessage returns as
 * unknownFields and builds one instance at the end. Each protoMergeImpl merges only when the other
 * message has the same type and otherwise returns the receiver. Nested messages merge through
 * their own plus, and unknown-field maps are joined with map plus, so on a shared key the other
 * message's entry wins.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.ConfigFileDeclarationProto

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("ListConfigurationRequestProto\$Companion\$defaultInstance")
fun (ListConfigurationRequestProto?).orDefault() =
    this ?: ListConfigurationRequestProto.defaultInstance

@Suppress("RedundantNullableReturnType")
public fun ListConfigurationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListConfigurationRequestProto {
    // The callback ignores every field, so a decoded instance carries only what readMessage
    // returns as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ListConfigurationRequestProto(
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
public fun ListConfigurationRequestProto.protoMergeImpl(plus: Message?): ListConfigurationRequestProto = plus?.let {
    // The as? cast turns a null or differently typed argument into null, so the elvis at the end
    // returns this unchanged.
    it as? ListConfigurationRequestProto
}?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("GetConfigResponseProto\$Companion\$defaultInstance")
fun (GetConfigResponseProto?).orDefault() = this ?: GetConfigResponseProto.defaultInstance

@Export
@JsName("GetConfigRequestProto\$Companion\$defaultInstance")
fun (GetConfigRequestProto?).orDefault() = this ?: GetConfigRequestProto.defaultInstance

@Export
@JsName("GetConfigRequestProtoBody\$Companion\$defaultInstance")
fun (GetConfigRequestProto.Body?).orDefault() = this ?: GetConfigRequestProto.Body.defaultInstance

@Suppress("RedundantNullableReturnType")
public fun GetConfigResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigResponseProto {
    var config: NoomConfigProto? = null
    // Only field 1 is assigned; if it appears twice, the later value overwrites the earlier one.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> config = _fieldValue as NoomConfigProto
        }
    }
    return GetConfigResponseProto(
        config = config,
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
public fun GetConfigResponseProto.protoMergeImpl(plus: Message?): GetConfigResponseProto = plus?.let {
    it as? GetConfigResponseProto
}?.let {
    this.copy(
        config = this.config?.plus(it.config) ?: it.config,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("ListConfigurationsResponseProto\$Companion\$defaultInstance")
fun (ListConfigurationsResponseProto?).orDefault() =
    this ?: ListConfigurationsResponseProto.defaultInstance

@Suppress("RedundantNullableReturnType")
public fun ListConfigurationsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListConfigurationsResponseProto {
    var configs: ListWithSize.Builder<ConfigFileDeclarationProto>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated values arrive as a Sequence and are appended to one builder created on
            // first use, so chunks of 2 and then 3 entries give 5 entries in arrival order.
            1 -> configs = (configs ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<ConfigFileDeclarationProto>) }
        }
    }
    return ListConfigurationsResponseProto(
        configs = ListWithSize.Builder.fixed(configs),
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
public fun ListConfigurationsResponseProto.protoMergeImpl(plus: Message?): ListConfigurationsResponseProto = plus?.let {
    it as? ListConfigurationsResponseProto
}?.let {
    this.copy(
        configs = this.configs + it.configs,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

public fun GetConfigRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetConfigRequestProto {
    var body: GetConfigRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field number 2 is read into body; no other number is assigned.
            2 -> body = _fieldValue as GetConfigRequestProto.Body
        }
    }
    return GetConfigRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
public fun GetConfigRequestProto.protoMergeImpl(plus: Message?): GetConfigRequestProto = plus?.let {
    it as? GetConfigRequestProto
}?.let {
    this.copy(
        body = this.body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

public fun GetConfigRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetConfigRequestProto.Body {
    var context: PersonalizationContextProto? = null
    var projection: ConfigProjectionProto? = null
    // context comes from field 1 and projection from field 2, each overwritten if the field
    // repeats.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> context = _fieldValue as PersonalizationContextProto
            2 -> projection = _fieldValue as ConfigProjectionProto
        }
    }
    return GetConfigRequestProto.Body(
        context = context,
        projection = projection,
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
public fun GetConfigRequestProto.Body.protoMergeImpl(plus: Message?): GetConfigRequestProto.Body = plus?.let {
    it as? GetConfigRequestProto.Body
}?.let {
    this.copy(
        context = this.context?.plus(it.context) ?: it.context,
        projection = this.projection?.plus(it.projection) ?: it.projection,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
