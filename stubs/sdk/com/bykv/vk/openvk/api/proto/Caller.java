// Stand-in for the Pangle/CSJ mediation bridge protocol (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * One side of the mediation bridge: a call by numeric id with a value set, answered as the given type.
 */
public interface Caller {
    Object call(int id, ValueSet values, Class type);
}
