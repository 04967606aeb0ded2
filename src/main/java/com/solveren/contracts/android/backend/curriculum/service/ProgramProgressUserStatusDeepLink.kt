/*
 * Wraps the deepLink of ProgramProgressUserStatus, an AppDeepLinkProto, as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressUserStatusDeepLink : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressUserStatus::class.java,
    "deepLink",
    "getDeepLink()Lcom/solveren/contracts/android/backend/curriculum/service/AppDeepLinkProto;",
    0
) {
    /**
     * Yields the whole AppDeepLinkProto, so reading its fields takes a further read on the result.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressUserStatus).deepLink
}
