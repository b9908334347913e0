// Stand-in for Umeng U-Share's UMediaObject (library not served here): something to share.
package com.umeng.socialize.media;

public abstract class UMediaObject {
}
