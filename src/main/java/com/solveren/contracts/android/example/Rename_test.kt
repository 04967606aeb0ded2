/*
 * Supplies the pbandk helper functions for two message versions, RenameV1Proto with nested
 * OldMessageName and RenameV2Proto with nested NewMessageName, which have the same shape. The
 * orDefault functions turn a null receiver into the type's defaultInstance. The merge functions
 * combine two instances field by field. The decode functions collect field values from
 * MessageDecoder.readMessage into local variables, then build the message with the unknown fields
 * that readMessage returns.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

    @Export @JsName("orDefaultRenameV1Proto")
    fun RenameV1Proto?.orDefault(): RenameV1Proto = this ?: RenameV1Proto.defaultInstance

    /**
     * If plus is null or another message type, this is returned unchanged. A nested a present on
     * both sides is merged recursively through plus; otherwise whichever side is non-null is kept.
     */
    internal fun RenameV1Proto.protoMergeImpl(plus: Message?): RenameV1Proto = (plus as? RenameV1Proto)?.let {
        it.copy(
            a = a?.plus(plus.a) ?: plus.a,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

    /**
     * Fields stay null when absent from the input; numbers other than 1 are not assigned here.
     */
    internal fun RenameV1Proto.Companion.decodeWithImpl(u: MessageDecoder): RenameV1Proto {
        var a: RenameV1Proto.OldMessageName? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // A second occurrence of field 1 replaces the earlier value rather than merging
                // with it; a value of another type makes the cast throw.
                1 -> a = _fieldValue as RenameV1Proto.OldMessageName
            }
        }
        return RenameV1Proto(a, unknownFields)
    }

    @Export @JsName("orDefaultRenameV1ProtoOldMessageName")
    fun RenameV1Proto.OldMessageName?.orDefault(): RenameV1Proto.OldMessageName = this ?: RenameV1Proto.OldMessageName.defaultInstance

    /**
     * Scalars prefer plus when non-null. For example, id=1,name=null merged with id=null,name="x"
     * gives id=1,name="x".
     */
    internal fun RenameV1Proto.OldMessageName.protoMergeImpl(plus: Message?): RenameV1Proto.OldMessageName = (plus as? RenameV1Proto.OldMessageName)?.let {
        it.copy(
            id = plus.id ?: id,
            name = plus.name ?: name,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

    internal fun RenameV1Proto.OldMessageName.Companion.decodeWithImpl(u: MessageDecoder): RenameV1Proto.OldMessageName {
        var id: Int? = null
        var name: String? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // Field 1 must decode to Int and field 2 to String, or the cast throws; the last
                // occurrence wins.
                1 -> id = _fieldValue as Int
                2 -> name = _fieldValue as String
            }
        }
        return RenameV1Proto.OldMessageName(id, name, unknownFields)
    }

    @Export @JsName("orDefaultRenameV2Proto")
    fun RenameV2Proto?.orDefault(): RenameV2Proto = this ?: RenameV2Proto.defaultInstance

    /**
     * Same rules as the V1 merge, applied to NewMessageName.
     */
    internal fun RenameV2Proto.protoMergeImpl(plus: Message?): RenameV2Proto = (plus as? RenameV2Proto)?.let {
        it.copy(
            a = a?.plus(plus.a) ?: plus.a,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

    internal fun RenameV2Proto.Companion.decodeWithImpl(u: MessageDecoder): RenameV2Proto {
        var a: RenameV2Proto.NewMessageName? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> a = _fieldValue as RenameV2Proto.NewMessageName
            }
        }
        return RenameV2Proto(a, unknownFields)
    }

    @Export @JsName("orDefaultRenameV2ProtoNewMessageName")
    fun RenameV2Proto.NewMessageName?.orDefault(): RenameV2Proto.NewMessageName = this ?: RenameV2Proto.NewMessageName.defaultInstance

    internal fun RenameV2Proto.NewMessageName.protoMergeImpl(plus: Message?): RenameV2Proto.NewMessageName = (plus as? RenameV2Proto.NewMessageName)?.let {
        it.copy(
            id = plus.id ?: id,
            name = plus.name ?: name,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

    /**
     * Decodes like OldMessageName, with the same field numbers and casts.
     */
    internal fun RenameV2Proto.NewMessageName.Companion.decodeWithImpl(u: MessageDecoder): RenameV2Proto.NewMessageName {
        var id: Int? = null
        var name: String? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> id = _fieldValue as Int
                2 -> name = _fieldValue as String
            }
        }
        return RenameV2Proto.NewMessageName(id, name, unknownFields)
    }
