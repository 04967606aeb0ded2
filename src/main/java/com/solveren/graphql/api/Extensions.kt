/*
 * Wraps a nullable value as an Apollo Optional: present when non-null, absent for null.
 */
package com.solveren.graphql.api

import com.apollographql.apollo.api.Optional

val <T> T?.apolloOptional: Optional<T>
    get() = Optional.presentIfNotNull(this)
