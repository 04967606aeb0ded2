/*
 * Marker type for ad content; it declares no members.
 */
package com.solveren.upsell.ads

interface UpsellContentType
