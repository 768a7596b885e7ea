/*
 * Creates objects of type T from a PoolConfig, and checks and destroys them.
 */
package com.zensaro.common.objectpool;

public interface ObjectFactory<T> {
    T create( PoolConfig config);
    boolean validate(T object);
    void destroy(T object);
}
