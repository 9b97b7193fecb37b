package com.telrolin.nock.view.video;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.telrolin.nock.R;

import e.b.t;

import app.util.NetworkUtils;
import app.util.ToastUtils;

public class DetailsVideoPlayer extends JzvdStd {
    public TextView currentTimeView;
    public ImageView thumbImage;
    public RelativeLayout bottomLayout;
    public ProgressBar loadingBar;
    private Context context;

    public DetailsVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    public DetailsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detailsvideoplayer;
    }

    /**
     * Calls C() after H0.e(), but only when H0 is non-null and H0.d() is true. An
     * IllegalStateException from these calls is swallowed, so a click never crashes the view.
     */
    private void stopQuietly() {
        try {
            if (null != H0 && H0.d()) {
                H0.e();
                C();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void A() {
        super.A();
    }

    @Override
    public void B() {
        super.B();
    }

    @Override
    public void C() {
        super.C();
        // loadingBar is assigned in s(). This override assumes s() has already run, or it throws a
        // NullPointerException.
        loadingBar.setVisibility(GONE);
    }

    @Override
    public void D() {
        super.D();
        thumbImage.setVisibility(GONE);
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void M() {
        super.M();
    }

    @Override
    public void P(t jzDataSource, int screen, Class mediaInterfaceClass) {
        super.P(jzDataSource, screen, mediaInterfaceClass);
        if (screen == 1) {
            E1.setVisibility(VISIBLE);
            w1.setVisibility(VISIBLE);
        } else if (screen == 0) {
            E1.setVisibility(GONE);
        } else if (screen == 2) {
            E1.setVisibility(VISIBLE);
        }
    }

    @Override
    public void Q0() {
        if (B0 == 5) {
            M0.setVisibility(View.VISIBLE);
            M0.setImageResource(R.drawable.icon_home_player_pause);
        } else if (B0 == 8) {
            M0.setImageResource(R.drawable.icon_home_player_play);
            M0.setVisibility(View.VISIBLE);
            L0(0, 0, 0, View.INVISIBLE, 0, 0, 0);
        } else if (B0 == 7) {
            F1.setVisibility(INVISIBLE);
            M0.setImageResource(R.drawable.icon_home_player_play);
            M0.setVisibility(View.VISIBLE);
            L0(0, 0, 0, INVISIBLE, 0, 0, INVISIBLE);
        } else {
            M0.setImageResource(R.drawable.icon_home_player_play);
        }
    }

    @Override
    public void T(final int percent) {
        super.T(percent);
    }

    @Override
    public void h0(int height) {

    }

    @Override
    public void U(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.U(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public void V(float deltaY, int volumePercent) {
        super.V(deltaY, volumePercent);
    }

    @Override
    public void u(int what, int extra) {
        super.u(what, extra);
    }

    @Override
    public void v(int what, int extra) {
        super.v(what, extra);
    }

    @Override
    public void b0() {
        super.b0();
    }

    public ImageView getimage() {
        return thumbImage;
    }

    @Override
    public void k0() {
        super.k0();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.surface_container) {
            // A tap on the surface never falls through to super.onClick. It only shows a toast
            // when the source is null, empty or has no current item.
            if (D0 == null || D0.c.isEmpty() || D0.d() == null) {
                ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
            }
            return;
        } else if (i == R.id.back) {
            if (C0 == 1) {
                Jzvd.d();
            }
            return;
        } else if (i == R.id.retry_layout) {
            ToastUtils.show2("\u91cd\u8bd5\u52a0\u8f7d");
            f(D0, H0.a());
            return;
        } else if (i == R.id.poster) {
            return;
        } else if (i == R.id.start) {
            // This guard also protects the D0.d().toString() calls further down from a
            // NullPointerException.
            if (D0 == null || D0.c.isEmpty() || D0.d() == null) {
                ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
                return;
            }
            if (J1.getVisibility() == VISIBLE) {
                // After the guard above returns, this repeated check can never be true. The retry
                // branch always reaches f(D0, H0.a()).
                if (D0 == null || D0.c.isEmpty() || D0.d() == null) {
                    ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
                    return;
                }
                ToastUtils.show2("\u91cd\u8bd5\u52a0\u8f7d");
                f(D0, H0.a());
                return;
            }
            if (B0 == 0) {
                // The network check is skipped only when the source string starts with "file" or
                // "/". Any other source needs a connection before b0() runs.
                if (!D0.d().toString().startsWith("file") && !
                        D0.d().toString().startsWith("/") &&
                        !NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.show2("\u6ca1\u6709\u7f51\u7edc");
                    return;
                }
                b0();
            } else if (B0 == 5) {
                stopQuietly();
            } else if (B0 == 6) {
                H0.r();
            } else if (B0 == 7) {
                b0();
            }
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void p() {
        super.p();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void s(Context context) {
        super.s(context);
        currentTimeView = findViewById(R.id.current);
        thumbImage = findViewById(R.id.thumb);
        bottomLayout = findViewById(R.id.layout_bottom);
        loadingBar = findViewById(R.id.loading);
        M0.setOnClickListener(this);
        w1.setOnClickListener(this);
        A1.setOnClickListener(this);
        // The later setVisibility(VISIBLE) wins, so M0 is visible once setup finishes.
        M0.setVisibility(INVISIBLE);
        J1.setVisibility(GONE);
        M0.setVisibility(View.VISIBLE);
        C1.setVisibility(GONE);
        D1.setVisibility(GONE);
        G1.setVisibility(GONE);
    }

    @Override
    public void t() {
        // When C0 is 1, Jzvd.d() runs and then z() resets this view. The superclass handling is
        // not used in that case.
        if (C0 == 1) {
            Jzvd.d();
            z();
        } else {
            super.t();
        }
    }

    @Override
    public void z() {
        super.z();
        // Jzvd.I() runs after super.z(), and then the thumbnail is shown again and the bottom bar
        // hidden.
        Jzvd.I();
        thumbImage.setVisibility(VISIBLE);
        bottomLayout.setVisibility(GONE);
    }

}
