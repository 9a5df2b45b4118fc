/*
 * Shows one scrolling list that mixes activity entries and live-room entries, filled by an
 * ActLiveListPresenter and opened by tapping an entry. Loading starts only once both the view
 * exists and the page is visible to the user. Either onCreateView or setUserVisibleHint can
 * trigger it, whichever happens last. The presenter reports back through showLives or showError.
 * showLives refills the single list the adapter draws from, and showError switches the loading
 * layout to an error view. Item clicks branch on the entry's type, and for live rooms on its
 * livetype, to choose a route and its id argument.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.ActLiveListBean;
import com.ixnevex.cloud.webtv.yunshang.entity.LiveRoomBean;
import com.ixnevex.cloud.webtv.yunshang.news.actlivelist.adapter.ActivityItemDelegate;
import com.ixnevex.cloud.webtv.yunshang.news.actlivelist.adapter.LiveItemDelegate;
import com.ixnevex.cloud.webtv.yunshang.utils.NetworkUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.Navigator;
import com.ixnevex.cloud.webtv.yunshang.utils.analytics.EventTracker;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActLiveListFragment extends BaseFragment implements ActLiveListContract.View2 {

    /**
     * The inflated view is kept so that a later onCreateView returns the same view without
     * inflating, binding or creating a presenter again.
     */
    private View rootView;
    private boolean viewCreated;
    /**
     * Set at the start of loadData, so lazyLoad can start loading at most once per fragment
     * instance.
     */
    private boolean dataLoaded;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private ActLiveListPresenter presenter;
    /**
     * The adapter is built with this same list, so results must be cleared and added in place
     * rather than assigned to a new list.
     */
    private List<ActLiveListBean> actLives = new ArrayList<>();
    private MultiItemTypeAdapter<ActLiveListBean> adapter;

    @Override
    @SuppressLint("InflateParams")
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_actlive_list, null);
            ButterKnife.bind(this, rootView);
            viewCreated = true;
            presenter = new ActLiveListPresenter(this);
            // This covers the case where the page was already visible before the view existed; if
            // it was not, setUserVisibleHint starts the load later.
            lazyLoad();
        }
        return rootView;
    }

    public static ActLiveListFragment newInstance() {
        return new ActLiveListFragment();
    }

    // Loads only once, after the view exists and the page is visible
    public void lazyLoad() {
        // For example, if the hint turns true before the view is created, viewCreated is still
        // false and nothing happens, so the call at the end of onCreateView does the load instead.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            loadData();
        }
    }

    private void loadData() {
        dataLoaded = true;
        // initRecyclerView must run first because initListeners sets the click listener on the
        // adapter it creates.
        initRecyclerView();
        initListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void initRecyclerView() {
        loadMask.setStatus(4);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_leader_divider));
        recycleView.addItemDecoration(decoration);

        adapter = new MultiItemTypeAdapter<>(getContext(), actLives);
        adapter.addItemViewDelegate(new ActivityItemDelegate(getContext()));
        adapter.addItemViewDelegate(new LiveItemDelegate(getContext()));

        recycleView.setAdapter(adapter);
        // The request is sent only after the adapter is attached, so showLives can notify it.
        presenter.getList();
    }

    private void initListeners() {
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // showLives and showError both set this text back after the retried request
                // answers.
                loadMask.setReloadButtonText("加载中...");
                presenter.getList();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // equals is called on the type itself, so every entry needs a non-null type. Only
                // "act" entries open the activity detail, and every other entry is treated as a
                // live room.
                if (actLives.get(position).getType().equals("act")) {
                    int actId = actLives.get(position).getAct().getActivity().getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("actId", actId);
                    Navigator.navigate("activity_detail", bundle, context);
                    EventTracker.getInstance().track("flowScene", "activityList", "activityDetail");
                } else {
                    LiveRoomBean live = actLives.get(position).getLive();
                    String liveType = live.getLivetype();
                    if ("media".equals(liveType)) {
                        Router.build("live_video").with("id", live.getId()).go(ActLiveListFragment.this);
                    } else if ("camera".equals(liveType)) {
                        // camera lives are not opened from this list
                    } else if ("interactive".equals(liveType)) {
                        EventTracker.getInstance().track("flowScene", "home", "interactivelive");
                        Router.build("room_act").with("roomId", live.getRoomId()).go(ActLiveListFragment.this);
                    } else if ("audio".equals(liveType)) {
                        Router.build("live_radio").with("id", live.getId()).go(ActLiveListFragment.this);
                    } else if ("liveNews".equals(liveType)) {
                        EventTracker.getInstance().track("flowScene", "home", "teletextDetail");
                        // Status "6" opens teletext_detail whatever the type is. For example,
                        // status "6" with type "1" opens teletext_detail, not teletext_video.
                        if ("6".equals(live.getStatus())) {
                            // The liveNews and program branches pass the room id as a string,
                            // while the media and audio branches pass the live id.
                            Router.build("teletext_detail").with("id", live.getRoomId() + "").go(ActLiveListFragment.this);
                        } else if ("1".equals(live.getType())) {
                            Router.build("teletext_video").with("id", live.getRoomId() + "").go(ActLiveListFragment.this);
                        } else {
                            Router.build("teletext_detail").with("id", live.getRoomId() + "").go(ActLiveListFragment.this);
                        }
                    } else if ("program".equals(liveType)) {
                        EventTracker.getInstance().track("flowScene", "home", "teletextDetail");
                        // Type "1" opens the video player, and any other type, null included,
                        // opens the radio player.
                        if ("1".equals(live.getType())) {
                            Router.build("live_video").with("id", live.getRoomId() + "").go(ActLiveListFragment.this);
                        } else {
                            Router.build("live_radio").with("id", live.getRoomId() + "").go(ActLiveListFragment.this);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    @Override
    public void showLives(List<ActLiveListBean> lives) {
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setStatus(0);
        // Clearing first makes each result replace the previous list instead of adding to it.
        actLives.clear();
        actLives.addAll(lives);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setStatus(2);
        // The network check comes first, so when offline the message is not shown. When online, a
        // message containing "暂无" gets the empty-content image, and any other message gets the
        // error image.
        if (!NetworkUtils.isConnected(getContext())) {
            loadMask.setErrorImage(R.drawable.error_network);
            loadMask.setErrorText("网络异常，请检查您的网络！");
        } else {
            if (message.contains("暂无")) {
                loadMask.setErrorImage(R.drawable.empty_content);
                loadMask.setErrorText(message);
            } else {
                loadMask.setErrorImage(R.drawable.error_content);
                loadMask.setErrorText(message);
            }
        }
    }
}
