/*
 * Lists titles of the intent's type, with a more button that pages onward from the last loaded id.
 * The first load and overlay retries request id 0 and replace the list; results requested by the
 * more button are appended. setList moves lastId to the final item of each batch, so paging only
 * advances once a batch has arrived. Errors with codes 1, 3 or 5 become a toast and leave the
 * shown list as it is; other codes switch the overlay.
 */
package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.MixLiveBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("mix_live")
public class MixLiveListActivity extends BaseActivity implements MixLiveListContract.View {
    private LoadingLayout loadMask;
    private ArrayAdapter<String> adapter;
    private MixLiveListPresenter mPresenter;
    private String type;
    /**
     * Starts at 0, so a more press before any batch arrives asks for the same first page as load.
     */
    private String lastId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news2_mix);
        type = getIntent().getStringExtra("type");
        loadMask = findViewById(R.id.load_mask);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        mPresenter = new MixLiveListPresenter(this);
        loadMask.setOnReloadListener(view -> load());
        findViewById(R.id.btn_more).setOnClickListener(view -> mPresenter.getList(lastId, type));
        load();
    }

    private void load() {
        loadMask.setStatus(4);
        mPresenter.getList("0", type);
    }

    @Override
    public void setList(List<MixLiveBean> list, boolean isMore) {
        if (!isMore) {
            adapter.clear();
        }
        for (MixLiveBean bean : list) {
            adapter.add(bean.getTitle());
        }
        lastId = list.get(list.size() - 1).getId();
        loadMask.setStatus(0);
    }

    @Override
    public void setError(int code, String message) {
        if (code == 1 || code == 3 || code == 5) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            // Code 2 selects overlay status 1; any code other than 1, 2, 3 and 5 selects status 2.
            loadMask.setStatus(code == 2 ? 1 : 2);
            loadMask.setEmptyText(message).setErrorText(message);
        }
    }
}
