// Stand-in for the uni-app host's page maps, by "instance id/map id" (vue: "context/map id").
package com.taobao.weex.ui;

import com.amap.api.maps.AMap;

import java.util.HashMap;
import java.util.Map;

public class UniWXMapUtil {
    public static final Map<String, AMap> MAPS = new HashMap<>();

    public static AMap getNVueMap(String instanceId, String mapId) {
        return MAPS.get(instanceId + "/" + mapId);
    }
}
