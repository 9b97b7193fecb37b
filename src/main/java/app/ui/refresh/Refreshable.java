package app.ui.refresh;

/**
 * @describe 可刷新的
 */
public interface Refreshable {
    /**
     * 刷新
     */
    void refresh();

    /**
     * 是否有更多
     */
    boolean hasMore();

    /**
     * 加载更多
     */
    void loadMore();
}
