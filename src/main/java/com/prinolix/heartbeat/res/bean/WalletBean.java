/*
 * Declares an empty final class with no fields or methods, so instances carry no data.
 */
package com.prinolix.heartbeat.res.bean;

public final class WalletBean {
}
