/*
 * Holds compile-time constants for the vivo ad setup. DefaultConfigValue supplies fallback values,
 * and ConfigureKey supplies the keys under which SettingSp holds settings. A setting is read by
 * passing a ConfigureKey entry together with its same-named DefaultConfigValue entry to
 * SettingSp.getStringValue, as the icon and reward-video ads do. The native express interstitial
 * instead reads DefaultConfigValue.chaPingYuanSheng directly.
 */
package org.cocos2dx.vivo;

/**
 * Only constants live here. Fields declared in the nested interfaces are implicitly public, static
 * and final, so they are reached as config.DefaultConfigValue.X or config.ConfigureKey.X.
 */
public final class config {

    /** 系统默认配置项 **/
    public interface DefaultConfigValue {
        /** 主开关 **/
        String switchName = "switch";
        String switchKey = "srqsmnq_srqsmnqvivoapk_100_vivo_apk_20220331";

        /** 应用Id **/
        String appId = "YOUR_APP_ID";
        /** 应用名称 **/
        String APP_TITLE = "双人求生模拟器";
        /** 应用简介 **/
        String APP_DESC = "吃饭睡觉打僵尸";
        /** 分流服务url **/
        String SERVER_URL = "";
        /** 媒体ID **/
        String MEDIA_ID = "YOUR_MEDIA_ID";
        /** 横幅广告广告位ID **/
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        /** 插屏广告位ID **/
        String INTERSTITIAL_POSITION_ID = "";
        /** 插屏视频广告位ID **/
        String VIDEO_INTERSTITIAL_POSITION_ID = "";
        /** 原生模版广告位ID **/
        String NATIVE_STREAM_POSITION_ID = "";
        /** 开屏广告广告位ID **/
        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        /** 激励视频广告位ID **/
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        /** 图标广告ID **/
        String FLOAT_ICON = "YOUR_FLOAT_ICON_POSITION_ID";
        int HOT_SPLASH = 1;
        /** 横幅广告轮播时间 **/
        int BANNER_AD_TIME = 15;
        /** 开屏广告轮播时间 **/
        int SPLASH_AD_TIME = 3;
        /** 原生模版插屏广告位ID **/
        String chaPingYuanSheng = "YOUR_NATIVE_EXPRESS_POSITION_ID";
    }

    /** 配置项key **/
    public interface ConfigureKey {
        /** 应用名称 **/
        String APP_TITLE = "app_title";
        /** 应用简介 **/
        String APP_DESC = "app_desc";
        /** 分流服务url **/
        String SERVER_URL = "server_url";
        /** 媒体ID **/
        String MEDIA_ID = "media_id";

        /**
         * These are the keys for the ad position IDs. Callers pass each one together with the
         * DefaultConfigValue entry of the same name as the fallback.
         */
        String SPLASH_POSITION_ID = "splash_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
        String NATIVE_POSITION_ID = "native_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        String FLOAT_ICON = "float_icon";
        String HOT_SPLASH = "hot_splash";
        /** 开屏广告轮播时间 **/
        String SPLASH_AD_TIME = "splash_ad_time";
        /** 横幅广告轮播时间 **/
        String BANNER_AD_TIME = "banner_ad_time";
    }
}
