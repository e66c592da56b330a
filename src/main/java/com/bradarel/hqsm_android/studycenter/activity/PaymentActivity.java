/*
 * Shows the activity_payment layout and nothing else; it has no fields, listeners or requests.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.os.Bundle;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

public class PaymentActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
    }


}
