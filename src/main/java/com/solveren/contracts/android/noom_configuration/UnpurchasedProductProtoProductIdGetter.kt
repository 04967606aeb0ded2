/*
 * Wraps UnpurchasedProductProto's productId as a property reference whose descriptor declares a
 * String getter.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object UnpurchasedProductProtoProductIdGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.UnpurchasedProductProto::class.java,"productId","getProductId()Ljava/lang/String;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null, matching the Any? return type.
        return (`$receiver` as RemoteInterstitialTriggerProto.UnpurchasedProductProto).productId
    }
}
