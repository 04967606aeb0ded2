/*
 * Holds a file-private property reference that reads eventTime from a RetriesExhaustedProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

private val retriesExhaustedEventTimeReference =
    PaymentTransitionProto.RetriesExhaustedProto::eventTime
