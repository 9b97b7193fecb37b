package com.telrolin.nock.bean;

/**
 * A tag shown in a flow layout: type 0 = photo template, 1 = topic.
 */
public class FlowlayoutBean {

    private int type;
    private String name;

    /**
     * Both fields are set only here, so a tag never changes after it is built.
     */
    public FlowlayoutBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
