// Stand-in for the Sendbird UI kit's IntentUtils (no registry serves the UI kit).
package com.sendbird.uikit.utils;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
  private IntentUtils() {}

  public static Intent getWebViewerIntent(String url) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }
}
