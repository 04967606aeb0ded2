/*
 * Declares one no-argument callback that implementers supply to receive share-view click
 * notifications.
 */
package com.solveren.foodlogging.feedback

interface ShareListener {
  fun onShareViewClicked()
}
