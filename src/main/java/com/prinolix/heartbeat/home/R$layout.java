/*
 * Declares the class R$layout with an empty body.
 */
package com.prinolix.heartbeat.home;

public final class R$layout {}
