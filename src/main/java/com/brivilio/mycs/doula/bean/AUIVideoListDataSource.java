/*
 * Contract for any source that supplies a list of VideoInfo entries.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public interface AUIVideoListDataSource {
    List<VideoInfo> getVideoList();
}
