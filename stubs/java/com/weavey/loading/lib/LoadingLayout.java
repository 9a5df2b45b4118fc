// Stand-in for the LoadingLayout state view: shows its XML children at status 0, else a panel with image, message and retry text.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private final String[] texts = {"", "暂无数据", "加载失败", "网络异常", "加载中..."};

    private final LinearLayout panel;
    private final ImageView image;
    private final TextView message;
    private final TextView retry;
    private OnReloadListener listener;
    private int status;
    private int errorImage;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        image = new ImageView(context);
        message = new TextView(context);
        retry = new TextView(context);
        retry.setText("点击重试");
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReload(v);
                }
            }
        });
        panel.addView(image);
        panel.addView(message);
        panel.addView(retry);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == panel) == (status != 0) ? VISIBLE : GONE);
        }
        if (status > 0 && status < texts.length) {
            // Only status 2 shows an image, and every other status clears it, while the library
            // also has its own images for the empty and no-network pages.
            image.setImageResource(status == 2 ? errorImage : 0);
            message.setText(texts[status]);
            retry.setVisibility(status == 4 ? GONE : VISIBLE);
        }
    }

    public LoadingLayout setErrorImage(int imageRes) {
        errorImage = imageRes;
        if (status == 2) {
            image.setImageResource(imageRes);
        }
        return this;
    }

    public LoadingLayout setEmptyText(String text) {
        return setText(1, text);
    }

    public LoadingLayout setErrorText(String text) {
        return setText(2, text);
    }

    private LoadingLayout setText(int page, String text) {
        texts[page] = text;
        if (status == page) {
            message.setText(text);
        }
        return this;
    }

    public LoadingLayout setReloadButtonText(String text) {
        retry.setText(text);
        return this;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnReloadListener {
        void onReload(View view);
    }
}
