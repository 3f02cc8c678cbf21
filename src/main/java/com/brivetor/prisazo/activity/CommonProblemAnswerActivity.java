/*
 * Shows one question and its answer from a CommonProblemBean passed as the "extra" parcelable,
 * with two buttons whose clicks pass a repeat-tap check.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.view.View;

import com.brivetor.prisazo.bean.CommonProblemBean;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.databinding.ActAnswerBinding;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: CommonProblemAnswerActivity
 */
public class CommonProblemAnswerActivity extends BaseActivity implements View.OnClickListener {

    public ActAnswerBinding mBinding;

    private void init() {
        initText();
        initClick();
    }

    private void initClick() {
        mBinding.imageViewZan.setOnClickListener(this::onClick);
        mBinding.imageViewCai.setOnClickListener(this::onClick);
    }

    private void initText() {
        // With no extra, the views keep their layout defaults.
        CommonProblemBean commonProblemBean = getIntent().getParcelableExtra("extra");
        if (commonProblemBean != null) {
            mBinding.textViewTitle.setText(commonProblemBean.getTitle());
            mBinding.textViewAnswer.setText(commonProblemBean.getAnswer());
            int img = commonProblemBean.getImg();
            // Only a positive resource id is set, since 0 marks an entry without an image.
            if (img > 0) {
                mBinding.imageViewAnswer.setImageResource(img);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActAnswerBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps reported by StaticUtils.doubleClick are ignored before the button is
        // identified.
        if (StaticUtils.doubleClick()) return;
        // Neither button has an action
        if (v == mBinding.imageViewCai) {

        } else if (v == mBinding.imageViewZan) {

        }
    }
}
