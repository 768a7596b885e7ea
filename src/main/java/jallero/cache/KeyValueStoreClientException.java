/*
 * Checked exception whose only constructor wraps an underlying cause.
 */
package jallero.cache;

public class KeyValueStoreClientException extends Exception {

	private static final long serialVersionUID = 1L;

	public KeyValueStoreClientException(Throwable cause){
		super(cause);
	}
}
