/*
 * Plain holder for a String code, a message and a list of DataBean groups, each pairing a dateType
 * with a list of LearnHistoryListBean entries. The entries carry course, series and playback
 * fields plus a checked flag. That flag is the only field given an explicit initial value, false.
 * Accessors only read or replace fields, and lists are returned as stored, not copied.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class SeriesHistoryBean {

    private String code;
    private String message;
    /**
     * Null until setData runs, so callers iterating the groups must guard against that.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * A dateType is also stored in each LearnHistoryListBean. Nothing here keeps the group's
         * value and its entries' values equal; setting one leaves the others unchanged.
         */
        private int dateType;
        /**
         * Returned as stored, so sorting or removing entries through the getter changes this
         * group's own list.
         */
        private List<LearnHistoryListBean> learnHistoryList;

        public int getDateType() {
            return dateType;
        }

        public List<LearnHistoryListBean> getLearnHistoryList() {
            return learnHistoryList;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public void setLearnHistoryList(List<LearnHistoryListBean> learnHistoryList) {
            this.learnHistoryList = learnHistoryList;
        }

        public static class LearnHistoryListBean {

            private String courseAudioUrl;
            private int courseId;
            private String courseListImg;
            private int courseTime;
            private String courseTitle;
            private int courseType;
            /**
             * Typed Object while courseAudioUrl is a String, so a caller must check the runtime
             * type before casting; it is null when never set.
             */
            private Object courseVideoUrl;
            /**
             * The only long field: a value such as 3000000000 fits here but would overflow any of
             * the int fields, whose limit is 2147483647.
             */
            private long createTime;
            /**
             * currentIndex and the other int fields are stored without any range check, so
             * negative values are kept exactly as given.
             */
            private int currentIndex;
            private int dateType;
            private int directoryStructure;
            private int isPay;
            private int playerTime;
            private int productType;
            private int seriesId;
            private int seriesType;
            private int userId;
            /**
             * A boxed Boolean that starts as false, so a fresh entry reads false. However,
             * setChecked(null) is accepted, and afterwards if (entry.getChecked()) throws
             * NullPointerException on unboxing.
             */
            private Boolean checked = false;

            /**
             * Named get rather than is because the field is the wrapper Boolean, not a primitive
             * boolean.
             */
            public Boolean getChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }


            public String getCourseAudioUrl() {
                return courseAudioUrl;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseListImg() {
                return courseListImg;
            }

            public int getCourseTime() {
                return courseTime;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public int getCourseType() {
                return courseType;
            }

            public Object getCourseVideoUrl() {
                return courseVideoUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCurrentIndex() {
                return currentIndex;
            }

            public int getDateType() {
                return dateType;
            }

            public int getDirectoryStructure() {
                return directoryStructure;
            }

            public int getIsPay() {
                return isPay;
            }

            public int getPlayerTime() {
                return playerTime;
            }

            public int getProductType() {
                return productType;
            }

            public int getSeriesId() {
                return seriesId;
            }

            public int getSeriesType() {
                return seriesType;
            }

            public int getUserId() {
                return userId;
            }

            public void setCourseAudioUrl(String courseAudioUrl) {
                this.courseAudioUrl = courseAudioUrl;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseListImg(String courseListImg) {
                this.courseListImg = courseListImg;
            }

            public void setCourseTime(int courseTime) {
                this.courseTime = courseTime;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public void setCourseVideoUrl(Object courseVideoUrl) {
                this.courseVideoUrl = courseVideoUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCurrentIndex(int currentIndex) {
                this.currentIndex = currentIndex;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public void setDirectoryStructure(int directoryStructure) {
                this.directoryStructure = directoryStructure;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            public void setPlayerTime(int playerTime) {
                this.playerTime = playerTime;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setSeriesId(int seriesId) {
                this.seriesId = seriesId;
            }

            public void setSeriesType(int seriesType) {
                this.seriesType = seriesType;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
