/*
 * Contract for objects that apply chat customization when customize() is called.
 */
package com.solveren.messaging.sendbird.customization

interface SendbirdChatCustomizer {
  fun customize()
}
