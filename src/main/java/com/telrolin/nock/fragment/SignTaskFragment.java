/*
 * Lists sign-in tasks inside SignInActivity, fetched from NockApiRepository when the fragment
 * initialises. loadTasks rebuilds the shared tasks list with type 2 entries first and type 1
 * entries after. initAdapter then binds them into a vertical list that shows a section header
 * wherever the type changes. Each row shows progress and reward; while the task is unfinished, its
 * button finishes the host activity and posts a CodeEvent, opens another screen, or calls a share
 * or invite method on the host activity.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.EditUserInfoActivity;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.activity.SubmitActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.SignTaskListBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.NestedLogRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.event.CodeEvent;
import app.util.StringUtils;
import app.api.NockApiRepository;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SignTaskFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.signtaskfragment_layout;
    }
    @BindView(R.id.recycler_view)
    public NestedLogRecyclerView recycler_view;
    public List<SignTaskListBean.DataBean> tasks = new ArrayList<>();
    public CommonAdapter<SignTaskListBean.DataBean> adapter;
    /**
     * Host activity, cast in initData, so the fragment must be attached to a SignInActivity or the
     * cast throws; the click handlers use it to finish or to start share and invite tasks.
     */
    public SignInActivity activity;

    @Override
    public void initData() {
        activity = (SignInActivity) getActivity();
        tasks = new ArrayList<>();
        loadTasks();
    }

    public void loadTasks() {
        // Each call creates a new repository and subscription; a successful response replaces
        // tasks and builds a fresh adapter.
        new NockApiRepository().getSignTaskList().subscribe(new DefaultObserver<SignTaskListBean>() {
            @Override
            public void onSuccess(SignTaskListBean t) {
                if (t != null && StringUtils.isNotEmpty(t.getData())) {
                    tasks.clear();

                    // Two passes order the list: type 2 entries first, then type 1, each in server
                    // order; any other type is dropped. Example: types [1,2,3,2] become [2,2,1].
                    for (int i = 0; i < t.getData().size(); i++) {
                        if (t.getData().get(i).getType() == 2) {
                            tasks.add(t.getData().get(i));
                        }
                    }
                    for (int i = 0; i < t.getData().size(); i++) {
                        if (t.getData().get(i).getType() == 1) {
                            tasks.add(t.getData().get(i));
                        }
                    }
                    // If no entry has type 1 or 2, no adapter is set, so whatever was shown before
                    // stays.
                    if (tasks.size() > 0) {
                        initAdapter();
                    }
                }
            }

            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    public void initAdapter() {
        // The response can arrive after the fragment is detached or its views unbound; then
        // nothing is built.
        if (getActivity() == null || recycler_view == null) {
            return;
        }
        adapter = new CommonAdapter<SignTaskListBean.DataBean>(getActivity(), R.layout.signtaskfragment_item, tasks) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, SignTaskListBean.DataBean t, int position) {
                LinearLayout layout_top = holder.itemView.findViewById(R.id.layout_top);
                TextView task_title = holder.itemView.findViewById(R.id.task_title);
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
                TextView tv_complete = holder.itemView.findViewById(R.id.tv_complete);
                ImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
                ImageView img_bottom = holder.itemView.findViewById(R.id.img_bottom);
                // The bottom image appears only under the last row.
                if (position == tasks.size() - 1) {
                    img_bottom.setVisibility(View.VISIBLE);
                } else {
                    img_bottom.setVisibility(View.GONE);
                }
                // A header appears at the first row and wherever the type differs from the
                // previous row; with the type 2 then type 1 ordering there are at most two.
                // Example: types [2,2,1,1] get headers at rows 0 and 2.
                if (position == 0) {
                    layout_top.setVisibility(View.VISIBLE);
                    if (t.getType() == 2) {
                        task_title.setText("新手任务");
                    } else if (t.getType() == 1) {
                        task_title.setText("每日任务");

                    }
                } else {
                    if (tasks.get(position - 1).getType() == 2) {
                        if (t.getType() == 2) {
                            layout_top.setVisibility(View.GONE);
                        } else if (t.getType() == 1) {
                            task_title.setText("每日任务");
                            layout_top.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (t.getType() == 2) {
                            task_title.setText("新手任务");
                            layout_top.setVisibility(View.VISIBLE);
                        } else if (t.getType() == 1) {
                            layout_top.setVisibility(View.GONE);
                        }
                    }
                }
                // Title followed by progress as rate/time_set, e.g. "(1/3)".
                tv_name.setText(t.getTitle() + "  (" + t.getRate() + "/" + t.getTime_set() + ")");
                tv_num.setText("N豆 x " + t.getAmount());

                // A rate at or above time_set counts as done, e.g. 3/3 or 4/3; the click handler
                // below uses the opposite test, so finished tasks ignore taps.
                if (t.getRate() == t.getTime_set() || t.getRate() > t.getTime_set()) {
                    //已完成
                    tv_complete.setText("已完成");
                    tv_complete.setBackgroundResource(R.drawable.ro_fe5d9f_33);
                    tv_complete.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_complete.setText("去完成");
                    tv_complete.setBackgroundResource(R.drawable.ro_fe5d9f_00);
                    tv_complete.setTextColor(getResources().getColor(R.color.col_333));
                }
                // The icon is chosen by task id 1 to 9; other ids set no background.
                if (t.getId() == 1) {
                    img_icon.setBackgroundResource(R.drawable.task_userinfo);
                } else if (t.getId() == 2) {
                    img_icon.setBackgroundResource(R.drawable.task_kuang);
                } else if (t.getId() == 3) {
                    img_icon.setBackgroundResource(R.drawable.task_zan);
                } else if (t.getId() == 4) {
                    img_icon.setBackgroundResource(R.drawable.task_comment);
                } else if (t.getId() == 5) {
                    img_icon.setBackgroundResource(R.drawable.task_follower);
                } else if (t.getId() == 6) {
                    img_icon.setBackgroundResource(R.drawable.task_upload);
                } else if (t.getId() == 7) {
                    img_icon.setBackgroundResource(R.drawable.task_share);
                } else if (t.getId() == 8) {
                    img_icon.setBackgroundResource(R.drawable.task_invate);
                } else if (t.getId() == 9) {
                    img_icon.setBackgroundResource(R.drawable.task_hometj);
                }

                tv_complete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only unfinished tasks react; click_type selects the action, and values
                        // other than 1 to 5 do nothing.
                        if (t.getRate() < t.getTime_set()) {
                            if (t.getClick_type() == 1) {
                                // finish only requests closing and does not stop this handler, so
                                // the CodeEvent with 100 is still posted afterwards.
                                if (activity != null) {
                                    activity.finish();
                                    EventBus.getDefault().post(new CodeEvent(100));
                                }
                            } else if (t.getClick_type() == 2) {
                                // These two open screens on top of the host activity without
                                // finishing it.
                                startActivity(new Intent(getActivity(), SubmitActivity.class));
                            } else if (t.getClick_type() == 3) {
                                startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
                            } else if (t.getClick_type() == 4) {
                                if (activity != null) {
                                    // Share and invite are delegated to the host activity and
                                    // skipped if the fragment holds no SignInActivity reference.
                                    activity.startShareTask();
                                }
                            } else if (t.getClick_type() == 5) {
                                if (activity != null) {
                                    activity.startInviteTask();
                                }
                            }
                        }
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }
}
