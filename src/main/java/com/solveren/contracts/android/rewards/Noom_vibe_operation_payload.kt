package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.rewards.NoomVibeOperationPayloadProto.NoomPayload
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields 1, 2, 3, 5 and 6 all write the single noomPayload, so if several appear, the last one
 * read wins. The name field is stored separately.
 */
internal fun NoomVibeOperationPayloadProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeOperationPayloadProto {
    var noomPayload: NoomVibeOperationPayloadProto.NoomPayload<*>? = null
    var name: String? = null

    val unknownFields = u.readMessage(NoomVibeOperationPayloadProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> noomPayload = NoomPayload.NoomEconomy(_fieldValue as EconomyOperationPayloadProto)
            2 -> noomPayload = NoomPayload.CharityId(_fieldValue as String)
            3 -> noomPayload = NoomPayload.RewardId(_fieldValue as String)
            4 -> name = _fieldValue as String
            5 -> noomPayload = NoomPayload.ExpirationPayload(_fieldValue as CurrencyExpirationPayloadProto)
            6 -> noomPayload = NoomPayload.EarningPayload(_fieldValue as CurrencyEarningPayloadProto)
        }
    }

    return NoomVibeOperationPayloadProto(
        noomPayload = noomPayload,
        name = name,
        unknownFields = unknownFields
    )
}

@JsName("orDefault")
@Export
fun NoomVibeOperationPayloadProto?.orDefault(): NoomVibeOperationPayloadProto = this ?: NoomVibeOperationPayloadProto.defaultInstance

internal fun NoomVibeOperationPayloadProto.protoMergeImpl(plus: Message?): NoomVibeOperationPayloadProto {
    // Anything that is not this message type, including null, leaves this message unchanged.
    plus as? NoomVibeOperationPayloadProto ?: return this
    // The name from plus wins when it is set. Where both maps share an unknown field number, the
    // entry from plus wins.
    return plus.copy(
        noomPayload = if (
            this.noomPayload is NoomPayload.NoomEconomy &&
            plus.noomPayload is NoomPayload.NoomEconomy
        ) {
            // When both sides hold the same message-typed case, the two values are merged rather
            // than replaced. The string cases are never merged.
            NoomPayload.NoomEconomy(

                value = this.noomPayload.value.plus((plus.noomPayload as NoomPayload.NoomEconomy).value)

            )

        } else if (
            this.noomPayload is NoomPayload.EarningPayload &&
            plus.noomPayload is NoomPayload.EarningPayload
        ) {
            NoomPayload.EarningPayload(

                value = this.noomPayload.value.plus((plus.noomPayload as NoomPayload.EarningPayload).value)

            )

        } else if (
            this.noomPayload is NoomPayload.ExpirationPayload &&
            plus.noomPayload is NoomPayload.ExpirationPayload
        ) {
            NoomPayload.ExpirationPayload(

                value = this.noomPayload.value.plus((plus.noomPayload as NoomPayload.ExpirationPayload).value)

            )

        } else {
            // Otherwise the payload from plus wins, and this payload is kept only when plus has
            // none.
            plus.noomPayload ?: this.noomPayload
        },
        name = plus.name ?: this.name,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}
