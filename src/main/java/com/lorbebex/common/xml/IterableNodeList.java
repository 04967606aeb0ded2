/*
 * Wraps a DOM NodeList so it can be walked with a for-each loop. Each call to iterator() returns a
 * new cursor that starts at index 0 and reads the list only through getLength() and item().
 */
package com.lorbebex.common.xml;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A DOM NodeList usable in a for-each loop.
 */
public class IterableNodeList implements Iterable<Node> {
    private final NodeList nodeList;

    public IterableNodeList(NodeList nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public Iterator<Node> iterator() {
        return new Iterator<Node>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                // The length is read again on every call instead of being cached, so the walk
                // follows the list's current size each time.
                return index < nodeList.getLength();
            }

            @Override
            public Node next() {
                // Calling next() past the end throws NoSuchElementException, as the Iterator
                // contract requires, instead of returning item()'s result for an index out of
                // range.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return nodeList.item(index++);
            }
        };
    }
}
