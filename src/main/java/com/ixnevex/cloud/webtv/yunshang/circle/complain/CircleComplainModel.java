/*
 * Sends a report against a topic or user to the circle API and passes the outcome to the
 * presenter. doComplain reads one millisecond timestamp and uses it for both the URL query and a
 * per-request key. It encrypts a key=value body with that key and hands the same key, with a JSON
 * serializer, to the callback that yields a BaseBean. The callback runs later and reports to the
 * presenter stored at construction.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.net.Uri;
import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleComplainModel implements CircleComplainContract.ComplainModel {

    /**
     * Receives every callback result from this model, set once in the constructor.
     */
    private CircleComplainPresenter mPresenter;

    public CircleComplainModel(CircleComplainPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void doComplain(String topicId, String dstUsername, String type, String content) {
        // The pattern gives a 17-character stamp down to milliseconds (4+2+2+2+2+2+3); the URL and
        // the key must both be built from this one value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=report&username=" + MyConfig.userName + "&objectId="
                + topicId + "&type=" + type + "&content=" + Uri.encode(content) + "&dstUsername=" + dstUsername;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call also ends in onError; returning here keeps a
                        // cancellation from showing the user a network error.
                        if (call.isCanceled())
                            return;
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.complainError("网络异常，请稍后再试！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Code 200 is the only success; any other code is turned into user text by
                        // LoginUtils.getCircleMessage.
                        if (response.getCode() == 200) {
                            mPresenter.complainSuccess("举报成功！");
                        } else {
                            mPresenter.complainError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
