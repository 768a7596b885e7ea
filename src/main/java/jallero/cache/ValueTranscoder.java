/*
 * Interface for a value that can render itself as a byte array.
 */
package jallero.cache;

public interface ValueTranscoder {
	
	public byte[] toBytes();
}
