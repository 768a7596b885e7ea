/*
 * Builds a Swagger 2.0 API document in memory and renders it as JSON. info creates the builder,
 * host and tags set top-level fields, and path registers a Path under its URL template and returns
 * it so the caller can add parameters and tags. toJson then walks this state once. The version,
 * base path, scheme and media types are fixed strings, and title stays empty because nothing here
 * assigns it.
 */
package jallero.http.api;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Swagger {
	private static final Logger LOG = LoggerFactory.getLogger(Swagger.class.getName());
	private String description = null;
	private String host;

	/**
	 * This is a HashMap, so tags are written in no guaranteed order, and adding a name again
	 * overwrites its description.
	 */
	private Map<String, String> tags = new HashMap<String, String>();
	/**
	 * Keyed by URL template in insertion order. Each list holds one Path per registered method, so
	 * for example GET and POST on /user share one entry.
	 */
	private Map<String, List<Path>> paths = new LinkedHashMap<String, List<Path>>();
	private String title = "";

	public static Swagger info(String _description) {
		Swagger swagger = new Swagger();
		swagger.description = _description;
		return swagger;
	}

	public Swagger host(String host) {
		this.host = host;
		return this;
	}

	public Swagger tags(String name, String description) {
		tags.put(name, description);
		return this;
	}

	public Path path(String method, String path, String desc) {
		Path p = new Path(method, path, desc);
		List<Path> ps = paths.get(path);
		if (ps == null) {
			ps = new ArrayList<Path>();
			paths.put(path, ps);
		}
		ps.add(p);
		return p;
	}

	/**
	 * Streams straight into a byte buffer with Jackson's generator. Every writeStart must be
	 * closed by its matching writeEnd in order, or the generator throws.
	 */
	public String toJson() {
		JsonFactory jfactory = new JsonFactory();
		ByteArrayOutputStream jsonOutput = new ByteArrayOutputStream();
		try {
			JsonGenerator gen = jfactory.createGenerator(jsonOutput, JsonEncoding.UTF8);
			gen.writeStartObject();
			gen.writeStringField("swagger", "2.0");
			gen.writeObjectFieldStart("info");
			{
				gen.writeStringField("description", description);
				gen.writeStringField("version", "1.0.0");
				gen.writeStringField("title", title);
			}
			gen.writeEndObject();

			gen.writeStringField("host", host);
			gen.writeStringField("basePath", "/");

			gen.writeArrayFieldStart("tags");
			for (String tag : tags.keySet()) {
				gen.writeStartObject();
				{
					gen.writeStringField("name", tag);
					gen.writeStringField("description", tags.get(tag));
				}
				gen.writeEndObject();
			}
			gen.writeEndArray();

			gen.writeArrayFieldStart("schemes");
			gen.writeString("http");
			gen.writeEndArray();

			gen.writeObjectFieldStart("paths");
			{
				for (String url : paths.keySet()) {
					List<Path> ps = paths.get(url);

					gen.writeObjectFieldStart(url);
					{
						for (Path p : ps) {
							// Each Path becomes an operation object keyed by its method string and
							// nested under its URL.
							gen.writeObjectFieldStart(p.method);
							{
								gen.writeStringField("description", p.description);

								gen.writeArrayFieldStart("tags");
								{
									for (String t : p.tag) {
										gen.writeString(t);
									}
								}
								gen.writeEndArray();

								gen.writeArrayFieldStart("consumes");
								{
									gen.writeString("application/x-www-form-urlencoded");
								}
								gen.writeEndArray();

								gen.writeArrayFieldStart("produces");
								{
									gen.writeString("application/json");
								}
								gen.writeEndArray();

								gen.writeArrayFieldStart("parameters");
								{
									for (String k : p.params.keySet()) {
										gen.writeStartObject();
										{
											gen.writeStringField("name", k);
											Parameter param = p.params.get(k);
											gen.writeStringField("description", param.description);
											gen.writeBooleanField("required", param.required);
											// The default is omitted when null. Without an object
											// codec the generator only handles simple values such
											// as strings, numbers and booleans, so any other
											// default type fails into the catch below.
											if (param.defaultValue != null)
												gen.writeObjectField("default", param.defaultValue);
											gen.writeStringField("in", param.in);
										}
										gen.writeEndObject();
									}
								}
								gen.writeEndArray();

							}
							gen.writeEndObject();
						}
					}
					gen.writeEndObject();
				}
			}
			gen.writeEndObject();

			gen.writeEndObject();
			gen.flush();
			gen.close();
		} catch (Exception e) {
			if (LOG.isErrorEnabled()) {
				LOG.error("json output exeception", e);
			}
		}
		return new String(jsonOutput.toByteArray(), StandardCharsets.UTF_8);
	}

}
