/*
 * Sets up a Robolectric host for AMapUniModule and then makes one call to each of its script
 * methods, printing what each one yields. host grants the navigation SDK privacy consent, plans
 * two drives through the shadowed navigator, and registers the recorder's map under the key built
 * from instance id "page" and map id "map". It then binds a fresh module to that page instance.
 * AMapUniModuleTest reuses host, so these steps set the starting state for every test.
 */
package com.velrotor.amapuni;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraRecorder;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.model.NaviLatLng;
import com.taobao.weex.ui.UniWXMapUtil;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The host's part; then script calls each method once.
@RunWith(RobolectricTestRunner.class)
public class AMapUniExample {
    /**
     * Unquoted-key JSON fragment, spliced into object literals that fastjson parses leniently; it
     * spans latitudes 39 to 41 and longitudes 116 to 117.
     */
    static final String BOUNDS = "bounds:{southwest:{latitude:39,longitude:116},northeast:{latitude:41,longitude:117}}";

    // The user agrees to AMap's privacy terms, two drives are planned, the page's map is "map".
    static AMapUniModule host(CameraRecorder map) throws Exception {
        var context = RuntimeEnvironment.getApplication();
        // Consent is given before AMapNavi.getInstance below, since the navigation SDK requires
        // privacy consent before its instance is used.
        NaviSetting.updatePrivacyShow(context, true, true);
        NaviSetting.updatePrivacyAgree(context, true);
        // Both drives start at (39.9, 116.4) and end 0.1 and 0.2 degrees north, so the shadow
        // stores them as ids 1 and 2, about 11119 m and 22238 m long.
        for (double north : new double[] {40, 40.1}) {
            AMapNavi.getInstance(context).calculateDriveRoute(List.of(new NaviLatLng(39.9, 116.4)), List.of(new NaviLatLng(north, 116.4)), null, 0);
        }
        UniWXMapUtil.MAPS.put("page/map", map.map);
        AMapUniModule module = new AMapUniModule();
        // The module's page instance is set by hand here, because no host exists to assign it.
        module.mUniSDKInstance = new UniSDKInstance("page", context);
        return module;
    }

    @Test
    public void run() throws Exception {
        CameraRecorder map = new CameraRecorder();
        AMapUniModule module = host(map);
        module.setTerrainEnable(true);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'map'," + BOUNDS + "}"));
        System.out.println("terrain: " + MapsInitializer.isTerrainEnable() + ", camera: " + map.method + " " + map.update.getCameraUpdateFactoryDelegate().bounds);
        module.strategyConvert(true, false, false, false, true, code -> System.out.println("strategy: " + code));
        // Ids 1 and 2 request both drives planned in host.
        module.getNaviPaths(new int[] {1, 2}, paths -> System.out.println("paths: " + paths));
    }
}
