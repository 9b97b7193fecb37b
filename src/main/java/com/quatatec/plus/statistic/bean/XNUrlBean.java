package com.quatatec.plus.statistic.bean;

/**
 * A report address: the channel tag, its key and its URL.
 */
public class XNUrlBean {
    /**
     * All three fields are final, fixed at construction.
     */
    public final String tag;
    public final String key;
    public final String url;

    public XNUrlBean(String tag, String key, String url) {
        this.tag = tag;
        this.key = key;
        this.url = url;
    }
}
