/*
 * Contact page: its back label hides the page inside MyActivity, and its save button calls
 * WxApiLauncher's launch().
 */
package com.prisazo.picbook.fragment.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.databinding.FragmentContractUsBinding;
import com.prisazo.picbook.fragment.BaseFragment;
import com.talvemex.child.story.wxapi.WxApiLauncher;

public class ContractUsFragment extends BaseFragment {
    public static final String TAG = "frag4_联系我们";
    private FragmentContractUsBinding contractUsBinding;
    public static ContractUsFragment newInstance() {
        ContractUsFragment fragment = new ContractUsFragment();
        return fragment;
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        contractUsBinding = FragmentContractUsBinding.inflate(inflater, container, false);
        return contractUsBinding.getRoot();
    }

    @Override
    public void init() {
        setUnitLog(TAG);
        contractUsBinding.contractBackClassify.setOnClickListener(view -> {
            // getActivity() returns null once the fragment is detached, and the click then does
            // nothing.
            if (null != getActivity())
                ((MyActivity) getActivity()).hidePage();
        });

        // launch() runs on every tap, and this fragment keeps no state about it.
        contractUsBinding.contractUsSave.setOnClickListener(view -> WxApiLauncher.getInstance().launch());
    }
}
