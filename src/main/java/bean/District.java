/*
 * Leaf node of the area tree that holds a district name and its parent city, and reports null
 * instead of a child list.
 */
package bean;

import java.util.List;

import com.weltavik.spring.ui.createaddr.AreaNode;

public class District implements AreaNode {
	public String name = "";
	public AreaNode parent;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List getChildren() {
		return null;
	}

	@Override
	public AreaNode getParent() {
		return parent;
	}
}
