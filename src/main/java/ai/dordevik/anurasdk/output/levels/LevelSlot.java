/*
 * Declares an abstract class whose body is empty and holds nothing.
 */
package ai.dordevik.anurasdk.output.levels;

public abstract class LevelSlot {}
