/*
 * Holds a response with a String code, an int data value and a message, plus user_id, name and
 * userIcon fields set through their own setters. Every method only reads or writes one field; data
 * reads as 0 when unset.
 */
package com.telrolin.nock.bean;

public class KlCardStateBean {

    private String code;
    private int data;
    private String message;
    /**
     * A String here, while other beans hold user ids as int.
     */
    private String user_id;
    private String name;
    private String userIcon;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
