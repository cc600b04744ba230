/*
 * Reports whether a scrollable view sits at its top or bottom edge.
 */
package com.lorsalor.widget.elasticlistview;

public interface EdgeDetector {
    boolean isAtTop();

    boolean isAtBottom();
}
