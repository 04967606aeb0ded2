/*
 * Holds a module-internal member reference to defaultBatch on PartnerProto.
 */
package com.solveren.contracts.android.backend.partner.model

internal val defaultBatchReference = PartnerProto::defaultBatch
