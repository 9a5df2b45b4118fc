/*
 * Registers the app's navigation targets: a single method writes string route keys into a map the
 * caller passes in, each key naming one screen class. Nothing is returned and no screen is
 * created; only Class objects are stored, so a lookup gets a class to start rather than an
 * instance. The method keeps no state of its own, so calling it twice on the same map just
 * rewrites the same entries. Every key in the table is distinct, so the order of the put calls
 * does not change the result.
 */
package com.chenenyu.router;

import com.ixnevex.cloud.webtv.yunshang.activity.ActivityListActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign.OffLineCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.ActivityListTempActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.comment.CommentListActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.ActAlbumActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.ActivityDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.player.detail.PlayerDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.player.detail.PlayerWorkVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.player.list.PlayerListActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.signup.SignUpActActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.VoteCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.add.AddCircleActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.complain.CircleComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.detail.CircleDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.CircleMessageActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.topicdetail.TopicDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.usercenter.CircleUserActivity;
import com.ixnevex.cloud.webtv.yunshang.home.DefaultActivity;
import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.search.SearchActivity;
import com.ixnevex.cloud.webtv.yunshang.live.QCYLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.main.MainActivity;
import com.ixnevex.cloud.webtv.yunshang.news.adv.AdvertisementActivity;
import com.ixnevex.cloud.webtv.yunshang.news.catchnews.CatchNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.comment.CommentActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.GoodLifeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.detail.GoodLifeDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.list.GoodLifeListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.InformationActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.program.ProgramActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.LiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.interactive.RoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.normal.LiveNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.TeleTextListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail.TeleTextActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail.TeleTextVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.LuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.news.mixlive.MixLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.newslist.NewsListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.picturenews.PictureNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.SmallVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail.SmallVideoDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist.SmallVideoListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.titlenews.TitleNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.GovernmentListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.detail.GovernmentDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.SpecialListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.detail.SpecialDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.TownListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting.AddMeetingActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.detail.TownDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom.MeetingRoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town2.Town2ListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.video.VideoNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddPictureActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.detail.ScoopDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicActivity;
import com.ixnevex.cloud.webtv.yunshang.splash.SplashActivity;
import com.ixnevex.cloud.webtv.yunshang.user.ShareQRcode;
import com.ixnevex.cloud.webtv.yunshang.user.activity.MyActivityActivity;
import com.ixnevex.cloud.webtv.yunshang.user.collect.CollectActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.code.LoginCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.normal.LoginNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.user.modifypwd.ModifyActivity;
import com.ixnevex.cloud.webtv.yunshang.user.register.RegisterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.attention.ScoopMyAttentionActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.mine.ScoopMineActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.SettingActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield.CircleShieldActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userinfo.UserInfoActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userlist.UserListActivity;
import com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo.EmptyControlVideoActivity;

import java.util.Map;

/**
 * Implements RouteTable so one object can hand the full key-to-screen table to any code holding a
 * RouteTable reference; the class has no fields, so every instance behaves the same.
 */
public class AppRouteTable implements RouteTable {
    /**
     * Adds one entry per screen to routes and changes that map in place. Under ordinary Map lookup
     * with String keys, case and underscores count. A key already present in routes before the
     * call is overwritten by Map.put, while keys this method does not write are left untouched. A
     * null routes fails with a NullPointerException on the first put, before any entry is added.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Detail screens are keyed apart from their list screens: "goodlifedetail" opens
        // GoodLifeDetailActivity, "glife_list" opens GoodLifeListActivity and "goodlife" opens
        // GoodLifeActivity, three separate keys for one feature area.
        routes.put("goodlifedetail", GoodLifeDetailActivity.class);
        routes.put("player_detail", PlayerDetailActivity.class);
        routes.put("mix_live", MixLiveListActivity.class);
        routes.put("detail_town", TownDetailActivity.class);
        routes.put("scoop_video", ScoopAddVideoActivity.class);
        routes.put("detail_gov", GovernmentDetailActivity.class);
        // The key "union_town2" shares no prefix with "town", which opens TownListActivity, or
        // with "detail_town"; changing one of the three leaves the others as they are.
        routes.put("union_town2", Town2ListActivity.class);
        routes.put("circle_detail", CircleDetailActivity.class);
        routes.put("detail_special", SpecialDetailActivity.class);
        routes.put("goodlife", GoodLifeActivity.class);
        routes.put("main", MainActivity.class);
        routes.put("teletext_video", TeleTextVideoActivity.class);
        // Small video has three keys that differ only by prefix or suffix: "smallvideo",
        // "smallvideo_list" and "detail_smallvideo", each bound to a different class.
        routes.put("detail_smallvideo", SmallVideoDetailActivity.class);
        // "news_live" opens LiveNormalActivity, not LiveListActivity. That one sits under
        // "liveList", and QCYLiveListActivity under "newlive", so these three live keys are easy
        // to swap by mistake.
        routes.put("news_live", LiveNormalActivity.class);
        routes.put("activity_mine", MyActivityActivity.class);
        routes.put("info", InformationActivity.class);
        routes.put("activity_list_temp", ActivityListTempActivity.class);
        routes.put("circle_complain", CircleComplainActivity.class);
        routes.put("register", RegisterActivity.class);
        // The key "share_QRcode" mixes case, so a lookup with "share_qrcode" would not match it
        // under String equality.
        routes.put("share_QRcode", ShareQRcode.class);
        routes.put("sign_up_act", SignUpActActivity.class);
        // Two activity-list screens sit under close keys: "activity_list" for ActivityListActivity
        // and "activity_list_temp" for ActivityListTempActivity.
        routes.put("activity_list", ActivityListActivity.class);
        routes.put("teletext_list", TeleTextListActivity.class);
        routes.put("circle_messages", CircleMessageActivity.class);
        routes.put("circle_add", AddCircleActivity.class);
        // The bare key "comment" opens the news CommentActivity, while activity comments use
        // "act_comment_list" for CommentListActivity.
        routes.put("comment", CommentActivity.class);
        routes.put("newlive", QCYLiveListActivity.class);
        routes.put("glife_list", GoodLifeListActivity.class);
        routes.put("collect", CollectActivity.class);
        routes.put("search", SearchActivity.class);
        routes.put("scoop_radio", ScoopAddRadioActivity.class);
        routes.put("login_code", LoginCodeActivity.class);
        routes.put("home", HomeActivity.class);

        routes.put("program", ProgramActivity.class);
        // Like "share_QRcode", "liveList" is camel case where most keys use lowercase with
        // underscores, so the exact spelling must be used to find it.
        routes.put("liveList", LiveListActivity.class);
        routes.put("splash", SplashActivity.class);
        routes.put("live_radio", LiveRadioActivity.class);
        routes.put("news_picture", PictureNewsActivity.class);
        routes.put("setting", SettingActivity.class);
        routes.put("smallvideo", SmallVideoActivity.class);
        routes.put("user_list", UserListActivity.class);
        routes.put("scoop_attention", ScoopMyAttentionActivity.class);
        routes.put("newslist", NewsListActivity.class);
        routes.put("news_catch", CatchNewsActivity.class);
        routes.put("town", TownListActivity.class);
        routes.put("login_normal", LoginNormalActivity.class);
        routes.put("act_comment_list", CommentListActivity.class);
        routes.put("activity_album", ActAlbumActivity.class);
        // "activity_default" maps to DefaultActivity from the home package, not from the activity
        // package, even though its key starts with "activity_".
        routes.put("activity_default", DefaultActivity.class);
        routes.put("modify", ModifyActivity.class);
        routes.put("circle_shield", CircleShieldActivity.class);
        routes.put("adv", AdvertisementActivity.class);
        routes.put("video_empty_control", EmptyControlVideoActivity.class);
        routes.put("circle_user", CircleUserActivity.class);
        routes.put("player_list", PlayerListActivity.class);
        // The union sections pair a short list key with a "detail_" prefixed key: "special" and
        // "detail_special", "gov" and "detail_gov", "town" and "detail_town".
        routes.put("special", SpecialListActivity.class);
        routes.put("activity_detail", ActivityDetailActivity.class);
        routes.put("luck_draw", LuckDrawActivity.class);
        // The meeting flow spreads over "add_meeting" here and "meeting_room" near the end, both
        // classes coming from the town package as imported.
        routes.put("add_meeting", AddMeetingActivity.class);
        routes.put("scoop_mine", ScoopMineActivity.class);
        routes.put("player_work_video", PlayerWorkVideoActivity.class);
        routes.put("live_video", LiveVideoActivity.class);


        routes.put("scoop_topic", ScoopTopicActivity.class);
        routes.put("smallvideo_list", SmallVideoListActivity.class);
        routes.put("news_video", VideoNewsActivity.class);
        routes.put("circle_topic", TopicDetailActivity.class);
        routes.put("scoop_detail", ScoopDetailActivity.class);
        routes.put("teletext_detail", TeleTextActivity.class);
        routes.put("news_normal", NormalNewsActivity.class);


        // Scoop uploads use three keys by media type: "scoop_pic", "scoop_video" and
        // "scoop_radio"; "scoop_detail", "scoop_topic", "scoop_mine" and "scoop_attention" cover
        // the other scoop screens.
        routes.put("scoop_pic", ScoopAddPictureActivity.class);
        routes.put("activity_offline", OffLineCampaignActivity.class);

        routes.put("news_title", TitleNewsActivity.class);
        routes.put("activity_vote", VoteCampaignActivity.class);


        routes.put("gov", GovernmentListActivity.class);
        routes.put("userinfo", UserInfoActivity.class);

        routes.put("meeting_room", MeetingRoomActivity.class);
        // Last entry: "room_act" opens the interactive live RoomActivity. Adding a new screen
        // means adding its import and one put with a key not already used above, or the earlier
        // entry is replaced.
        routes.put("room_act", RoomActivity.class);
    }
}
