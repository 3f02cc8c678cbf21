/*
 * Shows a two-pane browser: the left list is filled with tags fetched one tag type at a time, and
 * picking a tag puts a TagClassListFragment for it in the right pane. The tag types come from
 * ConfigManager's getTagIPArg, chosen by whether the "extra" intent title equals the bedtime story
 * string. mTagTypeBeans works as a queue that getTagTypeBean drains, and each presenter callback
 * pulls the next type until the queue is empty. Choosing an age in AgeSelectDialog saves it,
 * rebuilds the left adapter and restarts the queue, so the list is reloaded for the new age.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.TagListResponse;
import com.dr.iptv.msg.vo.TagVo;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.AgeSelectDialog;
import com.brivetor.prisazo.entity.TagTypeBean;
import com.brivetor.prisazo.fragment.TagClassListFragment;
import com.brivetor.prisazo.iview.ITagIPMenuListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.presenter.TagIPPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActClassArgListBinding;

import com.brivetor.prisazo.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: ClassArgListActivity
 */
public class ClassArgListActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemListener
        , View.OnClickListener {

    public static final String TAG = "ClassArgListActivity";

    public ActClassArgListBinding mBinding;

    public TagIPPresenter mTagIPPresenter;
    /**
     * Index of the highlighted left item; -1 means nothing is chosen yet, which makes the next
     * bound row select itself and load the right pane.
     */
    public int mSelectPosition = -1;
    /**
     * Tag types still to be requested, held as a private copy of the config list and consumed from
     * the front.
     */
    public ArrayList<TagTypeBean> mTagTypeBeans;
    public GeneralAdapter<TagVo> mLeftAdapter;
    /**
     * Title passed in the "extra" intent string; it is shown as the page title and also compared
     * by isStory.
     */
    public String mExtra;

    public AgeSelectDialog mAgeSelectDialog;


    /**
     * Continues the load chain with the next queued type; when the queue is empty getLeftData
     * receives null and the chain stops.
     */
    private void checkTagTypeBeans() {
        getLeftData(getTagTypeBean());
    }

    /**
     * Maps the saved age choice to a label resource: 1 gives age_1, 2 gives age_2, and any other
     * value, including 0, gives age_0.
     */
    private int getAgeText() {
        int age = SaveDataUtil.getArgSelect();
        if (age == 1) {
            return R.string.age_1;
        } else if (age == 2) {
            return R.string.age_2;
        } else {
            return R.string.age_0;
        }
    }


    // Loads the tags of one tag type; on completion the next pending type is loaded.
    private void getLeftData(TagTypeBean tagTypeBean) {
        if (tagTypeBean == null) return;
        // The presenter and its view are built once, so every later request, including those after
        // an age change, reports to this same callback pair.
        if (mTagIPPresenter == null) {
            mTagIPPresenter = new TagIPPresenter(GeneralDataSource.getInstance());
            mTagIPPresenter.setView(new ITagIPMenuListView() {
                @Override
                public void onFailed(String msg) {
                    checkTagTypeBeans();
                }

                @Override
                public void onSuccess(TagListResponse response) {
                    if (response.isSuccess()) {
                        List<TagVo> list = response.getTags();
                        if (list.size() > 0) {
                            mLeftAdapter.addData(list);
                        }
                    }
                    checkTagTypeBeans();
                }
            });
        }
        mTagIPPresenter.getTagIpList(tagTypeBean.getTagTypeId());
    }


    /**
     * Finds the type string for the tag by matching each configured tag type id against the tag's
     * numeric typeId as text, e.g. typeId 7 matches id "7". If several match the last one wins; if
     * none match, the tag keeps the type it already had. The type and tag id then go into a
     * ResTypeBean that opens a new right-pane fragment.
     */
    private void getRightData(TagVo tagVo) {
        if (tagVo == null) return;
        ArrayList<TagTypeBean> tagIPArg = ConfigManager.getInstant().getAppBean().getTagIPArg(isStory());
        for (TagTypeBean tagTypeBean : tagIPArg) {
            String id = tagTypeBean.getTagTypeId();
            String type = tagTypeBean.getType();
            if (id.equals("" + tagVo.getTypeId())) {
                tagVo.setType(type);
            }
        }
        ResTypeBean gsonBean = new ResTypeBean();
        gsonBean.setType(tagVo.getType());
        gsonBean.setValue(tagVo.getTagId());
        replaceFragment(R.id.fragment_list, TagClassListFragment.newInstance(gsonBean), "TagClassListFragment");

    }


    /**
     * Removes and returns the head of the queue, or null when the queue is null or empty, which
     * ends the load chain.
     */
    private TagTypeBean getTagTypeBean() {
        if (mTagTypeBeans != null && mTagTypeBeans.size() > 0) {
            return mTagTypeBeans.remove(0);
        }
        return null;
    }

    private void init() {
        // mExtra is read first because initTopText shows it and isStory, used by initLeftData,
        // compares against it.
        mExtra = getIntent().getStringExtra("extra");
        initTopText();
        initLeftRecyclerView();
        initLeftData(SaveDataUtil.getArgSelect());
    }


    private void initLeftData(int age) {
        // Resetting to -1 lets the first row bound in the new list become the selection and
        // refresh the right pane.
        mSelectPosition = -1;
        SaveDataUtil.saveArgSelect(age);
        // On a reload the adapter is replaced, discarding tags from the previous age; on the first
        // call init has only just built it.
        if (mTagTypeBeans != null) {
            initLeftRecyclerView();
        }
        // Copied so that removing queued types never alters the list held by the configuration.
        mTagTypeBeans = new ArrayList<>(ConfigManager.getInstant().getAppBean().getTagIPArg(isStory()));
        getLeftData(getTagTypeBean());
    }

    private void initLeftRecyclerView() {
        mLeftAdapter = new GeneralAdapter<TagVo>(this, R.layout.item_general_text) {
            @Override
            public void convert(DRViewHolder holder, TagVo tagVo, final int position, List payloads) {
                TextView textViewName = (TextView) holder.getView(R.id.text_view_name);
                if (textViewName != null) {
                    String name = tagVo.getName();
                    // Show the name without its bracketed suffix
                    if (!TextUtils.isEmpty(name) && name.contains("(")) {
                        name = name.substring(0, name.indexOf("("));
                    }
                    textViewName.setText(name);
                }
                // The first bound item is selected by default
                if (mSelectPosition == -1) {
                    mSelectPosition = 0;
                    getRightData(tagVo);
                }
                boolean isSelect = mSelectPosition == position;
                textViewName.setSelected(isSelect);
                holder.getView(R.id.image_view_item).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftAdapter.setOnItemListener(this);
        mBinding.recyclerViewLeft.setLayoutManager(linearLayoutManager);
        mBinding.recyclerViewLeft.setAdapter(mLeftAdapter);
    }


    private void initTopText() {
        mBinding.viewBack.setOnClickListener(this::onClick);
        mBinding.llArgSelect.setOnClickListener(this);
        mBinding.textViewAge.setText(getResources().getString(getAgeText()));
        mBinding.tvTitle.setText(mExtra);

    }

    /**
     * True only when the intent title equals the bedtime story string; this picks which set of tag
     * types is loaded.
     */
    private boolean isStory() {
        return getString(R.string.bedtime_story).equals(mExtra);
    }


    private void showArgWindpop() {
        // The dialog is created once, with the age saved at that moment, and reused on later
        // opens.
        if (mAgeSelectDialog == null) {
            mAgeSelectDialog = new AgeSelectDialog(SaveDataUtil.getArgSelect());
            // The age is saved before initTopText runs, because the label reads SaveDataUtil and
            // would otherwise show the old age.
            mAgeSelectDialog.setOnConfirmListener((first, second, age) -> {
                initLeftData(age);
                SaveDataUtil.saveArgSelect(age);
                initTopText();
            });
        }
        mAgeSelectDialog.show(getSupportFragmentManager());
    }


    @Override
    public void onClick(View v) {
        // A click that StaticUtils.doubleClick reports as a repeat is dropped.
        if (StaticUtils.doubleClick()) return;
        if (v == mBinding.viewBack) {
            finish();
        } else if (v == mBinding.llArgSelect) {
            showArgWindpop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, since every init step writes to its views.
        mBinding = ActClassArgListBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Tapping the current row does nothing. Otherwise both the new and old rows are redrawn so
        // only one shows the selected state, and the right pane is reloaded for the tapped tag.
        if (mSelectPosition == position) return;
        int oldPosition = mSelectPosition;
        mSelectPosition = position;
        mLeftAdapter.notifyItemChanged(mSelectPosition);
        mLeftAdapter.notifyItemChanged(oldPosition);
        getRightData(mLeftAdapter.getBean(position));
    }

    @Override
    public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus, int position) {

    }
}
