/*
 * Holds one tag, TAG_BIG_DATA, whose getTag returns big_data.
 */
package com.quatatec.plus.statistic.plus;

public enum XNPlusTag {
    TAG_BIG_DATA("big_data");

    private final String tag;

    XNPlusTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
