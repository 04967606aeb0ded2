package ai.dordevik.anurasdk.output.bundle;

import androidx.media3.common.DebugViewProvider;

public final class DebugViewFactory implements DebugViewProvider {
}
