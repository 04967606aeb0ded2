/*
 * Wraps ArticleCompletedProto's articleId as a property reference whose descriptor declares a
 * String getter.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object ArticleCompletedArticleIdGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.ArticleCompletedProto::class.java,"articleId","getArticleId()Ljava/lang/String;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null, matching the Any? return type.
        return (`$receiver` as RemoteInterstitialTriggerProto.ArticleCompletedProto).articleId
    }
}
