/*
 * Wraps one nullable Boolean flag, settable through the constructor, setter or public field.
 */
package com.telrolin.nock.bean;

public class HomeUploadBean {

    public Boolean upload;


    public HomeUploadBean(Boolean upload) {
        this.upload = upload;
    }

    public Boolean getUpload() {
        return upload;
    }

    public void setUpload(Boolean upload) {
        this.upload = upload;
    }
}
