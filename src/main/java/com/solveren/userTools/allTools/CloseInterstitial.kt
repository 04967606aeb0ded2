/*
 * Payload-free singleton AllUserToolsAction that requests closing the current interstitial.
 */
package com.solveren.userTools.allTools

object CloseInterstitial : AllUserToolsAction
