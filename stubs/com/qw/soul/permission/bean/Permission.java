// Stand-in for SoulPermission (com.qw:soulpermission) bean.Permission: one permission and its grant result.
package com.qw.soul.permission.bean;

public class Permission {
    public String permissionName;
    public int grantResult;
    public boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }
}
