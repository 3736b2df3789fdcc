/*
 * Declares an empty final class with no fields or methods.
 */
package com.prinolix.heartbeat.web;

public final class R$layout {
}
