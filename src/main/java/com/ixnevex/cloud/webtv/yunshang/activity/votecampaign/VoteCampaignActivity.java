/*
 * Shows one vote campaign as detail text, a line of catalog names and one vote button per player.
 * onCreate reads the campaign id from the intent, builds the presenter, calls start and then sends
 * the detail, catalog, player-list and scan requests with that same id. The presenter answers
 * through the VoteCampaignView callbacks, and each callback writes into a single view. The view
 * fields are filled only in init, so init must have run before any result callback touches them.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.OffLineCampaignDetailBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteCampaignCatalogBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerBean;

import java.util.List;

@Route("activity_vote")
public class VoteCampaignActivity extends BaseActivity implements VoteCampaignContract.VoteCampaignView {
    private VoteCampaignContract.VoteCampaignPresenter mPresenter;
    private String mId;
    private TextView mDetail;
    private TextView mCatalog;
    private TextView mPlayerInfo;
    private LinearLayout mPlayers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vote_activity);
        // Null when the intent has no "id" extra; the value is still passed unchanged to every
        // request and vote.
        mId = getIntent().getStringExtra("id");
        mPresenter = new VoteCamPaignPresenter(this);
        mPresenter.start();
        mPresenter.getDetailHttpInvoke(mId);
        mPresenter.getCatalogHttpInvoke(mId);
        mPresenter.getPlayerListHttpInvoke(mId);
        mPresenter.scanActivity(mId);
    }

    @Override
    public void init() {
        mDetail = findViewById(R.id.vote_detail);
        mCatalog = findViewById(R.id.vote_catalog);
        mPlayerInfo = findViewById(R.id.vote_player_info);
        mPlayers = findViewById(R.id.vote_players);
    }

    @Override
    public void detailError() {
        mDetail.setText("活动详情加载失败！");
    }

    @Override
    public void showEmpty() {
        mDetail.setText("暂无活动详情！");
    }

    @Override
    public void detailSuccess(OffLineCampaignDetailBean bean) {
        mDetail.setText(bean.getTitle() + "\n" + bean.getContent());
    }

    @Override
    public void catalogError() {
        mCatalog.setText("暂无活动栏目！");
    }

    @Override
    public void showCatalog(List<VoteCampaignCatalogBean> catalogs) {
        // Names are joined with spaces and the trailing space is trimmed, e.g. catalogs A and B
        // give "栏目：A B"; an empty list leaves only the prefix.
        StringBuilder sb = new StringBuilder("栏目：");
        for (VoteCampaignCatalogBean c : catalogs) {
            sb.append(c.getName()).append(" ");
        }
        mCatalog.setText(sb.toString().trim());
    }

    @Override
    public void playerListError() {
        mPlayerInfo.setText("参赛选手获取失败！");
    }

    @Override
    public void showPlayerList(List<VotePlayerBean> players) {
        mPlayerInfo.setText("参赛选手：" + players.size() + "人");
        // Clears the old buttons first, so a repeated player-list result replaces the buttons
        // instead of adding a second set.
        mPlayers.removeAllViews();
        for (final VotePlayerBean p : players) {
            Button b = new Button(this);
            b.setText(p.getName() + "（" + p.getVoteCount() + "票） 投票");
            // Each listener captures its own player, so a button always votes for the player whose
            // name it shows, using the campaign id held in mId.
            b.setOnClickListener(v -> mPresenter.voteForPlayer(mId, p.getName(), p.getId()));
            mPlayers.addView(b);
        }
    }

    @Override
    public void showVoteInfo(VoteInfoBean info) {
        // A null result falls back to a fixed failure text; otherwise the server's message is
        // shown.
        Toast.makeText(this, info == null ? "投票失败！" : info.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
