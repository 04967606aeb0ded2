/*
 * Decodes and merges the protobuf messages for webhook subscriptions, their file destinations and
 * callback-handler enable/disable calls, using the pbandk runtime. Each decodeWithImpl fills local
 * variables with defaults, overwrites them from the field callback of decoder.readMessage, then
 * builds the message with positional constructor arguments. Each protoMergeImpl works the same way
 * for every type: it returns the receiver unchanged unless the argument is the same message type,
 * and otherwise copies the argument, falling back to the receiver only for nullable fields, and
 * concatenating repeated fields and unknown fields. The orDefault extensions turn a null message
 * into its type's defaultInstance.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every field here is nullable, so a field missing from the input stays null and can be told apart
 * from an explicit 0 or empty string; protoMergeImpl below relies on this for its fallbacks.
 */
internal fun FileDestinationRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): FileDestinationRequestProto {

    var id: Int? = null
    var partnerId_: Int? = null
    var destinationBucket: String? = null
    var destinationFolder: String? = null

    // readMessage calls the lambda once for each field it reads, passing the field number and its
    // decoded value. Numbers not matched fall into the else branch, and readMessage returns them
    // as unknownFields, which are passed to the constructor so they are kept. Because each branch
    // assigns, a number that appears twice keeps its last value.
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // Each cast assumes the decoder delivers the declared type for that field number; any
            // other type would throw ClassCastException here.
            1 -> id = value as Int?
            2 -> partnerId_ = value as Int?
            3 -> destinationBucket = value as String?
            4 -> destinationFolder = value as String?
            else -> {}
        }
    }

    // Arguments are positional and must follow the constructor's parameter order. Swapping two
    // same-typed values, such as the two Strings, would still compile but would put each value in
    // the wrong field.
    return FileDestinationRequestProto(id, partnerId_, destinationBucket, destinationFolder, unknownFields)
}

@Export @JsName("orDefaultFileDestinationRequestProto") fun FileDestinationRequestProto?.orDefault(): FileDestinationRequestProto = this ?: FileDestinationRequestProto.defaultInstance

/**
 * When plus is null or not a FileDestinationRequestProto, the as? cast yields null and this is
 * returned unchanged. Otherwise each field of plus wins when non-null. Example: this has id 3 and
 * destinationBucket "a"; plus has id null and destinationBucket "b"; the result has id 3 and
 * bucket "b".
 */
internal fun FileDestinationRequestProto.protoMergeImpl(plus: Message?): FileDestinationRequestProto = (plus as? FileDestinationRequestProto)?.let {
    // Map plus keeps every key from both sides, and an entry from plus replaces one from this that
    // has the same key.
    it.copy(
        id = it.id ?: id,
        partnerId = it.partnerId ?: partnerId,
        destinationBucket = it.destinationBucket ?: destinationBucket,
        destinationFolder = it.destinationFolder ?: destinationFolder,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultFileDestinationResponseProto") fun FileDestinationResponseProto?.orDefault(): FileDestinationResponseProto = this ?: FileDestinationResponseProto.defaultInstance

@Export @JsName("orDefaultCreateWebhookSubscriptionRequestProto") fun CreateWebhookSubscriptionRequestProto?.orDefault(): CreateWebhookSubscriptionRequestProto = this ?: CreateWebhookSubscriptionRequestProto.defaultInstance

@Export @JsName("orDefaultCreateWebhookSubscriptionRequestProtoBody") fun CreateWebhookSubscriptionRequestProto.Body?.orDefault(): CreateWebhookSubscriptionRequestProto.Body = this ?: CreateWebhookSubscriptionRequestProto.Body.defaultInstance

@Export @JsName("orDefaultWebhookSubscriptionResponseProto") fun WebhookSubscriptionResponseProto?.orDefault(): WebhookSubscriptionResponseProto = this ?: WebhookSubscriptionResponseProto.defaultInstance

@Export @JsName("orDefaultGetWebhookSubscriptionRequestProto") fun GetWebhookSubscriptionRequestProto?.orDefault(): GetWebhookSubscriptionRequestProto = this ?: GetWebhookSubscriptionRequestProto.defaultInstance

/**
 * Unlike the request form, id, ownerId, bucket and folder are non-null, with defaults 0 and "", so
 * an absent field reads the same as an explicit zero or empty value. Only partnerId can stay null.
 */
internal fun FileDestinationResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): FileDestinationResponseProto {

    var id: Int = 0
    var ownerId: Int = 0
    var destinationBucket: String = ""
    var destinationFolder: String = ""
    var partnerId: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> id = value as Int
            2 -> ownerId = value as Int
            3 -> destinationBucket = value as String
            4 -> destinationFolder = value as String
            5 -> partnerId = value as Int?
            else -> {}
        }
    }

    return FileDestinationResponseProto(id, ownerId, destinationBucket, destinationFolder, partnerId, unknownFields)
}

@Export @JsName("orDefaultGetAllWebhookSubscriptionRequestProto") fun GetAllWebhookSubscriptionRequestProto?.orDefault(): GetAllWebhookSubscriptionRequestProto = this ?: GetAllWebhookSubscriptionRequestProto.defaultInstance

@Export @JsName("orDefaultGetAllWebhookSubscriptionRequestProtoBody") fun GetAllWebhookSubscriptionRequestProto.Body?.orDefault(): GetAllWebhookSubscriptionRequestProto.Body = this ?: GetAllWebhookSubscriptionRequestProto.Body.defaultInstance

/**
 * The copy starts from plus, so id, ownerId, destinationBucket and destinationFolder always come
 * from plus, even when they hold defaults there; only partnerId falls back. Example: this has id 5
 * and partnerId 7; plus has id 0 and partnerId null; the result has id 0 and partnerId 7.
 */
internal fun FileDestinationResponseProto.protoMergeImpl(plus: Message?): FileDestinationResponseProto = (plus as? FileDestinationResponseProto)?.let {
    it.copy(
        partnerId = it.partnerId ?: partnerId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultGetAllWebhookSubscriptionResponseProto") fun GetAllWebhookSubscriptionResponseProto?.orDefault(): GetAllWebhookSubscriptionResponseProto = this ?: GetAllWebhookSubscriptionResponseProto.defaultInstance

@Export @JsName("orDefaultPutWebhookSubscriptionRequestProto") fun PutWebhookSubscriptionRequestProto?.orDefault(): PutWebhookSubscriptionRequestProto = this ?: PutWebhookSubscriptionRequestProto.defaultInstance

@Export @JsName("orDefaultPutWebhookSubscriptionRequestProtoBody") fun PutWebhookSubscriptionRequestProto.Body?.orDefault(): PutWebhookSubscriptionRequestProto.Body = this ?: PutWebhookSubscriptionRequestProto.Body.defaultInstance

@Export @JsName("orDefaultDeleteWebhookSubscriptionRequestProto") fun DeleteWebhookSubscriptionRequestProto?.orDefault(): DeleteWebhookSubscriptionRequestProto = this ?: DeleteWebhookSubscriptionRequestProto.defaultInstance

/**
 * If this has no body, the body of plus is taken as is, and it may be null too. Otherwise the two
 * bodies are combined through the body's own plus.
 */
internal fun CreateWebhookSubscriptionRequestProto.protoMergeImpl(plus: Message?): CreateWebhookSubscriptionRequestProto = (plus as? CreateWebhookSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultEnableCallbackHandlersRequestProto") fun EnableCallbackHandlersRequestProto?.orDefault(): EnableCallbackHandlersRequestProto = this ?: EnableCallbackHandlersRequestProto.defaultInstance

@Export @JsName("orDefaultEnableCallbackHandlersRequestProtoBody") fun EnableCallbackHandlersRequestProto.Body?.orDefault(): EnableCallbackHandlersRequestProto.Body = this ?: EnableCallbackHandlersRequestProto.Body.defaultInstance

@Export @JsName("orDefaultEnableCallbackHandlersResponseProto") fun EnableCallbackHandlersResponseProto?.orDefault(): EnableCallbackHandlersResponseProto = this ?: EnableCallbackHandlersResponseProto.defaultInstance

/**
 * A wrapper message whose only known field, number 1, is the nested Body. The Body stays null when
 * field 1 is absent.
 */
internal fun CreateWebhookSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateWebhookSubscriptionRequestProto {

    var body: CreateWebhookSubscriptionRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as CreateWebhookSubscriptionRequestProto.Body?
            else -> {}
        }
    }

    return CreateWebhookSubscriptionRequestProto(body, unknownFields)
}

@Export @JsName("orDefaultDisableCallbackHandlersRequestProto") fun DisableCallbackHandlersRequestProto?.orDefault(): DisableCallbackHandlersRequestProto = this ?: DisableCallbackHandlersRequestProto.defaultInstance

/**
 * Only fileDestinations and unknownFields combine both sides; every scalar field comes from plus.
 * Lists are joined in order, this first. Example: this holds [A, B] and plus holds [C], giving [A,
 * B, C].
 */
internal fun CreateWebhookSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): CreateWebhookSubscriptionRequestProto.Body = (plus as? CreateWebhookSubscriptionRequestProto.Body)?.let {
    it.copy(
        fileDestinations = fileDestinations + it.fileDestinations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDisableCallbackHandlersRequestProtoBody") fun DisableCallbackHandlersRequestProto.Body?.orDefault(): DisableCallbackHandlersRequestProto.Body = this ?: DisableCallbackHandlersRequestProto.Body.defaultInstance

@Export @JsName("orDefaultDisableCallbackHandlersResponseProto") fun DisableCallbackHandlersResponseProto?.orDefault(): DisableCallbackHandlersResponseProto = this ?: DisableCallbackHandlersResponseProto.defaultInstance

/**
 * Absent fields take proto defaults: empty strings, false, and enum number 0 through fromValue(0).
 */
internal fun CreateWebhookSubscriptionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateWebhookSubscriptionRequestProto.Body {

    var partnerId: String = ""
    var subscriptionId: String = ""
    var isActive: Boolean = false
    var externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0)
    var resourceId: String = ""
    var resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)
    var callbackUrl: String = ""
    var callbackSecret: String = ""
    // The builder stays null until field 9 first appears, so no list is built when the field never
    // occurs.
    var fileDestinations: pbandk.ListWithSize.Builder<FileDestinationRequestProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> partnerId = value as String
            2 -> subscriptionId = value as String
            3 -> isActive = value as Boolean
            4 -> externalSource = value as ExternalSourceEnumProto.Value
            5 -> resourceId = value as String
            6 -> resourceType = value as ResourceTypeEnumProto.Value
            7 -> callbackUrl = value as String
            8 -> callbackSecret = value as String
            // Each occurrence of field 9 adds its whole sequence to the same builder instead of
            // replacing it. Example: two occurrences carrying 2 and 1 destinations give 3 entries,
            // in the order they were read.
            9 -> fileDestinations = (fileDestinations ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<FileDestinationRequestProto>) }
            else -> {}
        }
    }

    // fixed turns the accumulated builder into the list handed to the constructor.
    return CreateWebhookSubscriptionRequestProto.Body(partnerId, subscriptionId, isActive, externalSource, resourceId, resourceType, callbackUrl, callbackSecret, pbandk.ListWithSize.Builder.fixed(fileDestinations), unknownFields)
}

/**
 * Works like the Body merge above: fileDestinations are joined with this first, and id,
 * callbackUrl and the other scalars come from plus.
 */
internal fun WebhookSubscriptionResponseProto.protoMergeImpl(plus: Message?): WebhookSubscriptionResponseProto = (plus as? WebhookSubscriptionResponseProto)?.let {
    it.copy(
        fileDestinations = fileDestinations + it.fileDestinations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The body merges as in the create request: a null body on this yields the body of plus; otherwise
 * the two are combined through the body's plus.
 */
internal fun DisableCallbackHandlersRequestProto.protoMergeImpl(plus: Message?): DisableCallbackHandlersRequestProto = (plus as? DisableCallbackHandlersRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only unknownFields are combined; subscriptionId comes from plus, because the copy starts from
 * plus.
 */
internal fun GetWebhookSubscriptionRequestProto.protoMergeImpl(plus: Message?): GetWebhookSubscriptionRequestProto = (plus as? GetWebhookSubscriptionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The body is combined the same way as in the create request.
 */
internal fun GetAllWebhookSubscriptionRequestProto.protoMergeImpl(plus: Message?): GetAllWebhookSubscriptionRequestProto = (plus as? GetAllWebhookSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * All four filter fields are nullable, and each falls back to the value in this when plus leaves
 * it null. Example: this filters by partnerId "p" and plus filters only by resourceId "r"; the
 * merged filter has both.
 */
internal fun GetAllWebhookSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): GetAllWebhookSubscriptionRequestProto.Body = (plus as? GetAllWebhookSubscriptionRequestProto.Body)?.let {
    it.copy(
        partnerId = it.partnerId ?: partnerId,
        externalSource = it.externalSource ?: externalSource,
        resourceId = it.resourceId ?: resourceId,
        externalSubscriptionId = it.externalSubscriptionId ?: externalSubscriptionId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers are one higher than in the create Body, because id takes number 1. For example,
 * callbackUrl is 8 here but 7 there, so the two decoders cannot share a mapping.
 */
internal fun WebhookSubscriptionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): WebhookSubscriptionResponseProto {

    var id: Int = 0
    var partnerId: String = ""
    var subscriptionId: String = ""
    var isActive: Boolean = false
    var externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0)
    var resourceId: String = ""
    var resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)
    var callbackUrl: String = ""
    var callbackSecret: String = ""
    var fileDestinations: pbandk.ListWithSize.Builder<FileDestinationResponseProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> id = value as Int
            2 -> partnerId = value as String
            3 -> subscriptionId = value as String
            4 -> isActive = value as Boolean
            5 -> externalSource = value as ExternalSourceEnumProto.Value
            6 -> resourceId = value as String
            7 -> resourceType = value as ResourceTypeEnumProto.Value
            8 -> callbackUrl = value as String
            9 -> callbackSecret = value as String
            // Repeated entries from field 10 build up across occurrences, in the same way as field
            // 9 of the create Body.
            10 -> fileDestinations = (fileDestinations ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<FileDestinationResponseProto>) }
            else -> {}
        }
    }

    return WebhookSubscriptionResponseProto(id, partnerId, subscriptionId, isActive, externalSource, resourceId, resourceType, callbackUrl, callbackSecret, pbandk.ListWithSize.Builder.fixed(fileDestinations), unknownFields)
}

/**
 * Subscription lists are joined, with this first; two pages of 10 and 5 items give 15.
 */
internal fun GetAllWebhookSubscriptionResponseProto.protoMergeImpl(plus: Message?): GetAllWebhookSubscriptionResponseProto = (plus as? GetAllWebhookSubscriptionResponseProto)?.let {
    it.copy(
        webhookSubscriptions = webhookSubscriptions + it.webhookSubscriptions,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The body merges as in the create request; subscriptionId comes from plus.
 */
internal fun PutWebhookSubscriptionRequestProto.protoMergeImpl(plus: Message?): PutWebhookSubscriptionRequestProto = (plus as? PutWebhookSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * As in the create Body, only fileDestinations combine; partnerId, isActive, externalSource and
 * the other scalars come from plus.
 */
internal fun PutWebhookSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): PutWebhookSubscriptionRequestProto.Body = (plus as? PutWebhookSubscriptionRequestProto.Body)?.let {
    it.copy(
        fileDestinations = fileDestinations + it.fileDestinations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the only known field. When it is absent, subscriptionId stays "".
 */
internal fun GetWebhookSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetWebhookSubscriptionRequestProto {

    var subscriptionId: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> subscriptionId = value as String
            else -> {}
        }
    }

    return GetWebhookSubscriptionRequestProto(subscriptionId, unknownFields)
}

internal fun DeleteWebhookSubscriptionRequestProto.protoMergeImpl(plus: Message?): DeleteWebhookSubscriptionRequestProto = (plus as? DeleteWebhookSubscriptionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The filter body stays null when field 1 is absent.
 */
internal fun GetAllWebhookSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetAllWebhookSubscriptionRequestProto {

    var body: GetAllWebhookSubscriptionRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as GetAllWebhookSubscriptionRequestProto.Body?
            else -> {}
        }
    }

    return GetAllWebhookSubscriptionRequestProto(body, unknownFields)
}

/**
 * The body merges as in the other wrappers: a null body on this yields the body of plus.
 */
internal fun EnableCallbackHandlersRequestProto.protoMergeImpl(plus: Message?): EnableCallbackHandlersRequestProto = (plus as? EnableCallbackHandlersRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Filters stay null when they are not sent, so an unset criterion is not confused with an empty
 * string or enum 0.
 */
internal fun GetAllWebhookSubscriptionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): GetAllWebhookSubscriptionRequestProto.Body {

    var partnerId: String? = null
    var externalSource: ExternalSourceEnumProto.Value? = null
    var resourceId: String? = null
    var externalSubscriptionId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> partnerId = value as String?
            2 -> externalSource = value as ExternalSourceEnumProto.Value?
            3 -> resourceId = value as String?
            4 -> externalSubscriptionId = value as String?
            else -> {}
        }
    }

    return GetAllWebhookSubscriptionRequestProto.Body(partnerId, externalSource, resourceId, externalSubscriptionId, unknownFields)
}

/**
 * The Body has two scalar fields, and both come from plus; only unknownFields are combined.
 */
internal fun EnableCallbackHandlersRequestProto.Body.protoMergeImpl(plus: Message?): EnableCallbackHandlersRequestProto.Body = (plus as? EnableCallbackHandlersRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The only field is repeated. Its entries build up across occurrences of field 1, in reading
 * order.
 */
internal fun GetAllWebhookSubscriptionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetAllWebhookSubscriptionResponseProto {

    var webhookSubscriptions: pbandk.ListWithSize.Builder<WebhookSubscriptionResponseProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> webhookSubscriptions = (webhookSubscriptions ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<WebhookSubscriptionResponseProto>) }
            else -> {}
        }
    }

    return GetAllWebhookSubscriptionResponseProto(pbandk.ListWithSize.Builder.fixed(webhookSubscriptions), unknownFields)
}

/**
 * A null enabledAt on this yields the timestamp of plus. Otherwise the two timestamps are combined
 * through the timestamp's plus.
 */
internal fun EnableCallbackHandlersResponseProto.protoMergeImpl(plus: Message?): EnableCallbackHandlersResponseProto = (plus as? EnableCallbackHandlersResponseProto)?.let {
    it.copy(
        enabledAt = enabledAt?.plus(it.enabledAt) ?: it.enabledAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The path-style subscriptionId is field 1 and the Body is field 2. A missing Body stays null, and
 * a missing id stays "".
 */
internal fun PutWebhookSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PutWebhookSubscriptionRequestProto {

    var subscriptionId: String = ""
    var body: PutWebhookSubscriptionRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> subscriptionId = value as String
            2 -> body = value as PutWebhookSubscriptionRequestProto.Body?
            else -> {}
        }
    }

    return PutWebhookSubscriptionRequestProto(subscriptionId, body, unknownFields)
}

internal fun DisableCallbackHandlersRequestProto.Body.protoMergeImpl(plus: Message?): DisableCallbackHandlersRequestProto.Body = (plus as? DisableCallbackHandlersRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * externalSource is field 8 and is passed after fileDestinations. The constructor order follows
 * the declaration order of these variables, not grouping by meaning.
 */
internal fun PutWebhookSubscriptionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): PutWebhookSubscriptionRequestProto.Body {

    var partnerId: String = ""
    var externalId: String = ""
    var resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)
    var resourceId: String = ""
    var externalSubscriptionId: String = ""
    var isActive: Boolean = false
    var fileDestinations: pbandk.ListWithSize.Builder<FileDestinationRequestProto>? = null
    var externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> partnerId = value as String
            2 -> externalId = value as String
            3 -> resourceType = value as ResourceTypeEnumProto.Value
            4 -> resourceId = value as String
            5 -> externalSubscriptionId = value as String
            6 -> isActive = value as Boolean
            // Destinations from field 7 build up across occurrences, in the same way as in the
            // create Body.
            7 -> fileDestinations = (fileDestinations ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<FileDestinationRequestProto>) }
            8 -> externalSource = value as ExternalSourceEnumProto.Value
            else -> {}
        }
    }

    // partnerId, externalId, resourceId and externalSubscriptionId are consecutive Strings in this
    // call. Reordering them would compile but would swap their fields.
    return PutWebhookSubscriptionRequestProto.Body(partnerId, externalId, resourceType, resourceId, externalSubscriptionId, isActive, pbandk.ListWithSize.Builder.fixed(fileDestinations), externalSource, unknownFields)
}

/**
 * A null disabledAt on this yields the timestamp of plus. Otherwise the two timestamps are
 * combined through the timestamp's plus.
 */
internal fun DisableCallbackHandlersResponseProto.protoMergeImpl(plus: Message?): DisableCallbackHandlersResponseProto = (plus as? DisableCallbackHandlersResponseProto)?.let {
    it.copy(
        disabledAt = disabledAt?.plus(it.disabledAt) ?: it.disabledAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same layout as the get request: field 1 is the subscriptionId, which defaults to "".
 */
internal fun DeleteWebhookSubscriptionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DeleteWebhookSubscriptionRequestProto {

    var subscriptionId: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> subscriptionId = value as String
            else -> {}
        }
    }

    return DeleteWebhookSubscriptionRequestProto(subscriptionId, unknownFields)
}

/**
 * A null body is kept when field 1 is absent; orDefault on the Body gives a usable instance.
 */
internal fun EnableCallbackHandlersRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCallbackHandlersRequestProto {

    var body: EnableCallbackHandlersRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as EnableCallbackHandlersRequestProto.Body?
            else -> {}
        }
    }

    return EnableCallbackHandlersRequestProto(body, unknownFields)
}

/**
 * externalSource defaults to enum number 0 and externalSubscriptionId defaults to "" when they are
 * missing.
 */
internal fun EnableCallbackHandlersRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCallbackHandlersRequestProto.Body {

    var externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0)
    var externalSubscriptionId: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> externalSource = value as ExternalSourceEnumProto.Value
            2 -> externalSubscriptionId = value as String
            else -> {}
        }
    }

    return EnableCallbackHandlersRequestProto.Body(externalSource, externalSubscriptionId, unknownFields)
}

/**
 * The timestamp stays null when field 1 is absent, so "not set" differs from a zero timestamp.
 */
internal fun EnableCallbackHandlersResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): EnableCallbackHandlersResponseProto {

    var enabledAt: pbandk.wkt.Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> enabledAt = value as pbandk.wkt.Timestamp?
            else -> {}
        }
    }

    return EnableCallbackHandlersResponseProto(enabledAt, unknownFields)
}

/**
 * Mirrors the enable request decoder, with its own Body type.
 */
internal fun DisableCallbackHandlersRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DisableCallbackHandlersRequestProto {

    var body: DisableCallbackHandlersRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as DisableCallbackHandlersRequestProto.Body?
            else -> {}
        }
    }

    return DisableCallbackHandlersRequestProto(body, unknownFields)
}

/**
 * Same field numbers as the enable Body: 1 is the source and 2 is the external subscription id.
 */
internal fun DisableCallbackHandlersRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): DisableCallbackHandlersRequestProto.Body {

    var externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0)
    var externalSubscriptionId: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> externalSource = value as ExternalSourceEnumProto.Value
            2 -> externalSubscriptionId = value as String
            else -> {}
        }
    }

    return DisableCallbackHandlersRequestProto.Body(externalSource, externalSubscriptionId, unknownFields)
}

/**
 * disabledAt stays null when field 1 is absent, as enabledAt does in the enable response.
 */
internal fun DisableCallbackHandlersResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): DisableCallbackHandlersResponseProto {

    var disabledAt: pbandk.wkt.Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> disabledAt = value as pbandk.wkt.Timestamp?
            else -> {}
        }
    }

    return DisableCallbackHandlersResponseProto(disabledAt, unknownFields)
}
