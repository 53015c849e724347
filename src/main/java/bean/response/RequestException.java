/*
 * Checked, message-only exception that fetchData throws when its attempts fail.
 */
package bean.response;

public class RequestException extends Exception {

	public RequestException(String msg) {
		super(msg);
	}

}
