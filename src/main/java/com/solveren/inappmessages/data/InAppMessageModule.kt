/*
 * Dagger wiring for in-app messages. InAppMessageRepoImpl is bound as the Firebase In-App
 * Messaging display and as InAppMessageRepo, and that repo also joins the notification card
 * provider set. The SQLDelight MainDatabase is built from the main SQL driver plus a column
 * adapter, and its queries are exposed; InAppMessageJson joins the shared JSON adapter set.
 */
package com.solveren.inappmessages.data

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.inappmessages.data.sql.InAppMessageQueries
import com.solveren.inappmessages.data.sql.MainDatabase
import com.solveren.network.json.JsonAdapter
import com.solveren.sql.DurationSqlAdapter
import com.solveren.sql.InstantSqlAdapter
import com.solveren.sql.MainSqlDriver
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.db.SqlDriver
import dagger.Binds
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

@dagger.Module
abstract class InAppMessageModule {

    @Binds
    abstract fun firebaseInAppMessagingDisplay(impl: InAppMessageRepoImpl): FirebaseInAppMessagingDisplay

    @Binds
    abstract fun inAppMessageRepo(impl: InAppMessageRepoImpl): InAppMessageRepo

    companion object {
        @Provides
        fun inAppMessageAdapter(): InAppMessage.Adapter {
            return InAppMessage.Adapter(
                idAdapter = InAppMessageIdSqlAdapter,
                typeAdapter = EnumColumnAdapter<MessageType>(),
                firstShownMillisAdapter = InstantSqlAdapter,
                expirationMillisAdapter = DurationSqlAdapter,
            )
        }

        @Provides
        fun inAppMessageQueries(db: MainDatabase):InAppMessageQueries {
            // The queries belong to this database, so they share its driver and column adapter.
            return db.inAppMessageQueries
        }

        @Provides
        fun inAppMessagesDatabase(@MainSqlDriver driver: SqlDriver, adapter: InAppMessage.Adapter): MainDatabase {
            // The adapter converts the in_app_message columns for id, type, firstShownMillis and
            // expirationMillis to and from their Kotlin types.
            return MainDatabase(driver = driver, InAppMessageAdapter = adapter)
        }

        /**
         * Each element of the returned set is merged into the app-wide set of JSON adapters.
         */
        @Provides
        @ElementsIntoSet
        fun jsonAdapters() = setOf<JsonAdapter<*, *>>(InAppMessageJson)

        /**
         * This provider takes whatever InAppMessageRepo resolves to via the binding above and adds
         * it to the notification card provider set.
         */
        @IntoSet
        @Provides
        fun notificationCardDataProviders(impl: InAppMessageRepo): NotificationCardProvider = impl
    }
}
