// Stand-in for the Pangle/CSJ mediation bridge protocol (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * Outcome of a bridge call.
 */
public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
