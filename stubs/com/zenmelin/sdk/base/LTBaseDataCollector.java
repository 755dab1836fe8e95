// Stand-in for the base SDK's data collector (the host's; not to be had): one instance holding the
// game's Activity and its role info.
package com.zenmelin.sdk.base;

import android.app.Activity;

public class LTBaseDataCollector {

    private static final LTBaseDataCollector mInstance = new LTBaseDataCollector();

    private Activity mActivity;
    private final RoleInfo mRoleInfo = new RoleInfo();

    public static LTBaseDataCollector getInstance() {
        return mInstance;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    public RoleInfo getRoleInfo() {
        return mRoleInfo;
    }

    public static class RoleInfo {
        private String rolelevel;

        public String getRolelevel() {
            return rolelevel;
        }

        public void setRolelevel(String rolelevel) {
            this.rolelevel = rolelevel;
        }
    }
}
