package com.brivetor.prisazo.dialog;

import java.io.Serializable;

/**
 * Binds the views of a CommonFragmentDialog's layout once it is inflated.
 */
public interface ViewConvertListener extends Serializable {

    void convertView(DialogViewHolder holder, BaseFragmentDialog dialog);
}
