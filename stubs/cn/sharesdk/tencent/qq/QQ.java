// Stand-in for ShareSDK's QQ platform (library not served here): its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
