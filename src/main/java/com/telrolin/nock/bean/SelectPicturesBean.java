/*
 * Pairs a path with an int select_state; the fields are public, so a direct write and a setter do
 * the same thing, and neither checks the value.
 */
package com.telrolin.nock.bean;

public class SelectPicturesBean {


    public SelectPicturesBean(String path, int select_state) {
        this.path = path;
        this.select_state = select_state;

    }

    public String path;
    public int select_state;

    public String getPath() {
        return path;
    }

    public int getSelect_state() {
        return select_state;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect_state(int select_state) {
        this.select_state = select_state;
    }
}
