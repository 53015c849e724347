/*
 * Builds the root node of the area tree from JSON keyed by province name, in two shapes. fromJson
 * reads an array of city objects and passes each one to City.fromJson, which adds its districts.
 * fromJsonStrings reads an array of plain city names and adds no districts. Each city created gets
 * this province as parent, and getParent returns null because provinces sit at the top.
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

public class Province implements AreaNode {
	public String name = "";
	public List children = new ArrayList();

	public static final Province fromJson(JSONObject jobj) {
		if (jobj != null)
			try {
				Province obj = new Province();
				Iterator keys = jobj.keys();
				if (keys != null)
					while (keys.hasNext()) {
						obj.name = ((String) keys.next());
						JSONArray jarr = jobj.getJSONArray(obj.name);
						if (jarr != null) {
							int size = jarr.length();
							for (int i = 0; i < size; i++) {
								// getJSONObject throws if an element is not an object, which
								// aborts the whole province and returns null. A null City from
								// City.fromJson is simply skipped.
								City city = City.fromJson(jarr.getJSONObject(i));
								if (city != null) {
									city.parent = obj;
									obj.children.add(city);
								}
							}
						}
					}
				return obj;
			} catch (JSONException e) {
				Logger.error(Province.class.getSimpleName(), "obj from json ", e);
			}
		return null;
	}

	public static final Province fromJsonStrings(JSONObject jobj) {
		if (jobj != null)
			try {
				Province obj = new Province();
				Iterator keys = jobj.keys();
				if (keys != null)
					while (keys.hasNext()) {
						obj.name = ((String) keys.next());
						JSONArray jarr = jobj.getJSONArray(obj.name);
						if (jarr != null) {
							int size = jarr.length();
							for (int i = 0; i < size; i++) {
								City city = new City();
								city.name = jarr.getString(i);
								city.parent = obj;
								obj.children.add(city);
							}
						}
					}
				return obj;
			} catch (JSONException e) {
				Logger.error(Province.class.getSimpleName(), "obj from json ", e);
			}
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
		return null;
	}
}
