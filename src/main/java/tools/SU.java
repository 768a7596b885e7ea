/*
 * Joins any number of objects into one string by appending the string form of each in turn.
 */
package tools;

/**
 * String helpers.
 */
public class SU {

	public static String cat(Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		return sb.toString();
	}
}
