/*
 * Shows one common-problem entry passed in through the intent: onCreate inflates the binding and
 * sets it as content, then init fills the title, answer and optional image before wiring the two
 * image buttons to onClick.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.view.View;

import com.prisazo.picbook.databinding.ActAnswerBinding;
import com.prisazo.picbook.entity.CommonProblemBean;
import com.prisazo.picbook.utils.StaticUtils;

public class CommonProblemAnswerActivity extends BaseActivity implements View.OnClickListener {
    private ActAnswerBinding mBinding;


    private void init() {
        initText();
        initClick();
    }

    private void initClick() {
        mBinding.imageViewZan.setOnClickListener(this);
        mBinding.imageViewCai.setOnClickListener(this);
    }

    private void initText() {
        // The bean arrives as the "extra" parcelable; when it is missing, every view keeps what
        // the layout defines.
        CommonProblemBean cpBean = getIntent().getParcelableExtra("extra");
        if (cpBean != null) {
            mBinding.textViewTitle.setText(cpBean.getTitle());
            mBinding.textViewAnswer.setText(cpBean.getAnswer());
            int imageResId = cpBean.getImg();
            // Only a positive resource id is applied, so an img of 0 leaves the answer image as
            // the layout set it.
            if (imageResId > 0) {
                mBinding.imageViewAnswer.setImageResource(imageResId);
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
        if (StaticUtils.doubleClick()) return;
        if (v == mBinding.imageViewCai) {
        } else if (v == mBinding.imageViewZan) {
        }
    }
}
