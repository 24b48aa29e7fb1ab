// Stand-in for AMap's renderer (a device's GL): an AMap that keeps its last camera update.
package com.amap.api.maps;

import com.autonavi.amap.mapcore.interfaces.IAMap;

import java.lang.reflect.Proxy;

public class CameraRecorder {
    public CameraUpdate update;
    // "moveCamera" or "animateCamera"
    public String method;
    public final AMap map = new AMap((IAMap) Proxy.newProxyInstance(IAMap.class.getClassLoader(),
            new Class<?>[] {IAMap.class}, (proxy, called, args) -> {
                method = called.getName();
                update = (CameraUpdate) args[0];
                return null;
            }));
}
