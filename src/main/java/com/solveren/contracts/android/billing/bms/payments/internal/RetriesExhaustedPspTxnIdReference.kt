/*
 * Holds a file-private property reference that reads pspTxnId from a RetriesExhaustedProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

private val retriesExhaustedPspTxnIdReference =
    PaymentTransitionProto.RetriesExhaustedProto::pspTxnId
