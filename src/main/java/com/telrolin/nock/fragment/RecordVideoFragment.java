/*
 * Fragment that only supplies its video recording layout; initView does nothing.
 */
package com.telrolin.nock.fragment;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;

public class RecordVideoFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.recordvideofragmentlayout;
    }

    @Override
    public void initView() {
    }
}
