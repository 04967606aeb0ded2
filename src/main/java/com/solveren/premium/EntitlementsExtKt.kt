/*
 * Finds the premium add-on entitlements held in an Entitlements object by inspecting its
 * properties at runtime.
 */
package com.solveren.premium

import com.solveren.usermodel.data.baseline.entitlements.Entitlement
import com.solveren.usermodel.data.baseline.entitlements.EntitlementType
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * Reads every member property of the runtime class and keeps each non-null value whose type is
 * PREMIUM_ADD_ON.
 */
val Entitlements.premiumEntitlements: List<Entitlement>
    get() = this::class.memberProperties.filterIsInstance<KProperty1<Entitlements, Entitlement?>>()
        .mapNotNull { it.get(this)?.takeIf { entitlement -> entitlement.type == EntitlementType.PREMIUM_ADD_ON } }
