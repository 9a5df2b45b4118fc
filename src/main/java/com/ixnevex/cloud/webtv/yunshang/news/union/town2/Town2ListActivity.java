/*
 * Lists unit names for the catalog id passed in the intent, under a loading overlay that offers a
 * retry. Each load sets overlay status 4 and asks the presenter. setData then replaces the whole
 * list and sets status 0. setError maps code 2 to overlay status 1 and any other code to status 2,
 * and shows the message as both empty and error text.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("union_town2")
public class Town2ListActivity extends BaseActivity implements Town2ListContract.View {
    private LoadingLayout loadMask;
    private ArrayAdapter<String> adapter;
    private Town2ListPresenter mPresenter;
    /**
     * Read once in onCreate and reused by every retry, so reloads always target the same catalog.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news2_list);
        id = getIntent().getStringExtra("id");
        loadMask = findViewById(R.id.load_mask);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        mPresenter = new Town2ListPresenter(this);
        loadMask.setOnReloadListener(view -> load());
        load();
    }

    private void load() {
        loadMask.setStatus(4);
        mPresenter.getData(id);
    }

    @Override
    public void setData(List<UnionBean> data) {
        adapter.clear();
        for (UnionBean bean : data) {
            adapter.add(bean.getName());
        }
        loadMask.setStatus(0);
    }

    @Override
    public void setError(int code, String message) {
        loadMask.setStatus(code == 2 ? 1 : 2);
        loadMask.setEmptyText(message).setErrorText(message);
    }
}
