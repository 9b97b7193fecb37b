/*
 * Wraps an Android Dialog around a layout inflated through ViewHolder2, and lets subclasses wire
 * up its views in bindHolder, which the constructor calls once the content view is set. Most
 * setters change either the dialog's Window (animation, gravity, size, dim) or the Dialog itself,
 * then return this so calls can be chained before show. The Dialog and its Window are created once
 * in the constructor and reused for every show and dismiss on the same instance.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.telrolin.nock.R;

public abstract class BaseDialog {

    private Dialog dialog;
    private View contentView;
    private Context context;
    private ViewHolder2 holder;
    /**
     * The dialog's Window, fetched once after setContentView; every positioning, animation and
     * sizing method below writes to it.
     */
    private Window window;

    public BaseDialog(Context context, int layoutId) {
        this.context = context;
        holder = ViewHolder2.create(context, layoutId);
        contentView = holder.getItemView();
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setContentView(contentView);
        window = this.dialog.getWindow();
        // Runs inside the superclass constructor, before the subclass's own field initializers, so
        // bindHolder must not depend on fields the subclass initializes in their declarations.
        bindHolder(holder);
    }

    /**
     * Subclasses look up views through holder and attach text and listeners here; it runs exactly
     * once per instance.
     */
    public abstract void bindHolder(ViewHolder2 holder);

    /**
     * Needs no instance: returns a builder with only title and message set, so the caller adds
     * buttons and shows it.
     */
    public static AlertDialog.Builder createAlertDialog(Context context,
                                                        String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * 设置背景昏暗度
     */
    public BaseDialog setDimAmount(double dimAmount) {
        // Values outside 0 to 1 leave the window attributes untouched: 0.5 is written as 0.5f,
        // while 1.5 or -0.1 change nothing.
        if (dimAmount < 0.0f || dimAmount > 1.0f) {
        } else {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = (float) dimAmount;
            window.setAttributes(lp);
        }
        return BaseDialog.this;
    }


    /**
     * Shares dismiss's visibility check, so calling either on a hidden or never-shown dialog does
     * nothing.
     */
    public void dismissIfShowing() {
        if (dialog != null && dialog.isShowing()) {
            dismiss();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 从底部展示
     */
    public BaseDialog showAtBottom() {
        // Only sets the slide animation and bottom gravity on the window; the dialog is not shown
        // until show is called.
        setBottomAnimation();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return BaseDialog.this;
    }

    @SuppressLint("NewApi")
    public BaseDialog setBottomAnimation() {
        window.setWindowAnimations(R.style.window_bottom_in_bottom_out);
        return BaseDialog.this;
    }

    /**
     * 从左侧展示
     */
    public BaseDialog showAtLeft() {

        window.setWindowAnimations(R.style.window_left_in_left_out);
        // Dims the content behind the dialog; showAtBottom does not add this flag itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        return BaseDialog.this;
    }

    /**
     * 从右侧展示
     */
    public BaseDialog showAtRight() {

        window.setWindowAnimations(R.style.window_right_in_right_out);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // No vertical gravity is combined here, unlike showAtLeft, which also centres vertically.
        window.setGravity(Gravity.RIGHT);
        return BaseDialog.this;
    }

    /**
     * 展示在最顶部
     */
    public BaseDialog showAtTop() {
        setTopAnimation();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        return BaseDialog.this;
    }

    public BaseDialog setTopAnimation() {
        window.setWindowAnimations(R.style.window_top_in_top_out);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return BaseDialog.this;
    }

    /**
     * 高度 match_parent
     */
    public BaseDialog setHeightMatchParent() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // lp is the window's own attributes object, so the new height is applied by handing it
        // back to the dialog's attribute-change callback.
        dialog.onWindowAttributesChanged(lp);
        return BaseDialog.this;
    }

    /**
     * 填充屏幕
     */
    public BaseDialog setFullScreen() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        return BaseDialog.this;
    }

    /**
     * 宽度 match_parent
     */
    public BaseDialog setWidthMatchParent() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        return BaseDialog.this;
    }

    /**
     * 点击屏幕外或者返回键是否取消对话框
     */
    public BaseDialog setCancelable(boolean cancel) {
        this.dialog.setCancelable(cancel);
        return BaseDialog.this;
    }

    /**
     * 点击屏幕外是否取消对话框
     */
    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return BaseDialog.this;
    }

    /**
     * 销毁监听
     */
    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dialog.setOnDismissListener(listener);
        return BaseDialog.this;
    }

    /**
     * 取消监听
     */
    public BaseDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.dialog.setOnCancelListener(listener);
        return BaseDialog.this;
    }

    public BaseDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.dialog.setOnKeyListener(onKeyListener);
        return BaseDialog.this;
    }

    /**
     * 设置大小
     */
    public BaseDialog setSize(int width, int height) {
        // Values are pixels or the LayoutParams constants; for example, setSize(600, WRAP_CONTENT)
        // fixes the width at 600 px and lets the height follow the content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        dialog.onWindowAttributesChanged(lp);
        return BaseDialog.this;
    }

    public BaseDialog show() {
        // The context given to the constructor must be an Activity; any other Context makes this
        // cast throw ClassCastException.
        Activity activity = (Activity) context;
        // A dialog that is already visible is not shown again, so repeated calls have no effect.
        if (dialog != null && !dialog.isShowing() && activity != null) {
            dialog.show();
        }
        return BaseDialog.this;
    }

    public BaseDialog showWithAnimation(@StyleRes int animation) {
        // Unlike show, this method and showWithScaleAnimation call dialog.show without the
        // isShowing and Activity checks.
        window.setWindowAnimations(animation);
        dialog.show();
        return BaseDialog.this;
    }

    public BaseDialog showWithScaleAnimation(boolean show) {
        window.setWindowAnimations(R.style.dialog_scale_animstyle);
        dialog.show();
        return BaseDialog.this;
    }


}
