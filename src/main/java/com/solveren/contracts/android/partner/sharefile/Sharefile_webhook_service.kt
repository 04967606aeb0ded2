package com.solveren.contracts.android.partner.sharefile

/**
 * version is Int32 field 1, and 0 serves as both its default and its value when absent.
 * webhookData is null when field 2 was not sent.
 */
data class ShareFileWebhookRequestProto(
    val version: Int = 0,
    val webhookData: ShareFileWebhookPayloadProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access. All constructor properties are vals, so the
     * cached value belongs to this instance for its lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ShareFileWebhookRequestProto> {
        /**
         * Built on first use and shared. orDefault returns this same object for every null
         * receiver.
         */
        val defaultInstance: ShareFileWebhookRequestProto by lazy { ShareFileWebhookRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ShareFileWebhookRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookRequestProto> by lazy {
            // Each FieldDescriptor receives this@Companion::descriptor as a property reference,
            // not its value. Building the list therefore does not read the lazy descriptor while
            // it is still being initialized.
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ShareFileWebhookRequestProto",
                messageClass = ShareFileWebhookRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "version",
                        value = ShareFileWebhookRequestProto::version
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "webhook_data",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ShareFileWebhookPayloadProto.Companion),
                        jsonName = "webhookData",
                        value = ShareFileWebhookRequestProto::webhookData
                    )
                )
            )
        }
    }
}

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks. Repeated calls return the identical object.
 */
@pbandk.Export
@pbandk.JsName("orDefault")
fun ShareFileWebhookRequestProto?.orDefault() = this ?: ShareFileWebhookRequestProto.defaultInstance

/**
 * account is a plain string field, while accountInfo and event are nested messages that are null
 * when absent.
 */
data class ShareFileWebhookPayloadProto(
    val account: String = "",
    val accountInfo: AccountInfoProto? = null,
    val event: ShareFileEventProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookPayloadProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ShareFileWebhookPayloadProto> {
        val defaultInstance: ShareFileWebhookPayloadProto by lazy { ShareFileWebhookPayloadProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ShareFileWebhookPayloadProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookPayloadProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ShareFileWebhookPayloadProto",
                messageClass = ShareFileWebhookPayloadProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "account",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "account",
                        value = ShareFileWebhookPayloadProto::account
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "account_info",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AccountInfoProto.Companion),
                        jsonName = "accountInfo",
                        value = ShareFileWebhookPayloadProto::accountInfo
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ShareFileEventProto.Companion),
                        jsonName = "event",
                        value = ShareFileWebhookPayloadProto::event
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ShareFileWebhookPayloadProto?.orDefault() = this ?: ShareFileWebhookPayloadProto.defaultInstance

/**
 * All four fields are proto3 strings without presence, so none of them can tell "not sent" from
 * "".
 */
data class AccountInfoProto(
    val members: String = "",
    val email: String = "",
    val reasonType: String = "",
    val reason: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AccountInfoProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<AccountInfoProto> {
        val defaultInstance: AccountInfoProto by lazy { AccountInfoProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AccountInfoProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AccountInfoProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.AccountInfoProto",
                messageClass = AccountInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "members",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "members",
                        value = AccountInfoProto::members
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "email",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "email",
                        value = AccountInfoProto::email
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reasonType",
                        value = AccountInfoProto::reasonType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = AccountInfoProto::reason
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun AccountInfoProto?.orDefault() = this ?: AccountInfoProto.defaultInstance

/**
 * timestamp uses the well-known Timestamp message type and so carries its own null for absence.
 */
data class ShareFileEventProto(
    val timestamp: pbandk.wkt.Timestamp? = null,
    val action: String = "",
    val userEmail: String = "",
    val resource: ResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ShareFileEventProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ShareFileEventProto> {
        val defaultInstance: ShareFileEventProto by lazy { ShareFileEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ShareFileEventProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ShareFileEventProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ShareFileEventProto",
                messageClass = ShareFileEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                        jsonName = "timestamp",
                        value = ShareFileEventProto::timestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "action",
                        value = ShareFileEventProto::action
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_email",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userEmail",
                        value = ShareFileEventProto::userEmail
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "resource",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ResourceProto.Companion),
                        jsonName = "resource",
                        value = ShareFileEventProto::resource
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ShareFileEventProto?.orDefault() = this ?: ShareFileEventProto.defaultInstance

/**
 * parent is a nested message and stays null when the input omits it.
 */
data class ResourceProto(
    val id: String = "",
    val parent: ParentResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ResourceProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ResourceProto> {
        val defaultInstance: ResourceProto by lazy { ResourceProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ResourceProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ResourceProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ResourceProto",
                messageClass = ResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = ResourceProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "parent",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ParentResourceProto.Companion),
                        jsonName = "parent",
                        value = ResourceProto::parent
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ResourceProto?.orDefault() = this ?: ResourceProto.defaultInstance

data class ParentResourceProto(
    val id: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ParentResourceProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ParentResourceProto> {
        val defaultInstance: ParentResourceProto by lazy { ParentResourceProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ParentResourceProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ParentResourceProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ParentResourceProto",
                messageClass = ParentResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = ParentResourceProto::id
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ParentResourceProto?.orDefault() = this ?: ParentResourceProto.defaultInstance

/**
 * message is the only nullable string in this file. Because its descriptor sets hasPresence, an
 * unset message (null) and an empty one ("") stay distinct.
 */
data class ShareFileWebhookResponseProto(
    val message: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ShareFileWebhookResponseProto> {
        val defaultInstance: ShareFileWebhookResponseProto by lazy { ShareFileWebhookResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ShareFileWebhookResponseProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ShareFileWebhookResponseProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.partner.sharefile.ShareFileWebhookResponseProto",
                messageClass = ShareFileWebhookResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = ShareFileWebhookResponseProto::message
                    )
                )
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ShareFileWebhookResponseProto?.orDefault() = this ?: ShareFileWebhookResponseProto.defaultInstance

/**
 * Merging only works with another ShareFileWebhookRequestProto. A null or a different message type
 * returns this instance unchanged. The result starts from a copy of the other message, so its
 * version replaces this one even when it is 0.
 */
internal fun ShareFileWebhookRequestProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookRequestProto = (plus as? ShareFileWebhookRequestProto)?.let {
    it.copy(
        webhookData = webhookData?.plus(plus.webhookData) ?: plus.webhookData,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every string field comes from the other message, even an empty one, so no string from this
 * instance survives the merge. Only unknown fields are combined from both sides.
 */
internal fun AccountInfoProto.protoMergeImpl(plus: pbandk.Message?): AccountInfoProto = (plus as? AccountInfoProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * timestamp and resource merge recursively when present here. action and userEmail always take the
 * other message's value.
 */
internal fun ShareFileEventProto.protoMergeImpl(plus: pbandk.Message?): ShareFileEventProto = (plus as? ShareFileEventProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * account is always taken from the other message. accountInfo and event merge recursively, and a
 * missing one on the other side leaves this side's value intact.
 */
internal fun ShareFileWebhookPayloadProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookPayloadProto = (plus as? ShareFileWebhookPayloadProto)?.let {
    it.copy(
        accountInfo = accountInfo?.plus(plus.accountInfo) ?: plus.accountInfo,
        event = event?.plus(plus.event) ?: plus.event,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * parent merges recursively. id always comes from the other message, even when it is empty.
 */
internal fun ResourceProto.protoMergeImpl(plus: pbandk.Message?): ResourceProto = (plus as? ResourceProto)?.let {
    it.copy(
        parent = parent?.plus(plus.parent) ?: plus.parent,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The only field, id, always comes from the other message.
 */
internal fun ParentResourceProto.protoMergeImpl(plus: pbandk.Message?): ParentResourceProto = (plus as? ParentResourceProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// The optional message falls back to the current value when the other one has none
internal fun ShareFileWebhookResponseProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookResponseProto = (plus as? ShareFileWebhookResponseProto)?.let {
    // Unknown fields with the same number keep the other message's entry, as in every merge in
    // this file.
    it.copy(
        message = plus.message ?: message,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The locals start at the same defaults as the constructor, so a missing field decodes to 0 or
 * null. readMessage passes each listed field to the lambda and returns the fields the descriptor
 * does not list, and those become unknownFields.
 */
internal fun ShareFileWebhookRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookRequestProto {
    var version = 0
    var webhookData: ShareFileWebhookPayloadProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts depend on the descriptor types: Int32 arrives as Int and message fields
            // arrive as their own class. If a field number appears more than once, each value
            // overwrites the previous one here.
            1 -> version = fieldValue as Int
            2 -> webhookData = fieldValue as ShareFileWebhookPayloadProto
        }
    }

    return ShareFileWebhookRequestProto(version, webhookData, unknownFields)
}

/**
 * Absent strings stay "", so a missing field and an explicitly empty one decode to the same value.
 */
internal fun AccountInfoProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AccountInfoProto {
    var members = ""
    var email = ""
    var reasonType = ""
    var reason = ""

    // The numbers 1 to 4 must match the FieldDescriptor numbers. A value under any other number is
    // not assigned here and is kept only in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> members = fieldValue as String
            2 -> email = fieldValue as String
            3 -> reasonType = fieldValue as String
            4 -> reason = fieldValue as String
        }
    }

    return AccountInfoProto(members, email, reasonType, reason, unknownFields)
}

/**
 * timestamp and resource stay null when absent, while action and userEmail fall back to "".
 */
internal fun ShareFileEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileEventProto {
    var timestamp: pbandk.wkt.Timestamp? = null
    var action = ""
    var userEmail = ""
    var resource: ResourceProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> timestamp = fieldValue as pbandk.wkt.Timestamp
            2 -> action = fieldValue as String
            3 -> userEmail = fieldValue as String
            4 -> resource = fieldValue as ResourceProto
        }
    }

    return ShareFileEventProto(timestamp, action, userEmail, resource, unknownFields)
}

internal fun ShareFileWebhookPayloadProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookPayloadProto {
    var account = ""
    var accountInfo: AccountInfoProto? = null
    var event: ShareFileEventProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> account = fieldValue as String
            2 -> accountInfo = fieldValue as AccountInfoProto
            3 -> event = fieldValue as ShareFileEventProto
        }
    }

    return ShareFileWebhookPayloadProto(account, accountInfo, event, unknownFields)
}

internal fun ResourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ResourceProto {
    var id = ""
    var parent: ParentResourceProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> parent = fieldValue as ParentResourceProto
        }
    }

    return ResourceProto(id, parent, unknownFields)
}

internal fun ParentResourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ParentResourceProto {
    var id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }

    return ParentResourceProto(id, unknownFields)
}

/**
 * message starts as null rather than "", which matches hasPresence = true. A response without
 * field 1 keeps message null, unlike the string fields of the other messages.
 */
internal fun ShareFileWebhookResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookResponseProto {
    var message: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> message = fieldValue as String
        }
    }

    return ShareFileWebhookResponseProto(message, unknownFields)
}
