/*
 * Shows one element as a clickable image. newInstance copies the element's value, image, type and
 * name into the fragment arguments, and init reads them back into fields before building the view.
 * initView looks up the image view under rootView, loads the image from the stored image string,
 * and registers this fragment as the click handler. A click only logs the stored type and value.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.prisazo.presenter.UnitPresenter;
import com.brivetor.prisazo.util.GlideUtils;
import com.talvemex.child.story.R;

import log.Logger;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Serves as the argument key for the element name in both newInstance and init. Because it is
     * public and not final, reassigning it changes the key on both sides.
     */
    public static String name = "name";
    public ImageView ib;
    public String mValue;
    public String mType;
    public String mExtra;
    public String mEleName;
    public UnitPresenter mUnitPresenter;

    public MainFragment() {
    }

    private void initView() {
        // Depends on rootView already holding the inflated main_item layout, so initView can only
        // run once that layout exists.
        ib = (ImageView) rootView.findViewById(R.id.ib);
        GlideUtils.loadPicture(mExtra, ib);
        // The root view and view_click both send clicks to the same onClick, so either area
        // triggers identical handling.
        rootView.setOnClickListener(this);
        rootView.findViewById(R.id.view_click).setOnClickListener(this);
    }

    public static MainFragment newInstance(ElementVo vo) {
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", vo.getEleValue());
        bundle.putString("extra", vo.getImageVA());
        bundle.putString("type", vo.getEleType());
        bundle.putString(name, vo.getEleName());
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void init() {
        Bundle arguments = getArguments();
        // With no arguments the four fields stay null, yet initView still runs and hands a null
        // image string to the loader.
        if (arguments != null) {
            mValue = arguments.getString("value");
            mType = arguments.getString("type");
            mExtra = arguments.getString("extra");
            mEleName = arguments.getString(name);
        }
        initView();
    }


    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.main_item, container, false);
    }

    @Override
    public void onClick(View v) {
       Logger.d(TAG, "onClick: " + (this.mType + "  " + this.mValue));
    }
}
