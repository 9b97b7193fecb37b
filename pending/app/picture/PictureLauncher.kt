package app.picture

import android.app.Activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.shark.pictureselect.R

import f.t.a.a.h0
import f.t.a.a.v0.l_2

import java.util.ArrayList

import f.t.a.a.p0.b_2

/** 图片选择Launcher
 */
object PictureLauncher {

    /**
     * 预览
     */
    fun openPreview(activity: Activity, position: Int, pathList: List<String>) {
        val medias: MutableList<LocalMedia> = ArrayList()
        // Each path becomes one LocalMedia in the same order, carrying its index from pathList, so
        // position refers to the same entry in both lists. An empty pathList gives an empty medias
        // list.
        pathList.forEachIndexed { index, t ->
            medias.add(
                LocalMedia(t, 0L, false, index, 0, b_2.y())
            )
        }
        // G0 receives position and the built list; every call before it only configures the
        // builder returned by h0.a(activity).
        h0.a(activity).p(R.style.picture_default_style)
            .o1(-1)
            .c0(true)
            .G(PictureImageEngine.getInstance())
            .G0(position, medias)
    }

    // 打开选择界面，结果通过callBack返回
    fun openGalleryForResult(activity: Activity, callBack: l_2<LocalMedia>) {
        // Each call builds a new configuration: U0 gets a fresh empty ArrayList every time, and
        // callBack is handed over last through C.
        h0.a(activity)
            .l(b_2.y())
            .G(PictureImageEngine.getInstance())
            .l1(f.t.a.a.b1.b_2.a())
            .m1(PictureWindowAnimationStyle.c())
            .t0(false)
            .s0(false)
            .h1(-1)
            .h0(true)
            .n1(-1)
            .v0(true)
            .Z(true)
            .z0(1)
            .B0(1)
            .A0(1)
            .I(4)
            .p0(false)
            .j(true)
            .i(!f.t.a.a.c1.l_2.a())
            .J(true)
            .o1(-1)
            .g0(false)
            .W0(1)
            .q0(true)
            .m0(false)
            .n0(false)
            .U(false)
            .N(true)
            .w0(true)
            .T(true)
            .R(true)
            .v1(false)
            .F(true)
            .Y(false)
            .D(false)
            .h(true)
            .s1(false)
            .t1(false)
            .d0(false)
            .U0(ArrayList())
            .t(90)
            .D0(100)
            .C(callBack)
    }
}
