/*
 * Declares the immutable voucher message and the descriptor metadata for its fields. Decoding and
 * merging delegate to the Impl helpers, whose field numbers 1 to 4 must stay in step with the
 * descriptor list here. Omitted constructor arguments give proto3 defaults, and defaultInstance is
 * the shared all-default value that orDefault returns for null.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoucherCreatedProto(val userAccessCode: String = "", val voucherId: String = "", val forNewUser: Boolean = false, val forRefill: Boolean = false, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then reused, since no property can change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<VoucherCreatedProto>{
        /**
         * This is lazy, so the all-default object is created only on first use and then shared.
         */
        val defaultInstance by lazy { VoucherCreatedProto() }
        override fun decodeWith(u: MessageDecoder): VoucherCreatedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<VoucherCreatedProto> =
            MessageDescriptor(
                "noom_contracts.events.telehealth.VoucherCreatedProto",
                VoucherCreatedProto::class,
                this,
                buildList<FieldDescriptor<VoucherCreatedProto, *>>(4) {
                // messageDescriptor is passed as a property reference because descriptor is still
                // being built at this point and would not yet be assigned if read directly.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor, name = "user_access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), value = VoucherCreatedProto::userAccessCode, jsonName = "userAccessCode"))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor, name = "voucher_id", number = 2, type = FieldDescriptor.Type.Primitive.String(), value = VoucherCreatedProto::voucherId, jsonName = "voucherId"))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor, name = "for_new_user", number = 3, type = FieldDescriptor.Type.Primitive.Bool(), value = VoucherCreatedProto::forNewUser, jsonName = "forNewUser"))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor, name = "for_refill", number = 4, type = FieldDescriptor.Type.Primitive.Bool(), value = VoucherCreatedProto::forRefill, jsonName = "forRefill"))
                })
    }
}
