// Stand-in for the Pangle/CSJ mediation bridge protocol (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * Values keyed by numeric id.
 */
public interface ValueSet {
    /** The value under key if it is of the given type, else null. */
    <T> T objectValue(int key, Class<T> type);
}
