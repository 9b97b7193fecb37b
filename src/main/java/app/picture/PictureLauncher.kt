/*
 * Opens the PictureSelector library's screens in two ways: previewing a list of image paths, or
 * picking a single image from the gallery. openPreview wraps each path in a LocalMedia and starts
 * an external preview at a chosen position. openGalleryForResult sets up a one-item image pick
 * with camera, crop and compression enabled, and delivers the selection through the supplied
 * callback. Both methods use the image engine returned by PictureImageEngine.getInstance(), and
 * the object holds no state between calls.
 */
package app.picture

import android.app.Activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.R

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.util.ArrayList

import com.luck.picture.lib.config.PictureMimeType

/** 图片选择Launcher
 */
object PictureLauncher {

    /**
     * 预览
     */
    fun openPreview(activity: Activity, position: Int, pathList: List<String>) {
        // The list is rebuilt on every call, in the same order as pathList. This keeps position
        // valid as an index into pathList: with two paths, passing 1 opens the entry built from
        // the second path.
        val medias: MutableList<LocalMedia> = ArrayList()
        // Each entry is tagged with PictureMimeType.ofImage() whatever the file actually contains,
        // and its loop index is passed as its own position argument. An empty pathList produces an
        // empty list.
        pathList.forEachIndexed { index, t ->
            medias.add(
                LocalMedia(t, 0L, false, index, 0, PictureMimeType.ofImage())
            )
        }
        // openExternalPreview receives position and the built list; every call before it only configures the
        // builder returned by PictureSelector.create(activity).
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, medias)
    }

    // 打开选择界面，结果通过callBack返回
    fun openGalleryForResult(activity: Activity, callBack: OnResultCallbackListener<LocalMedia>) {
        // Each call builds a new configuration: selectionData gets a fresh empty ArrayList every time, and
        // callBack is handed over last through forResult.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.getInstance())
            .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setLanguage(-1)
            .isPageStrategy(true)
            .setRecyclerAnimationMode(-1)
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(true)
            .isCompress(true)
            .synOrAsy(false)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .selectionData(ArrayList())
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(callBack)
    }
}
