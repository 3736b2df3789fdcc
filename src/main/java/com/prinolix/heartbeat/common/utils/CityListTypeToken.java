/*
 * Gson TypeToken subclass that keeps the generic List of CityEntity type available at runtime.
 */
package com.prinolix.heartbeat.common.utils;

import com.prinolix.heartbeat.res.bean.CityEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CityListTypeToken extends TypeToken<List<? extends CityEntity>> {

}
