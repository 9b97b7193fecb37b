/*
 * Fragment with an empty initView whose getLayoutId returns the literal 1.
 */
package com.telrolin.nock.fragment;

import com.telrolin.nock.base.BaseFragment;

public class MyCameraFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return 1;
    }

    @Override
    public void initView() {
    }
}
