/*
 * Hosts a two-page home screen: a tab strip, pager and image indicator switch between a
 * HomeCorporationFragment page at position 0 and a HomeKuolieFragment page at position 1, plus a
 * card button and a filter label. initView runs once the views are bound. It registers for
 * EventBus, pushes the header below the status bar, builds the pages, fetches the profile and
 * wires the clicks. The fetched profile sets the card button's image and decides where a tap on it
 * leads, and a RefreshEvent triggers a refetch. The filter label opens a bottom dialog that passes
 * a gender code to the HomeKuolieFragment page and relabels itself.
 */
package com.telrolin.nock.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MyKuolieCard;
import com.telrolin.nock.activity.UploadKuolieActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.ImageIndicator3;

import app.api.NockApiRepository;
import app.event.RefreshEvent;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.DensityUtil;
import app.viewbinding.ViewBindingUtils;
import app.util.ToastUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeKLfragment extends BaseFragment {


    @BindView(R.id.kl_layout_all)
    public LinearLayout kl_layout_all;
    @BindView(R.id.kl_tab)
    public TabLayout kl_tab;
    @BindView(R.id.kl_viewpager)
    public ViewPager kl_viewpager;
    @BindView(R.id.kl_imageIndicator)
    public ImageIndicator3 kl_imageIndicator;

    @BindView(R.id.img_mykl)
    public ImageView img_mykl;
    @BindView(R.id.tv_sx)
    public TextView tv_sx;


    /**
     * Filled from the default display in initView, and only its pixel width is kept.
     */
    public DisplayMetrics metrics;
    /**
     * Pixel width of the display, used as the filter dialog's width.
     */
    public int screenWidth;

    /**
     * Index order must match the order of pages, because getPageTitle reads this array by pager
     * position.
     */
    private String[] tabTitles = {"社团", "扩列"};
    public HomeKuolieFragment kuolieFragment;
    public HomeCorporationFragment corporationFragment;

    private List<BaseFragment> pages = new ArrayList<>();
    private final String pageKey = "home_kl";

    /**
     * Stays null until a fetch returns non-null data, and keeps its last value when a later fetch
     * fails; the card click handler reads its card status.
     */
    private MyProfileBean profile;
    /**
     * Non-null only while the filter dialog is open, so showFilterDialog can refuse to open a
     * second one.
     */
    private BaseDialog filterDialog;




    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it, eventbus() never receives
        // RefreshEvent.
        EventBus.getDefault().register(this);
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so with a 72 px status bar the header
        // starts at y = 72 instead of under the bar.
        layoutParams.setMargins(0, ViewBindingUtils.INSTANCE.getStatusBarHeight(getActivity()), 0, 0);
        kl_layout_all.setLayoutParams(layoutParams);


        setupTabs();

        loadProfile();

        // Listeners are bound last, so a tap can arrive before loadProfile's response and sees
        // profile as it stands at that moment.
        bindClickListeners();
    }

    private void bindClickListeners() {
        tv_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kuolieFragment is created in setupTabs; the check keeps the dialog from opening
                // without a page to receive the filter.
                if (kuolieFragment != null) {
                    showFilterDialog();
                }
            }
        });

        img_mykl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1: no card yet, 1: card open, 0: card closed
                if (profile.getData().getCard_status() == -1) {
                    // A status of -1 first asks for both fine and coarse location. The upload
                    // screen opens only when every permission is granted; otherwise a toast is
                    // shown and nothing is launched.
                    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION), new CheckRequestPermissionsListener() {
                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            ToastUtils.show2("授权失败");
                        }

                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            Intent intent = new Intent(getActivity(), UploadKuolieActivity.class);
                            Bundle bundle = new Bundle();
                            // The bundle is empty, so the launched screen receives no extras.
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                } else if (profile.getData().getCard_status() == 1) {
                    Intent intent = new Intent(getActivity(), MyKuolieCard.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // After launching the card screen, status 1 re-applies the my_klcard
                    // background; any status other than -1, 0 or 1 makes the tap do nothing.
                    img_mykl.setBackgroundResource(R.drawable.my_klcard);
                } else if (profile.getData().getCard_status() == 0) {
                    Intent intent = new Intent(getActivity(), MyKuolieCard.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.homeklfragment_layout;
    }


    /**
     * Each call builds a new repository and subscribes once. On success with non-null data it
     * stores the profile and sets the button: status 0 shows my_klcard_close, while -1 and 1 both
     * show my_klcard. Any other status leaves the button's visibility and image as they were.
     */
    public void loadProfile() {
        NockApiRepository service = new NockApiRepository();
        service.getMyProfile().subscribe(new DefaultObserver<MyProfileBean>() {
            @Override
            public void onSuccess(MyProfileBean profileBean) {
                if (profileBean != null && profileBean.getData() != null) {
                    profile = profileBean;
                    if (profileBean.getData().getCard_status() == -1) {
                        img_mykl.setVisibility(View.VISIBLE);
                        img_mykl.setBackgroundResource(R.drawable.my_klcard);
                    } else if (profileBean.getData().getCard_status() == 1) {
                        img_mykl.setVisibility(View.VISIBLE);
                        img_mykl.setBackgroundResource(R.drawable.my_klcard);
                    } else if (profileBean.getData().getCard_status() == 0) {
                        img_mykl.setVisibility(View.VISIBLE);
                        img_mykl.setBackgroundResource(R.drawable.my_klcard_close);
                    }
                }
            }

            // Errors are ignored, so profile and the card button keep whatever the previous fetch
            // set.
            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });

    }


    public void setupTabs() {
        kl_tab.addTab(kl_tab.newTab().setText(tabTitles[0]));
        kl_tab.addTab(kl_tab.newTab().setText(tabTitles[1]));
        // Corporation sits at position 0 and kuolie at 1, matching tabTitles and the position
        // checks in onPageSelected.
        corporationFragment = new HomeCorporationFragment();
        kuolieFragment = new HomeKuolieFragment();
        pages.add(corporationFragment);
        pages.add(kuolieFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the other page is held at STARTED.
        kl_viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels come from here by position, so tabTitles must be at least as long as
                // pages.
                return tabTitles[position];
            }
        });
        kl_imageIndicator.setupWithTabLayout(kl_tab);
        kl_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards the page index and 0–1 scroll fraction so the indicator follows a drag
                // between tabs.
                kl_imageIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The filter label shows only on page 1, the kuolie page; any other position
                // leaves it unchanged.
                if (position == 0) {
                    tv_sx.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv_sx.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter later
        // signals a data change.
        kl_tab.setupWithViewPager(kl_viewpager, false);
        // Tabs get the tab_text_layout custom view on first use, and selection swaps the text
        // appearance on its android.R.id.text1 TextView, so that layout must contain a TextView
        // with that id.
        kl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The selection listener only reacts to later changes, so the starting styles are set by
        // hand: tab 0 unselected and tab 1 selected, matching the setCurrentItem(1) below.
        TabLayout.Tab tab0 = kl_tab.getTabAt(0);
        if (kl_tab.getTabAt(0).getCustomView() == null) {
            tab0.setCustomView(R.layout.tab_text_layout);
        }
        ((TextView) tab0.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextUnSelected);

        TabLayout.Tab tab1 = kl_tab.getTabAt(1);
        if (kl_tab.getTabAt(1).getCustomView() == null) {
            tab1.setCustomView(R.layout.tab_text_layout);
        }
        ((TextView) tab1.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextSelected);
        // The pager starts at page 0 and the page listener is already attached, so this move fires
        // onPageSelected(1), which makes the filter label visible.
        kl_viewpager.setCurrentItem(1);
    }


    /**
     * Opens a bottom sheet at full screen width with a height of DensityUtil.dp2px(225) and a 0.4
     * dim, then marks the current gender and wires the three choices plus cancel.
     */
    public void showFilterDialog() {
        // Repeated taps while the dialog is open return here, so only one dialog exists at a time.
        if (filterDialog != null) return;
        (filterDialog = new BaseDialog(getActivity(), R.layout.kl_sx_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                TextView tv_cancle = (TextView) holder.getItemView().findViewById(R.id.tv_cancle);
                TextView tv_women = (TextView) holder.getItemView().findViewById(R.id.tv_women);
                TextView tv_men = (TextView) holder.getItemView().findViewById(R.id.tv_men);
                TextView tv_no = (TextView) holder.getItemView().findViewById(R.id.tv_no);

                // 0: any, 1: men, 2: women
                if (kuolieFragment != null) {
                    // 0xfffb5e9f marks the active choice and 0xff333333 the others; a gender code
                    // outside 0–2 leaves the layout's own colors.
                    if (kuolieFragment.getGender() == 0) {
                        tv_no.setTextColor(0xfffb5e9f);
                        tv_men.setTextColor(0xff333333);
                        tv_women.setTextColor(0xff333333);
                    } else if (kuolieFragment.getGender() == 1) {
                        tv_no.setTextColor(0xff333333);
                        tv_men.setTextColor(0xfffb5e9f);
                        tv_women.setTextColor(0xff333333);
                    } else if (kuolieFragment.getGender() == 2) {
                        tv_no.setTextColor(0xff333333);
                        tv_men.setTextColor(0xff333333);
                        tv_women.setTextColor(0xfffb5e9f);
                    }
                }



                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                // Each choice passes its code to filterByGender, closes the dialog and then sets
                // the label to match; cancel only closes the dialog.
                tv_men.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kuolieFragment != null) {
                            kuolieFragment.filterByGender(1);
                        }
                        dismiss();
                        tv_sx.setText("男生");
                    }
                });

                tv_women.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kuolieFragment != null) {
                            kuolieFragment.filterByGender(2);
                        }
                        dismiss();
                        tv_sx.setText("女生");
                    }
                });

                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kuolieFragment != null) {
                            kuolieFragment.filterByGender(0);
                        }
                        dismiss();
                        tv_sx.setText("不限");
                    }
                });


            }
        })
                .setDimAmount(0.4)
                .showAtBottom()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismissal, whether from cancel or a choice, which lets the
                        // next tap on the filter label open a new dialog.
                        filterDialog = null;
                    }
                })
                .setSize(screenWidth, DensityUtil.dp2px(getActivity(), 225))
                .show();

    }


    /**
     * Delivered on the main thread, so loadProfile and the view updates in its callback start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshEvent event) {
        if (event.shouldRefresh()) { // 收到事件后刷新资料
            loadProfile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops refresh events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
