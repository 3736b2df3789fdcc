/*
 * Empty final class that declares no fields, methods or nested types.
 */
package com.prinolix.heartbeat.res;

public final class R$anim {
}
