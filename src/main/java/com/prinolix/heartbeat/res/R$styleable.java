/*
 * Exposes one public array of seven int attribute ids, and its elements stay writable.
 */
package com.prinolix.heartbeat.res;

public final class R$styleable {
  public static final int[] attributeIds = new int[] {
    2130903389,
    2130903390,
    2130903391,
    2130903392,
    2130903393,
    2130903394,
    2130903395,
  };
}
