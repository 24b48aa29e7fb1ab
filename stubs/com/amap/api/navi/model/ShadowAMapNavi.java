// Stand-in for AMap's navigation engine (native, online): a Robolectric shadow of AMapNavi.
package com.amap.api.navi.model;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;

import java.util.HashMap;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapNavi.class)
public class ShadowAMapNavi {
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();

    // The straight line from the first start to the first end, at 10 m/s.
    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // Ignores way points and strategy and stores a path at once, unlike AMapNavi, which plans
        // the route in its engine and reports it to listeners.
        LatLng start = new LatLng(from.get(0).getLatitude(), from.get(0).getLongitude());
        LatLng end = new LatLng(to.get(0).getLatitude(), to.get(0).getLongitude());
        int id = paths.size() + 1;
        AMapNaviPath path = new AMapNaviPath();
        path.setPathid(id);
        path.setStartPoint(from.get(0));
        path.setEndPoint(to.get(0));
        path.setAllLength((int) AMapUtils.calculateLineDistance(start, end));
        path.setAllTime(path.getAllLength() / 10);
        path.setBounds(LatLngBounds.builder().include(start).include(end).build());
        path.setCenter(new NaviLatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2));
        paths.put(id, path);
        return true;
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }
}
