/*
 * Single-method callback that is handed a Path describing one endpoint.
 */
package jallero.http.api;

public interface ApiDescription {
	void descprition(Path path);
}
