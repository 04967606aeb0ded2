// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves.
package com.iterable.iterableapi;

public class IterableApi {
}
