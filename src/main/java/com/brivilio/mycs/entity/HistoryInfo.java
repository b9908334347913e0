/*
 * Groups three lists of titled entries into one Serializable object, one list per kind of history;
 * each nested kind carries only a title.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryInfo implements Serializable {
    /**
     * The fields are declared as ArrayList, which is Serializable, and each starts null until a
     * setter supplies a list.
     */
    private ArrayList<LiveInfo> liveInfoList;
    private ArrayList<SearchInfo> searchInfoList;
    private ArrayList<HotInfo> hotInfoList;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public ArrayList<LiveInfo> getLiveInfoList() {
        return liveInfoList;
    }

    public void setLiveInfoList(ArrayList<LiveInfo> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }

    public ArrayList<SearchInfo> getSearchInfoList() {
        return searchInfoList;
    }

    public void setSearchInfoList(ArrayList<SearchInfo> searchInfoList) {
        this.searchInfoList = searchInfoList;
    }

    public ArrayList<HotInfo> getHotInfoList() {
        return hotInfoList;
    }

    public void setHotInfoList(ArrayList<HotInfo> hotInfoList) {
        this.hotInfoList = hotInfoList;
    }

  /**
   * Each nested class is static and Serializable. Without Serializable on the element type,
   * serializing the outer object with a non-empty list would throw NotSerializableException.
   */
  public static class HotInfo implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

  public static class LiveInfo implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

  public static class SearchInfo implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
