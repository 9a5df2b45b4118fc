/*
 * Complaint form for a circle topic. It builds one radio button per complaint type and checks the
 * first one. On send it passes the topic id, the target user from the intent, the checked type
 * number and the typed text to the presenter. Success shows the message and closes the screen;
 * failure only shows it and keeps the form open.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("circle_complain")
public class CircleComplainActivity extends BaseActivity implements CircleComplainContract.View {

    /**
     * Order matters: a label's position plus one is the type number sent, so the second label
     * sends "2".
     */
    private static final String[] TYPES = {"广告骚扰", "色情低俗", "政治敏感", "其他"};

    private CircleComplainPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_complain);
        String topicId = getIntent().getStringExtra("topicId");
        String dstUsername = getIntent().getStringExtra("dstUsername");
        RadioGroup group = findViewById(R.id.type_group);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton button = new RadioButton(this);
            // Button ids double as the type numbers 1 to 4 that are sent.
            button.setId(i + 1);
            button.setText(TYPES[i]);
            group.addView(button);
        }
        // Selecting the first button up front means a type is already chosen if the user sends
        // without picking one.
        group.check(1);
        EditText editText = findViewById(R.id.edit_text);
        mPresenter = new CircleComplainPresenter(this);
        // All four values are read when the button is clicked, not when the listener is set.
        findViewById(R.id.send_btn).setOnClickListener(v -> mPresenter.doComplain(topicId, dstUsername,
                String.valueOf(group.getCheckedRadioButtonId()), editText.getText().toString()));
    }

    @Override
    public void complainSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void complainError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
