/*
 * Gson TypeToken subclass that keeps the generic BaseResp of Object type available at runtime.
 */
package com.prinolix.heartbeat.common.net;

import com.google.gson.reflect.TypeToken;

public final class BaseRespTypeToken extends TypeToken<BaseResp<Object>> {

}
