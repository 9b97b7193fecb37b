// Stand-in for SoulPermission (com.qw:soulpermission) bean.Permissions: the permissions asked for together.
package com.qw.soul.permission.bean;

public class Permissions {
    private final String[] permissions;

    private Permissions(String[] permissions) {
        this.permissions = permissions;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return permissions;
    }
}
