// Stand-in for the old Umeng social SDK's SinaShareContent (library not served here).
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
