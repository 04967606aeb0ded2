/*
 * Decodes, merges and null-defaults, for the pbandk protobuf runtime, a request that carries a
 * user model context inside a Body and a response that carries a mobile config. Each
 * decodeWithImpl collects field 1 from the decoder's readMessage callback and builds the message
 * with the unknown fields that readMessage returns. Each protoMergeImpl combines two messages
 * field by field, and orDefault replaces null with a shared default instance.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the lazily built defaultInstance when the receiver is null, so callers
 * can read fields without null checks.
 */
@Export
@JsName("defaultForGetMobileConfigWithUserModelContextRequestProto")
fun GetMobileConfigWithUserModelContextRequestProto?.orDefault(): GetMobileConfigWithUserModelContextRequestProto = this ?: GetMobileConfigWithUserModelContextRequestProto.defaultInstance




/**
 * body starts as null, so a payload without field 1 yields a request whose body is null.
 */
@JsName("decodeWithImplForGetMobileConfigWithUserModelContextRequestProto")
internal fun GetMobileConfigWithUserModelContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMobileConfigWithUserModelContextRequestProto {
    var body: GetMobileConfigWithUserModelContextRequestProto.Body? = null

    // Field numbers other than 1 fall through the when and are kept only in the unknownFields map
    // returned by readMessage.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The decoder has already built a Body for field 1, so the cast only narrows the type.
            // If field 1 arrives more than once, the last value assigned is kept.
            1 -> body = fieldValue as GetMobileConfigWithUserModelContextRequestProto.Body
        }
    }

    return GetMobileConfigWithUserModelContextRequestProto(body, unknownFields)
}

/**
 * A null plus, or one of another type, returns this unchanged. Otherwise the copy starts from plus
 * and keeps its fields. A body present on both sides is combined through the body's own plus, and
 * a body on only one side is kept. The unknownFields maps are joined, and entries from plus
 * replace entries with the same field number.
 */
@JsName("protoMergeImplForGetMobileConfigWithUserModelContextRequestProto")
internal fun GetMobileConfigWithUserModelContextRequestProto.protoMergeImpl(plus: Message?): GetMobileConfigWithUserModelContextRequestProto = (plus as? GetMobileConfigWithUserModelContextRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this


@Export
@JsName("defaultForGetMobileConfigWithUserModelContextRequestProtoBody")
fun GetMobileConfigWithUserModelContextRequestProto.Body?.orDefault(): GetMobileConfigWithUserModelContextRequestProto.Body = this ?: GetMobileConfigWithUserModelContextRequestProto.Body.defaultInstance

@Export
@JsName("defaultForGetMobileConfigWithUserModelContextResponseProto")
fun GetMobileConfigWithUserModelContextResponseProto?.orDefault(): GetMobileConfigWithUserModelContextResponseProto = this ?: GetMobileConfigWithUserModelContextResponseProto.defaultInstance



/**
 * context stays null when field 1 is absent, and any other field goes to unknownFields.
 */
@JsName("decodeWithImplForGetMobileConfigWithUserModelContextRequestProtoBody")
internal fun GetMobileConfigWithUserModelContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetMobileConfigWithUserModelContextRequestProto.Body {
    var context: UserModelContextProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> context = fieldValue as UserModelContextProto
        }
    }

    return GetMobileConfigWithUserModelContextRequestProto.Body(context, unknownFields)
}

/**
 * Uses the same merge rule as the request, applied to the context.
 */
@JsName("protoMergeImplForGetMobileConfigWithUserModelContextRequestProtoBody")
internal fun GetMobileConfigWithUserModelContextRequestProto.Body.protoMergeImpl(plus: Message?): GetMobileConfigWithUserModelContextRequestProto.Body = (plus as? GetMobileConfigWithUserModelContextRequestProto.Body)?.let {
    it.copy(
        context = context?.plus(it.context) ?: it.context,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this


/**
 * Any field except 1 ends up in unknownFields, and config remains null if field 1 is missing.
 */
@JsName("decodeWithImplForGetMobileConfigWithUserModelContextResponseProto")
internal fun GetMobileConfigWithUserModelContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetMobileConfigWithUserModelContextResponseProto {
    var config: MobileConfigProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> config = fieldValue as MobileConfigProto
        }
    }

    return GetMobileConfigWithUserModelContextResponseProto(config, unknownFields)
}

/**
 * Uses the same merge rule as the request, applied to the config.
 */
@JsName("protoMergeImplForGetMobileConfigWithUserModelContextResponseProto")
internal fun GetMobileConfigWithUserModelContextResponseProto.protoMergeImpl(plus: Message?): GetMobileConfigWithUserModelContextResponseProto = (plus as? GetMobileConfigWithUserModelContextResponseProto)?.let {
    it.copy(
        config = config?.plus(it.config) ?: it.config,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
