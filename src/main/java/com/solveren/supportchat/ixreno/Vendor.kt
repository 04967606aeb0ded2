/*
 * Lists the support chat vendors, each of which has an analytics name in vendorAnalyticsName.
 */
package com.solveren.supportchat.ixreno

enum class Vendor {
    Zendesk,
    Ixreno,
    Decagon
}
