// Stand-in for the old Umeng social SDK's CircleShareContent (library not served here).
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
