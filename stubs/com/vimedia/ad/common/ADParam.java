// Stand-in for the vimedia ad mediation SDK (com.vimedia.ad.common.ADParam, vendor-only): one ad position's
// parameters and state as the SDK reports them to its callback. The stand-in SDK loads no ads, so none is made.
// (Java, as the SDK is, so Kotlin callers may use both its getters/setters and property syntax.)
package com.vimedia.ad.common;

import app.adsdk.api.render.LoadError;
import java.util.HashMap;
import java.util.Map;

public class ADParam {
    public static final int ADItemStaus_Loading = 0;
    public static final int ADItemStaus_LoadFail = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadUnknow = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private String positionName;
    private String type;
    private String strategyName;
    private int id;
    private float ecpm;
    private LoadError loadError;
    private int status = ADItemStaus_Loading;
    private int lockStatus;
    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, String> extraInfo = new HashMap<>();

    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStrategyName() { return strategyName; }
    public void setStrategyName(String strategyName) { this.strategyName = strategyName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public float getEcpm() { return ecpm; }
    public void setEcpm(float ecpm) { this.ecpm = ecpm; }
    public LoadError getLoadError() { return loadError; }
    public void setLoadError(LoadError loadError) { this.loadError = loadError; }
    public String getPlatformName() { return null; }

    /** The ad's own parameters (sizes and the like) by name. */
    public Map<String, Object> getParams() { return params; }

    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }

    /** Whether the SDK has dropped this ad (expired); a stand-in ad never expires. */
    public boolean isDiscarded() { return false; }

    /** 1 while the app holds the ad for a page, 0 when it is free again. */
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }

    /** Tell the SDK the app itself showed the ad (impression); there is no SDK to tell here. */
    public void onSelfShow() { }
    public void onADShow() { }
}
