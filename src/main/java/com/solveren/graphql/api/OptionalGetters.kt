package com.solveren.graphql.api

import com.apollographql.apollo.api.Optional

/**
 * [apolloOptional] in call form, for the callers that read it that way. It lives in its own file
 * so its JVM name does not clash with the property's getter.
 */
fun <T> T?.getApolloOptional(): Optional<T> = apolloOptional
