package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * A composed exam paper of a bank: its make-up (question types and counts) and its time in milliseconds.
 */
public class ZuJuanBean {
    private long duration;
    private List<ParameterListBean> parameterList;

    public long getDuration() {
        return duration;
    }

    public List<ParameterListBean> getParameterList() {
        return parameterList;
    }

    public static class ParameterListBean {
        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
