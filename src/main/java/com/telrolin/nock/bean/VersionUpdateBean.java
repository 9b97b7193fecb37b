/*
 * Version update response whose data holds an integer force update value, a version name, a
 * package description and a download url.
 */
package com.telrolin.nock.bean;

public class VersionUpdateBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stored as an int, not a boolean, so callers test its numeric value.
         */
        private int force_update;
        private String version_name;
        private String package_desc;
        private String url;

        public int getForce_update() {
            return force_update;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getPackage_desc() {
            return package_desc;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The version name and description have setters, so they can be overwritten after parsing;
         * the url and force_update cannot.
         */
        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setPackage_desc(String package_desc) {
            this.package_desc = package_desc;
        }
    }
}
