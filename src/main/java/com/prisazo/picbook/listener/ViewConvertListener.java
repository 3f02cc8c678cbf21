/*
 * Serializable callback that binds a dialog's views through its holder and is given the dialog
 * itself.
 */
package com.prisazo.picbook.listener;

import com.prisazo.picbook.dialog.BaseFragmentDialog;
import com.prisazo.picbook.dialog.DialogViewHolder;

import java.io.Serializable;

public interface ViewConvertListener extends Serializable{
    long serialVersionUID = System.currentTimeMillis();

    void convertView(DialogViewHolder holder, final BaseFragmentDialog dialog);
}
