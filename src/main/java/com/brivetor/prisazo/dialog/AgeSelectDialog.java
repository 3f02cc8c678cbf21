/*
 * Dialog offering three age levels, stored as 0, 1 or 2; the stored level is the only button that
 * is both focusable and selected. Clicking a level reports its index to the item listener and
 * dismisses the dialog, while the close view dismisses without reporting.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;

import com.brivetor.prisazo.util.SaveDataUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class AgeSelectDialog extends BaseFragmentDialog implements View.OnClickListener {

    public View btnInfants;//幼儿园
    public View btnEnlighten;//学前班
    public View btnPrimary;//小学

    /**
     * 0 maps to btn_infants, 1 to btn_enlighten and 2 to btn_primary; any other value leaves no
     * button selected or focusable.
     */
    public int mAgeSelect;

    /**
     * The system recreates a shown dialog through this constructor, with the stored age.
     */
    public AgeSelectDialog() {
        this(SaveDataUtil.getArgSelect());
    }

    public AgeSelectDialog(int ageSelect) {
        this.mAgeSelect = ageSelect;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_arg_select;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        btnInfants = holder.getView(R.id.btn_infants);
        btnInfants.setOnClickListener(this::onClick);
        btnEnlighten = holder.getView(R.id.btn_enlighten);
        btnEnlighten.setOnClickListener(this::onClick);
        btnPrimary = holder.getView(R.id.btn_primary);
        btnPrimary.setOnClickListener(this::onClick);
        holder.getView(R.id.view_close).setOnClickListener(this::onClick);

        updateAge();
    }

    /**
     * Making only the chosen button focusable lets focus land on it, which matters for key or
     * remote navigation.
     */
    private void updateAge() {
        btnInfants.setFocusable(mAgeSelect == 0);
        btnEnlighten.setFocusable(mAgeSelect == 1);
        btnPrimary.setFocusable(mAgeSelect == 2);

        btnInfants.setSelected(mAgeSelect == 0);
        btnEnlighten.setSelected(mAgeSelect == 1);
        btnPrimary.setSelected(mAgeSelect == 2);
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.view_close) {
            dismiss();
            return;
        }

        if (id == R.id.btn_infants) {
            mAgeSelect = 0;
        } else if (id == R.id.btn_enlighten) {
            mAgeSelect = 1;
        } else if (id == R.id.btn_primary) {
            mAgeSelect = 2;
        }

        // The listener is called before the buttons are refreshed. The third argument is the
        // index, and a click on any other view reports the current value unchanged.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, null, mAgeSelect);
        }

        updateAge();

        dismiss();
    }
}
