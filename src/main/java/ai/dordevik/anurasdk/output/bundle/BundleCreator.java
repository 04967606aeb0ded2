/*
 * Declares a final Bundleable.Creator implementation whose body declares no members.
 */
package ai.dordevik.anurasdk.output.bundle;

import androidx.media3.common.Bundleable;

public final class BundleCreator implements Bundleable.Creator {
}
