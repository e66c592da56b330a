/*
 * Hosts a BuySystemFragment in the fl_content container under a header image. The activity's
 * Intent extras become the fragment's arguments unchanged. The "img" extra is loaded into the
 * header when extras exist. The back button calls onBackPressed.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.fragments.BuySystemFragment;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

public class SystemBuyActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_buy);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The header image is loaded only when extras exist; otherwise it keeps whatever the
        // layout inflated.
        if (getIntent() != null && getIntent().getExtras() != null) {
            GlideUtils.LoadImg(this, getIntent().getExtras().getString("img"), mIv);
        }


        BuySystemFragment buySystemFragment = new BuySystemFragment();
        // The fragment gets the same Bundle the activity received, so it reads its own keys from
        // it; with no extras the arguments are null.
        buySystemFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, buySystemFragment).commit();
    }

    @OnClick(R.id.ib_back)
    void back() {
        onBackPressed();
    }


}
