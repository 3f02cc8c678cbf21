/*
 * Shows an about page with a version line and a vertical list of three fixed entries that open the
 * user agreement, the privacy policy or a contact screen. onCreate inflates the binding, and init
 * then fills the version text and builds the list. The adapter is wired with its item layout, then
 * its click listener, then its data. Clicks are routed by list position, so the order in getData
 * and the branches in onItemClick must stay in step.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.MyServerBean;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActAbountUsBinding;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity
{
    public GeneralAdapter<MyServerBean> mGeneralAdapter;
    public ActAbountUsBinding mBinding;

    /**
     * Rows are matched by index in onItemClick (0, 1, then anything else), so inserting or
     * reordering entries changes which screen each row opens.
     */
    private List getData() {
        List<MyServerBean> list = new ArrayList();
        list.add(new MyServerBean(getString(R.string.user_p), 0));
        list.add(new MyServerBean(getString(R.string.privacy_p), 0));
        list.add(new MyServerBean(getString(R.string.connect_us), 0));
        return list;
    }

    private void init() {
        // The version name and the literal "release" are joined with no separator, so 1.2.0
        // becomes 1.2.0release, and that is passed as the format argument of R.string.version.
        mBinding.textViewVersion.setText(getResources().getString(R.string.version, AppUtils.getAppVersionName() + "release"));
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewAbout.setLayoutManager(linearLayoutManager);
        // convert reads mGeneralAdapter from the field. The field is assigned here, before
        // setAdapter, so it is set by the time any row binds.
        mGeneralAdapter = new GeneralAdapter<MyServerBean>(this, R.layout.item_about_us) {
            @Override
            public void convert(DRViewHolder holder, MyServerBean bean, int position, List<Object> payloads) {
                holder.setText(R.id.text_view_name, bean.getName());
                // the divider is hidden under the last item
                boolean isLast = position == mGeneralAdapter.getDatas().size() - 1;
                // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps its
                // height.
                holder.getView(R.id.view).setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            }
        };
        mGeneralAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position == 0) {
                    openActivityUtil.openPrivacyActivity(PrivacyActivity.YHXY);
                } else if (position == 1) {
                    openActivityUtil.openPrivacyActivity(PrivacyActivity.YSXY);
                } else {
                    openActivityUtil.openConnectUs();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.recyclerViewAbout.setAdapter(mGeneralAdapter);
        // Data is set last, so rows bind through convert with the click listener already attached.
        mGeneralAdapter.resetData(getData());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActAbountUsBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
