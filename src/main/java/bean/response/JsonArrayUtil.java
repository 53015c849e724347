/*
 * Treats both a null array and one with no elements as empty.
 */
package bean.response;

import org.json.JSONArray;

public class JsonArrayUtil {

	public static boolean isEmpty(JSONArray arr) {
		return arr == null || arr.length() < 1;
	}
}
