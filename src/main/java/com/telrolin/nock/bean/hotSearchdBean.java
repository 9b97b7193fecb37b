/*
 * Holds a nested, mutable record made of a code, a message and a DataBean, where the DataBean
 * holds two lists of item records, HotListBean and NweListBean. Every class is plain private
 * fields with one getter and one setter each. There is no validation and no derived value, so a
 * caller reads back exactly what was set. Fields that were never set keep Java defaults: null for
 * String, List and Object fields, 0 for int and 0.0 for double.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class hotSearchdBean {

    /**
     * The code is held as a String, not a number, so checks must use equals: "200" and the int 200
     * never match.
     */
    private String code;
    /**
     * getData() returns null until setData is called, so a chained call such as
     * getData().getHotList() on a fresh instance throws NullPointerException.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * The setters store the given list reference without copying it. Changes made to that list
         * afterwards are visible through the getter, and a null list stays null.
         */
        private List<HotListBean> hotList;
        /**
         * NweListBean items carry all six fields of HotListBean (id, isPay, productType,
         * searchType, seriesTitle, seriesType) plus label, image, price and count fields.
         */
        private List<NweListBean> nweList;

        public List<HotListBean> getHotList() {
            return hotList;
        }

        public List<NweListBean> getNweList() {
            return nweList;
        }

        public void setHotList(List<HotListBean> hotList) {
            this.hotList = hotList;
        }

        public void setNweList(List<NweListBean> nweList) {
            this.nweList = nweList;
        }

        /**
         * No equals or hashCode is defined, so two items with the same id are still different
         * objects in a HashSet or in List.contains.
         */
        public static class HotListBean {

            private int id;
            /**
             * isPay is an int, not a boolean, and nothing limits it to 0 or 1, so a value such as
             * 2 is stored and returned unchanged.
             */
            private int isPay;
            private int productType;
            private int searchType;
            private String seriesTitle;
            private int seriesType;

            public int getId() {
                return id;
            }

            public int getIsPay() {
                return isPay;
            }

            public int getProductType() {
                return productType;
            }

            public int getSearchType() {
                return searchType;
            }

            public String getSeriesTitle() {
                return seriesTitle;
            }

            public int getSeriesType() {
                return seriesType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setSearchType(int searchType) {
                this.searchType = searchType;
            }

            public void setSeriesTitle(String seriesTitle) {
                this.seriesTitle = seriesTitle;
            }

            public void setSeriesType(int seriesType) {
                this.seriesType = seriesType;
            }
        }

        /**
         * NweListBean is a separate class, not a subclass of HotListBean. Code that should treat
         * both kinds of item alike has to handle each type on its own.
         */
        public static class NweListBean {

            private int id;
            private int isPay;
            private String label;
            /**
             * labelColor is kept as raw text with no parsing, so any string, including an empty
             * one, is accepted.
             */
            private String labelColor;
            private int productType;
            private int searchType;
            private String seriesDetail;
            private String seriesListImg;
            /**
             * seriesPrice is a double, so decimal amounts are binary approximations; for example,
             * 0.1 plus 0.2 sums to 0.30000000000000004 unless it is rounded when shown.
             */
            private double seriesPrice;
            private String seriesTitle;
            private int seriesType;
            private int seriesViewCount;
            private int showLookNum;
            /**
             * state is typed Object, so the getter returns whatever was last set, or null. A
             * caller must check the runtime type before casting it.
             */
            private Object state;
            private int totalNum;
            /**
             * totalNum and updateNum are not tied together, so an updateNum larger than totalNum
             * is accepted as is.
             */
            private int updateNum;

            public int getId() {
                return id;
            }

            public int getIsPay() {
                return isPay;
            }

            public String getLabel() {
                return label;
            }

            public String getLabelColor() {
                return labelColor;
            }

            public int getProductType() {
                return productType;
            }

            public int getSearchType() {
                return searchType;
            }

            public String getSeriesDetail() {
                return seriesDetail;
            }

            public String getSeriesListImg() {
                return seriesListImg;
            }

            public double getSeriesPrice() {
                return seriesPrice;
            }

            public String getSeriesTitle() {
                return seriesTitle;
            }

            public int getSeriesType() {
                return seriesType;
            }

            public int getSeriesViewCount() {
                return seriesViewCount;
            }

            public int getShowLookNum() {
                return showLookNum;
            }

            public Object getState() {
                return state;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public int getUpdateNum() {
                return updateNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLabelColor(String labelColor) {
                this.labelColor = labelColor;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setSearchType(int searchType) {
                this.searchType = searchType;
            }

            public void setSeriesDetail(String seriesDetail) {
                this.seriesDetail = seriesDetail;
            }

            public void setSeriesListImg(String seriesListImg) {
                this.seriesListImg = seriesListImg;
            }

            public void setSeriesPrice(double seriesPrice) {
                this.seriesPrice = seriesPrice;
            }

            public void setSeriesTitle(String seriesTitle) {
                this.seriesTitle = seriesTitle;
            }

            public void setSeriesType(int seriesType) {
                this.seriesType = seriesType;
            }

            public void setSeriesViewCount(int seriesViewCount) {
                this.seriesViewCount = seriesViewCount;
            }

            public void setShowLookNum(int showLookNum) {
                this.showLookNum = showLookNum;
            }

            /**
             * Any object, including null, replaces the previous state without any check.
             */
            public void setState(Object state) {
                this.state = state;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public void setUpdateNum(int updateNum) {
                this.updateNum = updateNum;
            }
        }
    }
}
