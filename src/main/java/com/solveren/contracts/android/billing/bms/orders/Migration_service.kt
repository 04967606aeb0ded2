/*
 * Decodes, merges and null-defaults the subscription migration and recovery request and response
 * messages. Each decodeWithImpl starts every field at its proto default. It then lets the
 * MessageDecoder's readMessage call back once per field it decodes, and each callback overwrites
 * the matching var. Finally it builds the message from those vars plus whatever readMessage
 * returns as unknown fields. Each protoMergeImpl combines a message with a same-typed plus, and
 * each orDefault turns null into the type's shared defaultInstance.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields missing from the input keep their starting values, so an input with no field 2 decodes
 * with body null.
 */
internal fun MigrateSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MigrateSubscriptionRequestProto {
    var userId: String = ""
    var body: MigrateSubscriptionRequestProto.Body? = null

    // Each callback assigns over the var, so if a field number arrives twice, the last value
    // handed over is kept. The casts rely on the descriptor delivering these exact types.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> body = fieldValue as MigrateSubscriptionRequestProto.Body?
        }
    }

    return MigrateSubscriptionRequestProto(userId, body, unknownFields)
}

/**
 * JsName gives each orDefault overload its own exported name, because all these extension
 * functions share one Kotlin name.
 */
@Export
@JsName("orDefaultMigrateSubscriptionRequestProto")
public fun MigrateSubscriptionRequestProto?.orDefault(): MigrateSubscriptionRequestProto =
    this ?: MigrateSubscriptionRequestProto.defaultInstance

/**
 * The result starts from plus.copy, so plus's userId wins. body merges recursively when this has
 * one; otherwise it takes plus.body. Unknown fields join with map +, so on a shared field number
 * plus's entry replaces this one's. A null plus, or one of another message type, returns this
 * unchanged.
 */
internal fun MigrateSubscriptionRequestProto.protoMergeImpl(plus: Message?): MigrateSubscriptionRequestProto = plus?.let {
    if (plus is MigrateSubscriptionRequestProto) {
        plus.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this

@Export
@JsName("orDefaultBody")
public fun MigrateSubscriptionRequestProto.Body?.orDefault(): MigrateSubscriptionRequestProto.Body =
    this ?: MigrateSubscriptionRequestProto.Body.defaultInstance

internal fun MigrateSubscriptionRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): MigrateSubscriptionRequestProto.Body {
    // Starts from the enum value for 0, which is what a message without field 1 ends up with.
    var migrationType: MigrationTypeProto.Value = MigrationTypeProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> migrationType = fieldValue as MigrationTypeProto.Value
        }
    }

    return MigrateSubscriptionRequestProto.Body(migrationType, unknownFields)
}

/**
 * Body has no message-typed field, so the merge takes plus's migrationType outright and only joins
 * unknown fields.
 */
internal fun MigrateSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): MigrateSubscriptionRequestProto.Body = plus?.let {
    if (plus is MigrateSubscriptionRequestProto.Body) {
        plus.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this

internal fun MigrateSubscriptionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): MigrateSubscriptionResponseProto {
    var subscription: SubscriptionProto? = null
    // Stays 0 when field 2 is absent.
    var errorCode: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto?
            2 -> errorCode = fieldValue as Int
        }
    }

    return MigrateSubscriptionResponseProto(subscription, errorCode, unknownFields)
}

/**
 * The merge follows the request pattern: errorCode comes from plus, and subscription is merged
 * through SubscriptionProto.plus only when this side has one.
 */
internal fun MigrateSubscriptionResponseProto.protoMergeImpl(plus: Message?): MigrateSubscriptionResponseProto = plus?.let {
    if (plus is MigrateSubscriptionResponseProto) {
        plus.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this

@Export
@JsName("orDefaultMigrateSubscriptionResponseProto")
public fun MigrateSubscriptionResponseProto?.orDefault(): MigrateSubscriptionResponseProto =
    this ?: MigrateSubscriptionResponseProto.defaultInstance

@Export
@JsName("orDefaultRecoverMigrationRequestProto")
public fun RecoverMigrationRequestProto?.orDefault(): RecoverMigrationRequestProto =
    this ?: RecoverMigrationRequestProto.defaultInstance

@Export
@JsName("orDefaultRecoverMigrationResponseProto")
public fun RecoverMigrationResponseProto?.orDefault(): RecoverMigrationResponseProto =
    this ?: RecoverMigrationResponseProto.defaultInstance

internal fun RecoverMigrationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RecoverMigrationRequestProto {
    var errorCode: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> errorCode = fieldValue as Int
        }
    }

    return RecoverMigrationRequestProto(errorCode, unknownFields)
}

/**
 * Because copy starts from plus, plus's errorCode wins even when plus left it at 0.
 */
internal fun RecoverMigrationRequestProto.protoMergeImpl(plus: Message?): RecoverMigrationRequestProto = plus?.let {
    if (plus is RecoverMigrationRequestProto) {
        plus.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this

internal fun RecoverMigrationResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RecoverMigrationResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto?
        }
    }

    return RecoverMigrationResponseProto(subscription, unknownFields)
}

/**
 * If this has no subscription, plus.subscription is taken as is, including null.
 */
internal fun RecoverMigrationResponseProto.protoMergeImpl(plus: Message?): RecoverMigrationResponseProto = plus?.let {
    if (plus is RecoverMigrationResponseProto) {
        plus.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this
