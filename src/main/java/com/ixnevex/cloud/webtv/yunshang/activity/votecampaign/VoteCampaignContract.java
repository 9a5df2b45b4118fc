/*
 * Contract between the vote campaign screen and its presenter. Every presenter request is keyed by
 * the campaign id, and each one has a matching view outcome: detail can end in success, error or
 * empty, while catalog and player list end in a list or an error. A vote's outcome arrives through
 * showVoteInfo.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import com.ixnevex.cloud.webtv.yunshang.entity.OffLineCampaignDetailBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteCampaignCatalogBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerBean;

import java.util.List;

public interface VoteCampaignContract {

    interface VoteCampaignPresenter {
        void start();

        void getDetailHttpInvoke(String id);

        void getCatalogHttpInvoke(String id);

        void getPlayerListHttpInvoke(String id);

        /**
         * Takes the player's name as well as its id, together with the campaign id.
         */
        void voteForPlayer(String activityId, String playerName, String playerId);

        void scanActivity(String id);
    }

    interface VoteCampaignView {
        void init();

        void detailError();

        void showEmpty();

        void detailSuccess(OffLineCampaignDetailBean bean);

        void catalogError();

        void showCatalog(List<VoteCampaignCatalogBean> catalogs);

        void playerListError();

        void showPlayerList(List<VotePlayerBean> players);

        void showVoteInfo(VoteInfoBean info);
    }
}
