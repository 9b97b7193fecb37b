/*
 * Receives start, swipe and bind events for RecyclerView items of type T; each swipe comes with a
 * value and an adapter position.
 */
package app.ui.round.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback<T> {

    void onStart();

    void onSwiped(RecyclerView.ViewHolder viewHolder, float swipeValue, int position);

    void onBindItem(RecyclerView.ViewHolder viewHolder, T t, int position);
}
