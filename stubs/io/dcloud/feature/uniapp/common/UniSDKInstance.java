// Stands in for the uni-app host: the page instance a module runs in.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public class UniSDKInstance {
    private final String instanceId;
    private final Context context;

    public UniSDKInstance(String instanceId, Context context) {
        this.instanceId = instanceId;
        this.context = context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }
}
