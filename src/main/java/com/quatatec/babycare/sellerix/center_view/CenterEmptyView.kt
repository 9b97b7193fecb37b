/*
 * Builds an empty-state view: a centered TextView with default text and no image, wrapped in
 * AbsCenterView together with a chosen InCenter mode. Construction always creates the TextView
 * first through createDefaultView and hands it to the base class, and tvEmpty then exposes it for
 * the setters. Every public factory funnels into createWithCenterTextAndImage, which applies the
 * mode, text and image only when they are given. @JvmStatic lets Java callers reach the factories
 * directly on CenterEmptyView.
 */
package com.quatatec.babycare.sellerix.center_view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.extension.dp

/**
 * 适用于显示空白页的 View：
 * 它是 AbsCenterView 子类的 《简易实现》
 */
class CenterEmptyView(context: Context)
    : AbsCenterView(createDefaultView(context), context) {

    /**
     * The cast holds only while child is the TextView from createDefaultView; any other view would
     * throw ClassCastException during construction.
     */
    val tvEmpty = child as TextView

    fun setEmptyViewContent(content: String?) {
        tvEmpty.text = content
    }

    fun setEmptyViewImage(image: Int) {
        // The resource id becomes the top drawable, and the zeros clear the left, right and bottom
        // slots, so calling this replaces any earlier image.
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
    }

    fun setEmptyViewContent(content: Int) {
        // Resolves a string resource id, which throws Resources.NotFoundException if the id does
        // not exist.
        tvEmpty.text = resources.getString(content)
    }

    //--------------------------------------------------
    //   FACTORY
    //--------------------------------------------------
    companion object Factory {

        private fun createDefaultView(context: Context): View {
            return TextView(context).apply {
                // Starts with no drawables, so the default view shows text only until
                // setEmptyViewImage is called.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = "暂无内容"
                compoundDrawablePadding = 16.dp //设置图片和text之间的间距
                gravity = Gravity.CENTER
            }
        }

        @JvmStatic fun createWithCenterDefault(context: Context): CenterEmptyView {
            return createWithCenterTextAndImage(context)
        }

        @JvmStatic fun createWithCenter(context: Context,
                                      center: InCenter?): CenterEmptyView {
            return createWithCenterTextAndImage(context, center)
        }
        @JvmStatic fun createWithCenterAndText(context: Context, center: InCenter?, text: String?): CenterEmptyView {
            return createWithCenterTextAndImage(context, center, text)
        }

        /**
         * Null arguments keep the defaults; for example, createInScreenWithText(ctx, "x") arrives
         * here with CENTER_IN_SCREEN, text "x" and image null, so only the mode and text change.
         */
        @JvmStatic fun createWithCenterTextAndImage(context: Context,
                                                  center: InCenter? = null,
                                                  text: String? = null,
                                                  image: Int? = null
        ): CenterEmptyView {
            return CenterEmptyView(context).apply {
                // setInCenter is skipped for null, so the base class keeps whatever mode it
                // already has.
                if (center != null) setInCenter(center)
                text?.let { setEmptyViewContent(text) }
                image?.let { setEmptyViewImage(image) }
            }
        }

        /**
         * Each InCenter mode has three shortcuts: none, text only, and text plus image, and each
         * forwards nulls for what it omits.
         */
        @JvmStatic fun createInParent(context: Context): CenterEmptyView
        = createInParentWithTextAndImage(context, null, null)

        @JvmStatic fun createInParentWithText(context: Context, text: String?): CenterEmptyView
                = createInParentWithTextAndImage(context, text, null)

        @JvmStatic fun createInParentWithTextAndImage(context: Context, text: String? = null, image: Int? = null): CenterEmptyView
                = createWithCenterTextAndImage(context, InCenter.CENTER_IN_PARENT, text, image)

        @JvmStatic fun createInScreen(context: Context): CenterEmptyView
                = createInScreenWithTextAndImage(context, null, null)

        @JvmStatic fun createInScreenWithText(context: Context, text: String?): CenterEmptyView
                = createInScreenWithTextAndImage(context, text, null)

        @JvmStatic fun createInScreenWithTextAndImage(context: Context, text: String? = null, image: Int? = null): CenterEmptyView
                = createWithCenterTextAndImage(context, InCenter.CENTER_IN_SCREEN, text, image)

        @JvmStatic fun createInVision(context: Context): CenterEmptyView
                = createInVisionWithTextAndImage(context, null, null)

        @JvmStatic fun createInVisionWithText(context: Context, text: String?): CenterEmptyView
                = createInVisionWithTextAndImage(context, text, null)

        @JvmStatic fun createInVisionWithTextAndImage(context: Context, text: String? = null, image: Int? = null): CenterEmptyView
                = createWithCenterTextAndImage(context, InCenter.CENTER_IN_VISION, text, image)

        @JvmStatic fun createInScroll(context: Context): CenterEmptyView
                = createInScrollWithTextAndImage(context, null, null)

        @JvmStatic fun createInScrollWithText(context: Context, text: String?): CenterEmptyView
                = createInScrollWithTextAndImage(context, text, null)

        @JvmStatic fun createInScrollWithTextAndImage(context: Context, text: String? = null, image: Int? = null): CenterEmptyView
                = createWithCenterTextAndImage(context, InCenter.CENTER_IN_SCROLL, text, image)
    }
}
