/*
 * Reads and writes the user's sex; getSex returns null when none is stored.
 */
package com.solveren.bodyscan.data

import com.solveren.contracts.graphql.android.schema.type.Sex

interface UserSexRepository {
    fun getSex(): Sex?
    fun setSex(sex: Sex)
}
