// Stand-in for the old Umeng social SDK's QQShareContent (library not served here).
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
