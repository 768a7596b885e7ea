/*
 * Callback that maps a key and its original bytes to a ValueTranscoder.
 */
package jallero.cache;

public interface ValueFetcher {

	public ValueTranscoder fetch(String key, byte[] originalBytes);

}
