/*
 * Defines the route for each onboarding screen, all nested under the host route, and builds
 * concrete routes by filling in named argument placeholders.
 */
package com.solveren.freemium.onboarding

import androidx.navigation.NamedNavArgument

object FreemiumOnboardingNavigation {
    const val HOST_ROUTE: String = "freemium_onboard"

    sealed class Screen private constructor(val route: String) {
        data object First : Screen("$HOST_ROUTE/first")

        data object Second : Screen("$HOST_ROUTE/second")

        data object Third : Screen("$HOST_ROUTE/third")

        data object Quiz : Screen("$HOST_ROUTE/quiz")

        data object Fourth : Screen("$HOST_ROUTE/fourth")

        /**
         * Replaces each "{name}" token with the argument's toString(). For example, "a/{id}" with
         * id set to 5 gives "a/5". Tokens that have no matching argument stay unchanged.
         */
        fun withArgs(vararg args: Pair<NamedNavArgument, Any>): String {
            var Route = route
            fun Pair<NamedNavArgument, Any>.toRouteString(): Pair<String, String> {
                val (namedArg, arg) = this
                return "{${namedArg.name}}" to arg.toString()
            }

            for (arg in args) {
                val (routePlaceHolder, value) = arg.toRouteString()
                Route = Route.replace(routePlaceHolder, value)
            }

            return Route
        }
    }
}
