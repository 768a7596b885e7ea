/*
 * Exposes one public static final string, VERSION, readable without creating an instance.
 */
package jallero.util;

public class Jallero {
    public final static String VERSION = "53401";
}
