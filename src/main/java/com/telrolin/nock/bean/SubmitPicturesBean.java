/*
 * Pairs an int pic_type with a path; the only constructor needs both values, and the public fields
 * can also be written directly, bypassing the setters.
 */
package com.telrolin.nock.bean;

public class SubmitPicturesBean {

    public int pic_type;
    public String path;

    public SubmitPicturesBean(int pic_type, String path) {
        this.pic_type = pic_type;
        this.path = path;
    }


    public String getPath() {
        return path;
    }

    public int getPic_type() {
        return pic_type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPic_type(int pic_type) {
        this.pic_type = pic_type;
    }
}
