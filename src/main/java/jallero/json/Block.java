/*
 * Declares a single-method contract, handle, whose implementations return any Object result.
 */
package jallero.json;

public interface Block {
    public abstract Object handle();
}
