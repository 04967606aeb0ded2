/*
 * Holds a module-internal member reference to webhookResourceId on PartnerProto.
 */
package com.solveren.contracts.android.backend.partner.model

internal val webhookResourceIdReference = PartnerProto::webhookResourceId
