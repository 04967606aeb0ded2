/*
 * Opens the message database from a SqlDriver and the column adapters. It exposes the message
 * queries and the schema used to create or migrate the tables.
 */
package com.solveren.inappmessages.data.sql

import com.solveren.inappmessages.data.sql.data.schema
import com.solveren.inappmessages.data.sql.data.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

public interface MainDatabase : Transacter {
    public val inAppMessageQueries: InAppMessageQueries

    public companion object {
        /**
         * Passes construction to the newInstance extension on MainDatabase's KClass.
         */
        public operator fun invoke(
            driver: SqlDriver,
            InAppMessageAdapter: InAppMessage.Adapter
        ): MainDatabase = MainDatabase::class.newInstance(driver, InAppMessageAdapter)

        public val Schema: SqlDriver.Schema
            get() = MainDatabase::class.schema
    }
}
