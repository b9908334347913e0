// Stand-in for ShareSDK's PlatformDb (library not served here): the signed-in user's data of a
// platform. Nobody is ever signed in here, so every field is null.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
