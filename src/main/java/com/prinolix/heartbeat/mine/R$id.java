/*
 * An empty final class with no declared fields or methods.
 */
package com.prinolix.heartbeat.mine;

public final class R$id {
}
