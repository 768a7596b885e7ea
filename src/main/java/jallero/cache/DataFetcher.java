/*
 * Single-method callback that returns a T when given an error-message string.
 */
package jallero.cache;

public interface DataFetcher<T> {

	T fetch(String errMsg);

}
