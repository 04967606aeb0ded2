/*
 * Exception type used to log GraphQL errors from the upsell ads query.
 */
package com.solveren.upsell.ads

import java.io.IOException

class FreemiumUpsellTypeError(message: String) : IOException(message)
