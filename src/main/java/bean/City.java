/*
 * Builds a city node of the area tree from JSON shaped like {"C":["D1","D2"]}. The key becomes the
 * city name, and each string becomes a District leaf whose parent is this city.
 */
package bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.talrito.util.Logger;
import com.weltavik.spring.ui.createaddr.AreaNode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class City implements AreaNode {
	public String name = "";

	public List children = new ArrayList();

	public AreaNode parent;

	public static final City fromJson(JSONObject jobj) {
		if (jobj != null)
			try {
				City obj = new City();
				Iterator keys = jobj.keys();
				if (keys != null)
					while (keys.hasNext()) {
						// Later keys overwrite name, so only the last key iterated names the city,
						// though the districts under every key are added.
						obj.name = ((String) keys.next());
						JSONArray jarr = jobj.getJSONArray(obj.name);
						if (jarr != null) {
							int size = jarr.length();
							for (int i = 0; i < size; i++) {
								District district = new District();
								district.name = jarr.getString(i);
								district.parent = obj;
								obj.children.add(district);
							}
						}
					}
				return obj;
			} catch (JSONException e) {
				Logger.error(City.class.getSimpleName(), "obj from json ", e);
			}
		// Reached on null input or on a JSONException, such as a value that is not an array.
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List getChildren() {
		return children;
	}

	@Override
	public AreaNode getParent() {
		return parent;
	}
}
