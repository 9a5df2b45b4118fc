/*
 * Fetches system notices for the current user from the circle API and reports the outcome to the
 * presenter given at construction. getNoticeData builds a key from the current timestamp and uses
 * it to encrypt a key=value body, then posts that body. On success the callback hands the notice
 * list plus the caller's type back to the presenter; otherwise it signals an error.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleNotice;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class NoticeModel implements NoticeContract.NoticeModel{

    private final NoticeContract.NoticePresenter presenter;

    NoticeModel(NoticeContract.NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getNoticeData(int lastMsgId, final int type) {
        // The millisecond timestamp goes into both the URL and the key, so each request's URL and
        // key belong together; the same key string is also handed to the response callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).
                content(DESedeUtil.encryptMode(code, "siteId=152&method=systemMsg&username=" + MyConfig.userName + "&lastMsgId=" + lastMsgId))
                .mediaType(MediaType.parse("application/json;charset=utf-8")).build()
                .execute(new DeCodeGenericsCallback<JsonCircleNotice>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Canceled calls end silently, so a request that was dropped on purpose is
                        // not shown to the user as a failure.
                        if (!call.isCanceled()) {
                            presenter.getMessageError();
                        }
                    }

                    @Override
                    public void onResponse(JsonCircleNotice response, int id) {
                        // Any code other than 200 is handled like a network failure; type is
                        // passed through unchanged so the presenter can tell which load this
                        // answer belongs to.
                        if (response.getCode() == 200) {
                            presenter.getMessageSuccess(response.getData(), type);
                        } else {
                            presenter.getMessageError();
                        }
                    }
                });
    }
}
