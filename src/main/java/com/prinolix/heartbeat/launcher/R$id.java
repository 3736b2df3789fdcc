/*
 * Empty resource-id holder class for the launcher package; declares no members.
 */
package com.prinolix.heartbeat.launcher;

public final class R$id {
}
