/*
 * Holds a file-private property reference that reads psp from a RetriesExhaustedProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

private val retriesExhaustedPspReference =
    PaymentTransitionProto.RetriesExhaustedProto::psp
