/*
 * Declares the class R$id with an empty body.
 */
package com.prinolix.heartbeat.home;

public final class R$id {}
