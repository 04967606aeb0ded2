@file:JvmName("SendbirdChatMainProviderKt")

package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.PlainDB
import com.sendbird.android.internal.command.ChatCommandFactory
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag

/**
 * Every initParams gets the plain database, whatever sqlCipherConfig holds.
 */
internal val defaultDbProvider = DBProvider { initParams ->
    // The cipher config is read but only the plain db is available here.
    initParams.localCacheConfig.sqlCipherConfig
    Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db")
    // A new PlainDB is created on every call, so instances are never shared between inits.
    PlainDB()
}

internal val defaultCommandFactoryProvider =
    CommandFactoryProvider { chatContext -> ChatCommandFactory(chatContext) }
