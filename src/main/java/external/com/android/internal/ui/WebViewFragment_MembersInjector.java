/*
 * Dagger members-injection helper that stores a WebContentLoaders, possibly null, into a
 * WebViewFragment's loaders field.
 */
package external.com.android.internal.ui;

import androidx.annotation.Nullable;

import com.solveren.android.content.WebContentLoaders;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public abstract class WebViewFragment_MembersInjector implements
    MembersInjector<WebViewFragment> {
  @InjectedFieldSignature(
      "com.android.internal.ui.WebViewFragment.loaders"
  )
  public static void injectLoaders(WebViewFragment instance,
      @Nullable WebContentLoaders loaders) {
    // A plain field write with no null check, so a null argument leaves loaders null.
    instance.loaders = loaders;
  }
}
