/*
 * Declares an abstract class with no declared fields or methods.
 */
package ai.dordevik.anurasdk.output.graphics;

public abstract class GraphicsSurface {
}
