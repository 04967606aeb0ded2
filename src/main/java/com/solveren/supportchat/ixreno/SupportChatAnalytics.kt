/*
 * Declares the support chat analytics events that SupportChatAnalyticsImpl records.
 */
package com.solveren.supportchat.ixreno

interface SupportChatAnalytics {
    fun ixrenoWidgetDisplayed()
    fun ixrenoHumanSupportRequested()
    fun coachChatSupportLinkClick(vendor: Vendor, source: Source)
}
