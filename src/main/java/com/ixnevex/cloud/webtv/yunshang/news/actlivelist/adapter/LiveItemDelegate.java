/*
 * Renders every entry of the activity/live list that is not an act, using the item_actlive_live
 * layout and the live room title.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist.adapter;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ActLiveListBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LiveItemDelegate implements ItemViewDelegate<ActLiveListBean> {
    private Context context;

    public LiveItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_actlive_live;
    }

    @Override
    public boolean isForViewType(ActLiveListBean item, int position) {
        // This is the negation of ActivityItemDelegate's test, so null or unknown types land here.
        return !"act".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, ActLiveListBean bean, int position) {
        // getLive must be non-null for every item whose type is not "act".
        holder.setText(R.id.item_title, bean.getLive().getTitle());
    }
}
