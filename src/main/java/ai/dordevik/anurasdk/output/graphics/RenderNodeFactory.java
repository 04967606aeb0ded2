package ai.dordevik.anurasdk.output.graphics;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

  /** Creates a RenderNode with the given name. */
  public static RenderNode create(String name) {
    return new RenderNode(name);
  }

}
