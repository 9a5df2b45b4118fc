/*
 * Shows a plain text list of item titles, fetched through a presenter, under a loading overlay
 * that offers a retry. onCreate builds the adapter and presenter before the first load, because
 * both result callbacks write into them. A retry from the overlay runs the same load again. Each
 * load first puts the overlay into status 4. Then either setDatas replaces every row with the new
 * titles and sets status 0, or setError picks an overlay status from the code: code 2 gives status
 * 1, any other code status 2.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.TeleTextBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("teletext_list")
public class TeleTextListActivity extends BaseActivity implements TeleTextListContract.View {
    private LoadingLayout loadMask;
    private ArrayAdapter<String> adapter;
    private TeleTextListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news2_list);
        loadMask = findViewById(R.id.load_mask);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        mPresenter = new TeleTextListPresenter(this);
        loadMask.setOnReloadListener(view -> load());
        load();
    }

    private void load() {
        loadMask.setStatus(4);
        mPresenter.getDatas();
    }

    @Override
    public void setDatas(List<TeleTextBean> datas) {
        adapter.clear();
        for (TeleTextBean bean : datas) {
            adapter.add(bean.getTitle());
        }
        loadMask.setStatus(0);
    }

    @Override
    public void setError(int code, String message) {
        loadMask.setStatus(code == 2 ? 1 : 2);
        loadMask.setEmptyText(message).setErrorText(message);
    }
}
