/*
 * Describes one HTTP method on one URL template. optional and requires each build a Parameter,
 * store it under its name and return it so the caller can adjust it. Swagger.toJson later reads
 * every public field.
 */
package jallero.http.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import tools.SU;

public class Path{
	public String description;
	public String path;
	public String method;

	/**
	 * The LinkedHashMap keeps parameters in the order they were first added. Adding the same name
	 * again replaces the Parameter but keeps its original position.
	 */
	public HashMap<String, Parameter> params = new LinkedHashMap<String, Parameter>();
	public HashSet<String> tag = new HashSet<String>();

	public Path() {
	}

	public Path(String _method, String _path, String _description) {
		this.method = _method;
		this.path = _path;
		this.description = _description;
	}

	public Parameter optional(String name, String description, Object defaultValue) {
		Parameter p = new Parameter(description, false, defaultValue);
		params.put(name, p);
		return p;
	}

	public Parameter optional(String name, String description) {
		Parameter p = new Parameter(description, false, null);
		params.put(name, p);
		return p;
	}

	public Parameter optional(String name, String description, Integer defaultValue) {
		Parameter p = new Parameter(description, false, defaultValue);
		params.put(name, p);
		return p;
	}

	/**
	 * <ul>
	 *     添加一个需要参数，其中如果path中有<b>{name}</b>,自动为此参数加上in: path
	 * </ul>
	 */
	public Parameter requires(String name, String description) {
		Parameter p = new Parameter(description, true, null);
		params.put(name, p);
		// if contains {.*?}
		if (path.indexOf(SU.cat( "{", name, "}")) != -1) {
			p.in = "path";
		}
		return p;
	}

	public void tag(String name) {
		tag.add(name);
	}

}
