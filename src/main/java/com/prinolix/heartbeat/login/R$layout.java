/*
 * Empty layout-resource holder class for the login package; declares no members.
 */
package com.prinolix.heartbeat.login;

public final class R$layout {
}
