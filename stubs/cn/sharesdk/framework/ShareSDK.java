// Stand-in for ShareSDK's ShareSDK (library not served here): hands out the platform stand-ins.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
