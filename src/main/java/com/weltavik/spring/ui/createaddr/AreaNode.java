/*
 * A tree node for areas that can be walked down to its children and up to its parent.
 */
package com.weltavik.spring.ui.createaddr;

import java.util.List;

public interface AreaNode {
    String getName();
    List getChildren();
    AreaNode getParent();
}
