/*
 * Dagger qualifier for the String injected as the Apollo client's server URL.
 */
package com.solveren.graphql

import javax.inject.Qualifier

@Qualifier
annotation class GraphqlEndpoint
