// Stand-in for the Pangle/CSJ mediation bridge protocol (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * A caller that also exposes its own values.
 */
public interface Bridge extends Caller {
    ValueSet values();
}
