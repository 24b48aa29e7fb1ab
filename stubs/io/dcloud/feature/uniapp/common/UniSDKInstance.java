// Stand-in for the uni-app host's page instance.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public record UniSDKInstance(String instanceId, Context context) {
    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }
}
