// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves.
package com.giphy.sdk.ui.views.buttons;

public enum GPHGifButtonStyle {
}
