/*
 * A generic tree node holding a head value and a mutable list of child nodes. The two-argument
 * constructor builds just one level. Deeper levels are added through getLeafs, which returns the
 * live list.
 */
package com.alsavik.android.common;

import com.alsavik.android.api.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Tree<T> {

    private final T head;

    private final List<Tree<T>> leafs = new ArrayList<>();

    public Tree(T head) {
        this.head = head;
    }

    public Tree(T head, List<T> children) {
        this(head);
        // When CollectionUtils.isEmpty reports no children, the node is created without leafs.
        if (!CollectionUtils.isEmpty(children)) {
            for (T child : children) {
                // Each child becomes a node with no children of its own.
                this.leafs.add(new Tree(child));
            }
        }
    }

    public T getHead() {
        return head;
    }

    public List<Tree<T>> getLeafs() {
        return leafs;
    }
}
