/*
 * Copies views out of an inflated plan-header layout into the fields of a
 * BuyVipActivity.ViewHolderHead, and clears them again. The constructor looks up each view by id
 * in the given root and stores it on the target. unbind then nulls the same fields and drops the
 * target reference, so it may run only once per binding.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuyVipActivity$ViewHolderHead_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private BuyVipActivity.ViewHolderHead target;

    @UiThread
    public BuyVipActivity$ViewHolderHead_ViewBinding(BuyVipActivity.ViewHolderHead target, View source) {
        this.target = target;

        target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'mRvVip'", RecyclerView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'mTvSinglePrice'", TextView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
        target.mTvPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_price02, "field 'mTvPrice02'", TextView.class);
        target.mTvSinglePrice02 = Utils.findRequiredViewAsType(source, R.id.tv_single_price02, "field 'mTvSinglePrice02'", TextView.class);
        target.mIvSelect02 = Utils.findRequiredViewAsType(source, R.id.iv_select02, "field 'mIvSelect02'", ImageView.class);
        target.mRlVip02 = Utils.findRequiredViewAsType(source, R.id.rl_vip02, "field 'mRlVip02'", RelativeLayout.class);
        target.mTvPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_price03, "field 'mTvPrice03'", TextView.class);
        target.mTvSinglePrice03 = Utils.findRequiredViewAsType(source, R.id.tv_single_price03, "field 'mTvSinglePrice03'", TextView.class);
        target.mIvSelect03 = Utils.findRequiredViewAsType(source, R.id.iv_select03, "field 'mIvSelect03'", ImageView.class);
        target.mRlVip03 = Utils.findRequiredViewAsType(source, R.id.rl_vip03, "field 'mRlVip03'", RelativeLayout.class);
        target.tv_vip_detail = Utils.findRequiredViewAsType(source, R.id.tv_vip_detail, "field 'tv_vip_detail'", TextView.class);
        target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can still be cleared after the member is nulled.
        BuyVipActivity.ViewHolderHead target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds on to the holder.
        this.target = null;

        // Nulls exactly the fields set in the constructor, so the holder no longer references
        // these views.
        target.mRvVip = null;
        target.mTvPrice = null;
        target.mTvSinglePrice = null;
        target.mIvSelect = null;
        target.mRlVip = null;
        target.mTvPrice02 = null;
        target.mTvSinglePrice02 = null;
        target.mIvSelect02 = null;
        target.mRlVip02 = null;
        target.mTvPrice03 = null;
        target.mTvSinglePrice03 = null;
        target.mIvSelect03 = null;
        target.mRlVip03 = null;
        target.tv_vip_detail = null;
        target.mTvNeedMoney = null;
    }
}
