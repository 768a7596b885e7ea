package com.zensaro.common.objectpool;

/**
 * Settings of an object pool, handed to ObjectFactory.create.
 */
public class PoolConfig {
}
