/*
 * Top banner response whose list reuses HomeCenterBannersBean.DataBean, so both banner lists share
 * one item shape.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class HomeTopBannersBean {

    private int code;
    private String message;
    private List<HomeCenterBannersBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HomeCenterBannersBean.DataBean> getData() {
        return data;
    }
}
