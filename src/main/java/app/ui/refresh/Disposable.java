package app.ui.refresh;

/**
 * @describe 控制器销毁
 */
public interface Disposable {
    /**
     * 销毁
     */
    void dispose();
}
