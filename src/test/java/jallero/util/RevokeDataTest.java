/*
 * Checks RevokeData.toJson: fields in fixed order, nulls dropped, all-null giving an empty string,
 * backslash and quote escaped in the name.
 */
package jallero.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RevokeDataTest {

	@Test
	public void writesPresentFieldsInFixedOrderAndLeavesNullsOut() {
		assertEquals("{\"conversation_id\":1,\"message_id\":2,\"network_id\":3,\"revoker_id\":4,\"revoker_name\":\"Ann\"}",
				new RevokeData(1L, 2L, 3L, 4L, "Ann").toJson());
		assertEquals("{\"message_id\":2,\"revoker_id\":4}", new RevokeData(null, 2L, null, 4L, null).toJson());
		assertEquals("", new RevokeData(null, null, null, null, null).toJson());
	}

	@Test
	public void escapesBackslashAndQuoteInTheName() {
		// The name a\b"c must appear as a\\b\"c.
		assertEquals("{\"revoker_name\":\"a\\\\b\\\"c\"}", new RevokeData(null, null, null, null, "a\\b\"c").toJson());
	}
}
