/*
 * Defines a protocol buffer message, built on pbandk, for one member of a multi-user plan: an
 * identifier, a primary-user flag, and an optional access code and name. The companion's
 * descriptor maps each property to its wire field number and JSON name. pbandk reads that
 * descriptor when it encodes, decodes and merges the message.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults stand for unset fields: upid is empty, isPrimaryUser is false, and the two nullable
 * strings are null when absent.
 */
@Export
public data class MultiUserPlanMemberProto(
    public val upid: String = "",
    public val isPrimaryUser: Boolean = false,
    public val accessCode: String? = null,
    public val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MultiUserPlanMemberProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MultiUserPlanMemberProto> get() = Companion.descriptor
    /**
     * Because every property is a val, the size cannot change after construction, so it is
     * computed once on first access and cached per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MultiUserPlanMemberProto> {
        /**
         * Built lazily, with every field at its default.
         */
        public val defaultInstance: MultiUserPlanMemberProto by lazy { MultiUserPlanMemberProto() }

        public override fun decodeWith(u: MessageDecoder): MultiUserPlanMemberProto = decodeWithImpl(u)
        
        /**
         * Wire numbers do not follow constructor order: access_code is 1 and upid is 2. Only the
         * nullable fields have hasPresence set, so an empty upid or a false flag cannot be told
         * apart from an unset one. messageDescriptor takes a property reference because descriptor
         * is still being initialised here.
         */
        override val descriptor: MessageDescriptor<MultiUserPlanMemberProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.multi_user_plans.MultiUserPlanMemberProto",
            messageClass = MultiUserPlanMemberProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name="access_code", 
                    number = 1, 
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true), 
                    jsonName="accessCode", 
                    value = MultiUserPlanMemberProto::accessCode,
                    oneofMember = false),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name="upid", 
                    number = 2, 
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false), 
                    jsonName="upid", 
                    value = MultiUserPlanMemberProto::upid,
                    oneofMember = false),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name="is_primary_user", 
                    number = 3, 
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false), 
                    jsonName="isPrimaryUser", 
                    value = MultiUserPlanMemberProto::isPrimaryUser,
                    oneofMember = false),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name="name", 
                    number = 4, 
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true), 
                    jsonName="name", 
                    value = MultiUserPlanMemberProto::name,
                    oneofMember = false))
        )
        
    }

}
