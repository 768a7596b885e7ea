/*
 * Checks the JSON that Swagger.toJson builds. Two operations on one URL share a single paths
 * entry, each lists its parameters in call order with required marked true and a default only when
 * one is given. A value Jackson cannot serialize leaves the output cut short rather than making
 * toJson throw.
 */
package jallero.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SwaggerTest {

	@Test
	public void documentHoldsEveryMethodOfAUrlWithItsParameters() {
		Swagger swagger = Swagger.info("API").host("example.org").tags("user", "Users");
		Path get = swagger.path("get", "/user/{id}", "Read");
		get.requires("id", "User id");
		get.tag("user");
		Path post = swagger.path("post", "/user/{id}", "Edit");
		post.requires("name", "New name");
		// The third argument becomes "default"; note, given none, has no such key.
		post.optional("age", "Age", 18);
		post.optional("note", "Note");

		// Every operation repeats this prefix before its parameter list.
		String paramsEnd = "\"consumes\":[\"application/x-www-form-urlencoded\"],\"produces\":[\"application/json\"],\"parameters\":[";
		// The text passed to info appears as description next to an empty title, and post, never
		// tagged, still writes an empty tags array.
		assertEquals("{\"swagger\":\"2.0\",\"info\":{\"description\":\"API\",\"version\":\"1.0.0\",\"title\":\"\"},"
				+ "\"host\":\"example.org\",\"basePath\":\"/\",\"tags\":[{\"name\":\"user\",\"description\":\"Users\"}],"
				+ "\"schemes\":[\"http\"],\"paths\":{\"/user/{id}\":{"
				+ "\"get\":{\"description\":\"Read\",\"tags\":[\"user\"]," + paramsEnd
				+ "{\"name\":\"id\",\"description\":\"User id\",\"required\":true,\"in\":\"path\"}]},"
				+ "\"post\":{\"description\":\"Edit\",\"tags\":[]," + paramsEnd
				+ "{\"name\":\"name\",\"description\":\"New name\",\"required\":true,\"in\":\"formData\"},"
				+ "{\"name\":\"age\",\"description\":\"Age\",\"required\":false,\"default\":18,\"in\":\"formData\"},"
				+ "{\"name\":\"note\",\"description\":\"Note\",\"required\":false,\"in\":\"formData\"}]}}}}",
				swagger.toJson());
	}

	@Test
	public void aDefaultJacksonCannotWriteCutsTheDocumentShort() {
		Swagger swagger = Swagger.info("API").host("example.org");
		// A plain Object has no properties, so a default Jackson mapper fails partway through
		// writing.
		swagger.path("get", "/user", "Read").optional("x", "Unwritable", new Object());

		assertFalse(swagger.toJson().endsWith("}"));
	}
}
