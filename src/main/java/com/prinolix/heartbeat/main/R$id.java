/*
 * Empty class with only a public no-argument constructor and no fields.
 */
package com.prinolix.heartbeat.main;

public final class R$id {
  public R$id() {
  }
}
