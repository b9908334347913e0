/*
 * Wraps a list of comment counts, each pairing a count with a target name.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentCountListEntity implements Serializable {
    /**
     * Null until setList is called.
     */
    private ArrayList<CommentCountEntity> list;

    public ArrayList<CommentCountEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CommentCountEntity> list) {
        this.list = list;
    }

    /**
     * Printing the list calls each entry's own toString.
     */
    @Override
    public String toString() {
        return "CommentCountListEntity{" +
                "list=" + list +
                '}';
    }

    /**
     * Non-static inner class, so every instance holds a reference to an outer
     * CommentCountListEntity and is created through one.
     */
    public class CommentCountEntity {
        /**
         * Reads as 0 when never set.
         */
        private int count;
        private String target_name;

        public void setCount(int count) {
            this.count = count;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public int getCount() {
            return count;
        }

        public String getTarget_name() {
            return target_name;
        }

        @Override
        public String toString() {
            return "CommentCountListEntity{" +
                    "count=" + count +
                    ", target_name='" + target_name + '\'' +
                    '}';
        }
    }

}
