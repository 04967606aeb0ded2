package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 *
 * Slugs for known partners
 */
data class PartnerSlugEnumProto (
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PartnerSlugEnumProto = protoMergeImpl(other)
    /**
     * A getter rather than a stored value, so all instances share the companion's single lazily
     * built descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<PartnerSlugEnumProto> get() = Companion.descriptor
    /**
     * Computed once per instance, on first use. Every property is a val, so the size cannot change
     * after construction, and copy builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerSlugEnumProto> {
        /**
         * Built on first access and shared. orDefault hands out this same instance for every null
         * receiver.
         */
        val defaultInstance: PartnerSlugEnumProto by lazy { PartnerSlugEnumProto() }

        /**
         * Decoding is routed to the private extension below, which pairs each field number with
         * its cast and default.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PartnerSlugEnumProto = PartnerSlugEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerSlugEnumProto> by lazy {
            // Capacity 0 because the message declares no fields, only unknown ones.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PartnerSlugEnumProto, *>>(0)
            pbandk.MessageDescriptor(
                fullName = "PartnerSlugEnumProto",
                messageClass = PartnerSlugEnumProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the number, so two separately built UNRECOGNIZED(4) instances are
         * equal and hash alike. That makes them usable for comparison and as map keys.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * A value without a name prints with the fallback, so fromValue(4) prints as
         * "PartnerSlugEnumProto.Value.UNRECOGNIZED(value=4)".
         */
        override fun toString(): kotlin.String = "PartnerSlugEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Passes no name, so toString falls back to the literal UNRECOGNIZED for every instance.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * No named constants exist, so every number decodes to an UNRECOGNIZED instance that
             * keeps the raw value, including the default 0. A slug number is therefore never
             * dropped when a message is decoded and rebuilt.
             */
            override fun fromValue(value: Int): Value = UNRECOGNIZED(value)
            /**
             * Always throws, because no constant carries a name. Any input that spells a slug by
             * name instead of by number fails here rather than decoding.
             */
            override fun fromName(name: String): Value = throw IllegalArgumentException("No Value with name: $name")
        }
    }
}

/**
 * Every message's helper is named orDefault, so each gets its own JsName to keep the exported
 * JavaScript functions apart.
 */
@Export
@JsName("orDefaultForPartnerSlugEnumProto")
fun PartnerSlugEnumProto?.orDefault(): PartnerSlugEnumProto = this ?: PartnerSlugEnumProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerSlugEnumProto.protoMergeImpl(plus: Message?): PartnerSlugEnumProto = (plus as? PartnerSlugEnumProto)?.let {
    // Only unknown fields exist to merge, and plus wins on a shared field number. A null plus, or
    // one of another message type, leaves the receiver unchanged.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerSlugEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerSlugEnumProto {
    // The handler ignores every field because this message declares none. Everything read ends up
    // in unknownFields, and the new instance carries all of it.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PartnerSlugEnumProto(unknownFields)
}

/**
 * Looks up a partner mapping either by access code or by partner user id.
 *
 * @param partnerSlug
 * @param identifier
 */
data class GetPartnerMappingForUserRequestProto (
        val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
        val identifier: Identifier<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetPartnerMappingForUserRequestProto = protoMergeImpl(other)
    sealed class Identifier<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class AccessCode(accessCode: String = "") : GetPartnerMappingForUserRequestProto.Identifier<String>(accessCode)
        class PartnerUserId(partnerUserId: String = "") : GetPartnerMappingForUserRequestProto.Identifier<String>(partnerUserId)
    }

    /**
     * Null unless identifier is the AccessCode variant. The descriptor reads these getters rather
     * than identifier itself, so at most one of fields 1 and 2 is ever non-null.
     */
    val accessCode: String?
        get() = (identifier as? Identifier.AccessCode)?.value
    val partnerUserId: String?
        get() = (identifier as? Identifier.PartnerUserId)?.value

    override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingForUserRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPartnerMappingForUserRequestProto> {
        val defaultInstance: GetPartnerMappingForUserRequestProto by lazy { GetPartnerMappingForUserRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPartnerMappingForUserRequestProto = GetPartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingForUserRequestProto> by lazy {
            // Capacity 3 matches the three descriptors added below; adding a field means raising
            // it along with the decoder's when branches.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetPartnerMappingForUserRequestProto, *>>(3)
            fieldsList.apply {
                // Both oneof members declare presence, so the chosen one counts as set even when
                // its string is empty. The other member's getter returns null, which marks it
                // absent. The descriptor is passed as a property reference because this list is
                // built inside descriptor's own lazy initializer; reading the value here would
                // re-enter that initializer.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "accessCode",
                        value = GetPartnerMappingForUserRequestProto::accessCode
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_user_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "partnerUserId",
                        value = GetPartnerMappingForUserRequestProto::partnerUserId
                    )
                )
                // Listed third to follow wire numbering, although partnerSlug is the first
                // constructor parameter.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_slug",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "partnerSlug",
                        value = GetPartnerMappingForUserRequestProto::partnerSlug
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "GetPartnerMappingForUserRequestProto",
                messageClass = GetPartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForGetPartnerMappingForUserRequestProto")
fun GetPartnerMappingForUserRequestProto?.orDefault(): GetPartnerMappingForUserRequestProto = this ?: GetPartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): GetPartnerMappingForUserRequestProto = (plus as? GetPartnerMappingForUserRequestProto)?.let {
    // Here it is the incoming message, so partnerSlug always comes from plus, even when plus holds
    // the default 0. The identifier is taken from plus only when plus set one; otherwise the
    // receiver's choice survives. On a shared unknown field number, the entry from plus replaces
    // the receiver's.
    it.copy(identifier = plus.identifier ?: identifier, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingForUserRequestProto {
    // These are the results for absent fields: slug number 0 and no identifier, so both oneof
    // getters return null.
    var partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var identifier: GetPartnerMappingForUserRequestProto.Identifier<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Fields 1 and 2 share the identifier oneof
            1 -> identifier = GetPartnerMappingForUserRequestProto.Identifier.AccessCode(_fieldValue as kotlin.String)
            // Fields 1 and 2 both write identifier, so whichever comes later on the wire replaces
            // the other. A message carrying both decodes to a single identifier.
            2 -> identifier = GetPartnerMappingForUserRequestProto.Identifier.PartnerUserId(_fieldValue as kotlin.String)
            3 -> partnerSlug = _fieldValue as PartnerSlugEnumProto.Value
        }
    }
    // Arguments follow constructor order, not field numbers: partnerSlug (field 3) goes before
    // identifier (field 1 or 2).
    return GetPartnerMappingForUserRequestProto(partnerSlug, identifier, unknownFields)
}

/**
 *
 * @param id
 * @param slug
 * @param userId
 */
data class PartnerUserMappingDataProto (
        val id: String = "",
        val slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
        val userId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PartnerUserMappingDataProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerUserMappingDataProto> {
        val defaultInstance: PartnerUserMappingDataProto by lazy { PartnerUserMappingDataProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PartnerUserMappingDataProto = PartnerUserMappingDataProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PartnerUserMappingDataProto, *>>(3)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PartnerUserMappingDataProto::id
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "slug",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "slug",
                        value = PartnerUserMappingDataProto::slug
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userId",
                        value = PartnerUserMappingDataProto::userId
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "PartnerUserMappingDataProto",
                messageClass = PartnerUserMappingDataProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForPartnerUserMappingDataProto")
fun PartnerUserMappingDataProto?.orDefault(): PartnerUserMappingDataProto = this ?: PartnerUserMappingDataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataProto.protoMergeImpl(plus: Message?): PartnerUserMappingDataProto = (plus as? PartnerUserMappingDataProto)?.let {
    // The copy is made from plus, so id, slug and userId all take plus's values, even when they
    // are empty or 0. For example, a receiver with id "a" merged with a plus whose id is "" yields
    // "". Unknown fields from both sides are kept, and plus wins on a shared field number.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingDataProto {
    var id: String = ""
    var slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var userId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast relies on the decoder delivering the type that the descriptor names for
            // that number. Changing a field's type in the descriptor but not here throws
            // ClassCastException during decoding.
            1 -> id = _fieldValue as kotlin.String
            2 -> slug = _fieldValue as PartnerSlugEnumProto.Value
            3 -> userId = _fieldValue as kotlin.String
        }
    }
    return PartnerUserMappingDataProto(id, slug, userId, unknownFields)
}

/**
 *
 * @param id
 * @param slug
 * @param userId
 * @param created
 * @param lastUpdated
 */
data class PartnerUserMappingDataRecordProto (
        val id: String = "",
        val slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
        val userId: String = "",
        val created: pbandk.wkt.Timestamp? = null,
        val lastUpdated: pbandk.wkt.Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PartnerUserMappingDataRecordProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataRecordProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerUserMappingDataRecordProto> {
        val defaultInstance: PartnerUserMappingDataRecordProto by lazy { PartnerUserMappingDataRecordProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PartnerUserMappingDataRecordProto = PartnerUserMappingDataRecordProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataRecordProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PartnerUserMappingDataRecordProto, *>>(5)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PartnerUserMappingDataRecordProto::id
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "slug",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "slug",
                        value = PartnerUserMappingDataRecordProto::slug
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userId",
                        value = PartnerUserMappingDataRecordProto::userId
                    )
                )
                // created and lastUpdated are nullable messages, so an absent timestamp stays null
                // instead of turning into a zero time. Callers must handle null.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "created",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                        jsonName = "created",
                        value = PartnerUserMappingDataRecordProto::created
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_updated",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                        jsonName = "lastUpdated",
                        value = PartnerUserMappingDataRecordProto::lastUpdated
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "PartnerUserMappingDataRecordProto",
                messageClass = PartnerUserMappingDataRecordProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForPartnerUserMappingDataRecordProto")
fun PartnerUserMappingDataRecordProto?.orDefault(): PartnerUserMappingDataRecordProto = this ?: PartnerUserMappingDataRecordProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataRecordProto.protoMergeImpl(plus: Message?): PartnerUserMappingDataRecordProto = (plus as? PartnerUserMappingDataRecordProto)?.let {
    // A timestamp set on both sides is merged through Timestamp's own plus. If only one side has
    // it, that side's value is used. The result is null only when both sides are null.
    it.copy(
        created = created?.plus(plus.created) ?: plus.created,
        lastUpdated = lastUpdated?.plus(plus.lastUpdated) ?: plus.lastUpdated,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataRecordProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingDataRecordProto {
    // Decoding starts from the defaults, so absent fields come out as empty strings, slug number 0
    // and null timestamps.
    var id: String = ""
    var slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var userId: String = ""
    var created: Timestamp? = null
    var lastUpdated: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as kotlin.String
            2 -> slug = _fieldValue as PartnerSlugEnumProto.Value
            3 -> userId = _fieldValue as kotlin.String
            4 -> created = _fieldValue as Timestamp
            5 -> lastUpdated = _fieldValue as Timestamp
        }
    }
    return PartnerUserMappingDataRecordProto(id, slug, userId, created, lastUpdated, unknownFields)
}

/**
 *
 * @param id
 * @param partnerUserId
 * @param partnerSlug
 */
data class PartnerUserMappingTransferProto (
        val id: String = "",
        val partnerUserId: String = "",
        val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PartnerUserMappingTransferProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingTransferProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerUserMappingTransferProto> {
        val defaultInstance: PartnerUserMappingTransferProto by lazy { PartnerUserMappingTransferProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PartnerUserMappingTransferProto = PartnerUserMappingTransferProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingTransferProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PartnerUserMappingTransferProto, *>>(3)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PartnerUserMappingTransferProto::id
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_user_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerUserId",
                        value = PartnerUserMappingTransferProto::partnerUserId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_slug",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "partnerSlug",
                        value = PartnerUserMappingTransferProto::partnerSlug
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "PartnerUserMappingTransferProto",
                messageClass = PartnerUserMappingTransferProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForPartnerUserMappingTransferProto")
fun PartnerUserMappingTransferProto?.orDefault(): PartnerUserMappingTransferProto = this ?: PartnerUserMappingTransferProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingTransferProto.protoMergeImpl(plus: Message?): PartnerUserMappingTransferProto = (plus as? PartnerUserMappingTransferProto)?.let {
    // As with the other scalar-only messages, every field comes from plus, including empty strings
    // and slug 0. Only unknown fields are combined from both sides.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingTransferProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingTransferProto {
    // Absent fields decode as empty strings and slug number 0, matching the constructor defaults.
    var id: String = ""
    var partnerUserId: String = ""
    var partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as kotlin.String
            2 -> partnerUserId = _fieldValue as kotlin.String
            3 -> partnerSlug = _fieldValue as PartnerSlugEnumProto.Value
        }
    }
    return PartnerUserMappingTransferProto(id, partnerUserId, partnerSlug, unknownFields)
}

/**
 *
 * @param body
 */
data class CreatePartnerMappingForUserRequestProto (
        val body: PartnerUserMappingDataProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreatePartnerMappingForUserRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreatePartnerMappingForUserRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreatePartnerMappingForUserRequestProto> {
        val defaultInstance: CreatePartnerMappingForUserRequestProto by lazy { CreatePartnerMappingForUserRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CreatePartnerMappingForUserRequestProto = CreatePartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreatePartnerMappingForUserRequestProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreatePartnerMappingForUserRequestProto, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PartnerUserMappingDataProto.Companion),
                        jsonName = "body",
                        value = CreatePartnerMappingForUserRequestProto::body
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "CreatePartnerMappingForUserRequestProto",
                messageClass = CreatePartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForCreatePartnerMappingForUserRequestProto")
fun CreatePartnerMappingForUserRequestProto?.orDefault(): CreatePartnerMappingForUserRequestProto = this ?: CreatePartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun CreatePartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): CreatePartnerMappingForUserRequestProto = (plus as? CreatePartnerMappingForUserRequestProto)?.let {
    // When both sides have a body, it is merged recursively, so plus's scalar fields win inside
    // it. When either side lacks one, the other side's body is kept as is.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun CreatePartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreatePartnerMappingForUserRequestProto {
    var body: PartnerUserMappingDataProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PartnerUserMappingDataProto
        }
    }
    return CreatePartnerMappingForUserRequestProto(body, unknownFields)
}

/**
 *
 * @param body
 */
data class UpdatePartnerMappingForUserRequestProto (
        val body: PartnerUserMappingDataProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): UpdatePartnerMappingForUserRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdatePartnerMappingForUserRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpdatePartnerMappingForUserRequestProto> {
        val defaultInstance: UpdatePartnerMappingForUserRequestProto by lazy { UpdatePartnerMappingForUserRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): UpdatePartnerMappingForUserRequestProto = UpdatePartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<UpdatePartnerMappingForUserRequestProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdatePartnerMappingForUserRequestProto, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PartnerUserMappingDataProto.Companion),
                        jsonName = "body",
                        value = UpdatePartnerMappingForUserRequestProto::body
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "UpdatePartnerMappingForUserRequestProto",
                messageClass = UpdatePartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForUpdatePartnerMappingForUserRequestProto")
fun UpdatePartnerMappingForUserRequestProto?.orDefault(): UpdatePartnerMappingForUserRequestProto = this ?: UpdatePartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun UpdatePartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): UpdatePartnerMappingForUserRequestProto = (plus as? UpdatePartnerMappingForUserRequestProto)?.let {
    // Same rule as the create request: a body present on both sides is merged, and a missing body
    // on one side keeps the other side's.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun UpdatePartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatePartnerMappingForUserRequestProto {
    var body: PartnerUserMappingDataProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PartnerUserMappingDataProto
        }
    }
    return UpdatePartnerMappingForUserRequestProto(body, unknownFields)
}

/**
 *
 * @param body
 */
data class TransferPartnerMappingForUserRequestProto (
        val body: PartnerUserMappingTransferProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TransferPartnerMappingForUserRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TransferPartnerMappingForUserRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TransferPartnerMappingForUserRequestProto> {
        val defaultInstance: TransferPartnerMappingForUserRequestProto by lazy { TransferPartnerMappingForUserRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TransferPartnerMappingForUserRequestProto = TransferPartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TransferPartnerMappingForUserRequestProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<TransferPartnerMappingForUserRequestProto, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PartnerUserMappingTransferProto.Companion),
                        jsonName = "body",
                        value = TransferPartnerMappingForUserRequestProto::body
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "TransferPartnerMappingForUserRequestProto",
                messageClass = TransferPartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForTransferPartnerMappingForUserRequestProto")
fun TransferPartnerMappingForUserRequestProto?.orDefault(): TransferPartnerMappingForUserRequestProto = this ?: TransferPartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun TransferPartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): TransferPartnerMappingForUserRequestProto = (plus as? TransferPartnerMappingForUserRequestProto)?.let {
    // When both sides have a body, the nested transfer message is merged, so its id, partnerUserId
    // and partnerSlug come from plus. When only one side has a body, that one is kept.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun TransferPartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TransferPartnerMappingForUserRequestProto {
    var body: PartnerUserMappingTransferProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PartnerUserMappingTransferProto
        }
    }
    return TransferPartnerMappingForUserRequestProto(body, unknownFields)
}

/**
 *
 *
 * @param userId
 */
data class GetPartnerMappingsRequestProto (
        val userId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetPartnerMappingsRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingsRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPartnerMappingsRequestProto> {
        val defaultInstance: GetPartnerMappingsRequestProto by lazy { GetPartnerMappingsRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPartnerMappingsRequestProto = GetPartnerMappingsRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingsRequestProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetPartnerMappingsRequestProto, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userId",
                        value = GetPartnerMappingsRequestProto::userId
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "GetPartnerMappingsRequestProto",
                messageClass = GetPartnerMappingsRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForGetPartnerMappingsRequestProto")
fun GetPartnerMappingsRequestProto?.orDefault(): GetPartnerMappingsRequestProto = this ?: GetPartnerMappingsRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsRequestProto.protoMergeImpl(plus: Message?): GetPartnerMappingsRequestProto = (plus as? GetPartnerMappingsRequestProto)?.let {
    // userId is taken from plus even when it is empty, so merging cannot keep the receiver's id if
    // plus carries the default.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingsRequestProto {
    var userId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as kotlin.String
        }
    }
    return GetPartnerMappingsRequestProto(userId, unknownFields)
}

/**
 *
 *
 * @param mappings
 */
data class GetPartnerMappingsResponseProto (
        val mappings: List<PartnerUserMappingDataRecordProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetPartnerMappingsResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingsResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPartnerMappingsResponseProto> {
        val defaultInstance: GetPartnerMappingsResponseProto by lazy { GetPartnerMappingsResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPartnerMappingsResponseProto = GetPartnerMappingsResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetPartnerMappingsResponseProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetPartnerMappingsResponseProto, *>>(1)
            fieldsList.apply {
                // This is a repeated message field. Decoding accumulates every occurrence, and
                // merging concatenates the lists.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mappings",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<PartnerUserMappingDataRecordProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = PartnerUserMappingDataRecordProto.Companion)),
                        jsonName = "mappings",
                        value = GetPartnerMappingsResponseProto::mappings
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "GetPartnerMappingsResponseProto",
                messageClass = GetPartnerMappingsResponseProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@Export
@JsName("orDefaultForGetPartnerMappingsResponseProto")
fun GetPartnerMappingsResponseProto?.orDefault(): GetPartnerMappingsResponseProto = this ?: GetPartnerMappingsResponseProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsResponseProto.protoMergeImpl(plus: Message?): GetPartnerMappingsResponseProto = (plus as? GetPartnerMappingsResponseProto)?.let {
    // Repeated entries are concatenated, not replaced, with the receiver's entries first. Merging
    // a message holding two mappings into one holding three yields five.
    it.copy(mappings = mappings + plus.mappings, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingsResponseProto {
    // Stays null until field 1 is first seen, so a message with no mappings reaches fixed with
    // null.
    var mappings: ListWithSize.Builder<PartnerUserMappingDataRecordProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated values arrive as a sequence and are accumulated across occurrences
            1 -> mappings = (mappings ?: ListWithSize.Builder()).apply { this += (_fieldValue as kotlin.sequences.Sequence<PartnerUserMappingDataRecordProto>) }
        }
    }
    // The builder is frozen only here, after every occurrence of field 1 has been read. Entries
    // from separate occurrences end up in one list, in wire order.
    return GetPartnerMappingsResponseProto(ListWithSize.Builder.fixed(mappings), unknownFields)
}
