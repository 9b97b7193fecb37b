/*
 * Fragment base that sets up its view in two lifecycle steps. onCreateView stores the host
 * activity in both context fields, inflates the subclass layout and binds views. onViewCreated
 * then calls the three hooks, so each hook already sees bound views. It also gives subclasses a
 * network error toast, a jump to the login screen and a share call that is forwarded to the host
 * activity.
 */
package com.telrolin.nock.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telrolin.nock.ui.register.SelectLoginActivity;

import app.ui.navigation.ActivityOrFragmentHost;
import app.util.ToastUtils;

/**
 * Base of the Java fragments: inflates getLayoutId, binds the @BindView fields, then calls
 * readArguments, initView and initData.
 */
public abstract class BaseFragment extends Fragment implements ActivityOrFragmentHost {

    public Context context;
    public Context mContext;

    public abstract int getLayoutId();

    public void readArguments() {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields point to the same activity, and both are null if the fragment is not
        // attached at this point.
        context = mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first, so initView and initData can use whatever readArguments
        // stored.
        readArguments();
        initView();
        initData();
    }

    public void showErrorView() {
        ToastUtils.show2("网络连接异常");
    }

    public void goLogin() {
        startActivity(new Intent(getActivity(), SelectLoginActivity.class));
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException;
     * requireActivity throws if the fragment is detached.
     */
    public void share(int screenWidth, String title, String desc, String url, Bitmap bitmap, String picUrl) {
        ((BaseActivity) requireActivity()).share(screenWidth, title, desc, url, bitmap, picUrl);
    }
}
