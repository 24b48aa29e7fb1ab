/*
 * Exposes map and navigation calls to JavaScript pages through the uni-app bridge: a global
 * terrain switch, a camera fit to given bounds, and two queries on the shared navigation instance
 * that answer through a callback. The bounds call looks for the map among nvue pages by instance
 * id first, then among vue pages by context, so one method serves both page kinds. The navigation
 * calls still invoke the callback with a default (0 or an empty array) when the SDK throws
 * AMapException or no instance is returned.
 */
package com.velrotor.amapuni;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.taobao.weex.ui.UniWXMapUtil;
import com.velrotor.amapuni.map.GaodeMapConverter;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.js.map.amap.UniMapUtil;

import java.util.HashMap;

public class AMapUniModule extends UniModule {

    @UniJSMethod
    public void setTerrainEnable(boolean enable) {
        // This is a static SDK-wide setting rather than a per-map one, which is why no mapId is
        // taken.
        MapsInitializer.setTerrainEnable(enable);
    }

    @UniJSMethod
    public void setVisibleMapBounds(JSONObject options) {

        // mapId stays null when options is null, and both lookups still run with that null id
        // before the later return.
        String mapId = null;
        if (options != null) {
            mapId = options.getString("mapId");
        }
        AMap aMap = UniWXMapUtil.getNVueMap(mUniSDKInstance.getInstanceId(), mapId);
        if (aMap == null) {
            aMap = UniMapUtil.getVueMap(mUniSDKInstance.getContext(), mapId);
        }
        // Options are checked only after the lookups, so a found map is still left untouched when
        // no options were passed.
        if (aMap == null || options == null) {
            return;
        }

        LatLngBounds bounds = GaodeMapConverter.convertToLatLngBounds(options.getJSONObject("bounds"));
        // A null result means no usable bounds, so the camera is left where it is.
        if (bounds == null) return;

        // Padding is given in dp and converted to pixels; fastjson's getIntValue yields 0 for a
        // missing key, so passing only paddingTop of 20 pads just the top edge.
        int left = GaodeMapConverter.dp2px(options.getIntValue("paddingLeft"));
        int right = GaodeMapConverter.dp2px(options.getIntValue("paddingRight"));
        int top = GaodeMapConverter.dp2px(options.getIntValue("paddingTop"));
        int bottom = GaodeMapConverter.dp2px(options.getIntValue("paddingBottom"));
        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom);

        // Animation is on by default, and only an explicit "animated": false moves the camera
        // instantly.
        boolean animated = true;
        if (options.containsKey("animated")) {
            animated = options.getBooleanValue("animated");
        }
        if (animated) {
            aMap.animateCamera(update);
        } else {
            aMap.moveCamera(update);
        }

    }

    @UniJSMethod
    public void strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed, boolean multipleroute, UniJSCallback callback) {
        // Stays 0 when there is no navigation instance or the SDK throws, so the caller receives 0
        // in those cases.
        int result = 0;
        try {
            AMapNavi aMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
            if (aMapNavi != null) {
                // The SDK folds the five route preference flags into one strategy code.
                result = aMapNavi.strategyConvert(congestion, avoidhightspeed, cost, hightspeed, multipleroute);
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.invoke(result);
        }
    }

    @UniJSMethod
    public void getNaviPaths(int[] pathIds, UniJSCallback callback) {
        // Returned empty when pathIds is null or the SDK throws.
        JSONArray array = new JSONArray();
        try {
            AMapNavi aMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
            if (aMapNavi != null && pathIds != null) {
                HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
                for (int pathId : pathIds) {
                    // Ids without a calculated path are skipped, so with ids [1, 5, 2] and only 1
                    // and 2 known, two objects come back in the order 1, 2.
                    AMapNaviPath aMapNaviPath = paths.get(pathId);
                    if (aMapNaviPath != null) {
                        JSONObject pathObj = new JSONObject();
                        pathObj.put("allLength", aMapNaviPath.getAllLength());
                        pathObj.put("allTime", aMapNaviPath.getAllTime());
                        // SDK objects are passed through JSON.toJSON so they reach the page as
                        // nested JSON, while plain values are stored directly.
                        pathObj.put("boundsForPath", JSON.toJSON(aMapNaviPath.getBoundsForPath()));
                        pathObj.put("centerForPath", JSON.toJSON(aMapNaviPath.getCenterForPath()));
                        pathObj.put("cityAdcodeList", aMapNaviPath.getCityAdcodeList());
                        pathObj.put("endPoint", JSON.toJSON(aMapNaviPath.getEndPoint()));
                        pathObj.put("labels", aMapNaviPath.getLabels());
                        pathObj.put("mainRoadInfo", aMapNaviPath.getMainRoadInfo());
                        pathObj.put("pathid", aMapNaviPath.getPathid());
                        pathObj.put("restrictionInfo", JSON.toJSON(aMapNaviPath.getRestrictionInfo()));
                        pathObj.put("routeType", aMapNaviPath.getRouteType());
                        pathObj.put("startPoint", JSON.toJSON(aMapNaviPath.getStartPoint()));
                        pathObj.put("stepsCount", aMapNaviPath.getStepsCount());
                        pathObj.put("tollCost", aMapNaviPath.getTollCost());
                        pathObj.put("trafficLightCount", aMapNaviPath.getTrafficLightCount());
                        pathObj.put("wayPointIndex", aMapNaviPath.getWayPointIndex());
                        array.add(pathObj);
                    }
                }
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.invoke(array);
        }
    }

}
