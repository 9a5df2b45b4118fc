/*
 * Shows, in a plain TextView, the id string it was created with.
 */
package com.ixnevex.cloud.webtv.yunshang.live.fragment.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;

public class OrderFragment extends BaseFragment {

    /**
     * Keeping the id in the arguments bundle rather than a field means it is restored along with
     * the fragment when the system recreates it.
     */
    public static OrderFragment newInstance(String id) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        // getArguments is non-null only for instances made through newInstance. A null id shows as
        // empty text.
        view.setText(getArguments().getString("id"));
        return view;
    }
}
