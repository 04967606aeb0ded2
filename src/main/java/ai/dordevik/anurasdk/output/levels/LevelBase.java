/*
 * Declares an empty abstract class that holds no state at all.
 */
package ai.dordevik.anurasdk.output.levels;

public abstract class LevelBase {}
