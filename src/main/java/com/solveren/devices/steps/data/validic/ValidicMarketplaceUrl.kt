/*
 * Holds the Validic marketplace page address as a parsed URI.
 */
package com.solveren.devices.steps.data.validic

import java.net.URI

data class ValidicMarketplaceUrl(val value: URI)
