/*
 * Wraps RemoteInterstitialTriggerProto's articleCompleted as a property reference whose getter
 * descriptor returns the nested ArticleCompletedProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoArticleCompletedGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"articleCompleted","getArticleCompleted()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024ArticleCompletedProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).articleCompleted
    }
}
