// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseWriteExternal();

    boolean isCanUseWifiState();
}
