/*
 * Declares no fields or methods, and only the implicit no-argument constructor exists.
 */
package com.prinolix.heartbeat.res.bean;

public final class EnableCode {
}
