/*
 * Row holder used by the app's adapters; it adds nothing to its base class.
 */
package com.bradarel.hqsm_android.other.frame;

import android.view.View;

public class RecyclerHolder extends com.obbero.v7widget.recycler.RecyclerHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
