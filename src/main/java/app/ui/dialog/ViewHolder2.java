/*
 * Inflates one layout without a parent and caches its child views by id, offering chainable
 * helpers to set text, click listeners and visibility on them; BaseDialog uses its root as the
 * dialog content.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder2 {

    private View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    private ViewHolder2(Context context, int layoutId) {
        itemView = View.inflate(context, layoutId, null);
    }

    public static ViewHolder2 create(Context context, int layoutId) {
        return new ViewHolder2(context, layoutId);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The first lookup for an id walks the view tree and caches the result. An id missing from the
     * layout gives null on every call, and the helpers below then throw NullPointerException.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder2 setOnClick(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder2 setText2(int viewId, CharSequence value) {
        // The view must be a TextView or a subclass of it; otherwise the unchecked cast fails here
        // with ClassCastException.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public ViewHolder2 hide(int viewId) {
        // Views are looked up as plain View here, so any kind of view can be hidden or shown.
        View view = getView(viewId);
        // GONE drops the view from layout entirely, whereas invisible below keeps its space.
        view.setVisibility(View.GONE);
        return this;
    }

    public ViewHolder2 invisible(int viewId) {
        View view = getView(viewId);
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    public ViewHolder2 show(int viewId) {
        View view = getView(viewId);
        view.setVisibility(View.VISIBLE);
        return this;
    }

}
