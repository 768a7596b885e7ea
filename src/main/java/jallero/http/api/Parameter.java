/*
 * One API parameter's description, required flag, default value and location. The location starts
 * as formData, and Path.requires may switch it to path.
 */
package jallero.http.api;

public class Parameter {
	String description;
	boolean required = false;// 是否必填
	Object defaultValue = null;
	String in = "formData";

	public Parameter(String _description, boolean _required, Object _defaultValue) {
		description = _description;
		required = _required;
		defaultValue = _defaultValue;
	}

}
