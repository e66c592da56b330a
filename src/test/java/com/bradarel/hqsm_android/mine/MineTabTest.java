package com.bradarel.hqsm_android.mine;

import android.view.View;

import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.*;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTest {

    @Test
    public void theMineTabShowsTheUserAndOpensEachEntry() throws Exception {
        MainActivity main = mineTab(DEMO_PHONE);
        View mine = mine(main);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("演示用户") && texts.contains("1000.0") && texts.contains("200"));
        assertEquals(View.GONE, mine.findViewById(R.id.img_crown).getVisibility());
        open(mine.findViewById(R.id.fl_userPicture), CompleteInfofmationActivity.class);
        open(mine.findViewById(R.id.ll_safety), AccountSafetyActivity.class);
        open(mine.findViewById(R.id.img_message), MyMessageActivity.class);
        open(mine.findViewById(R.id.img_sign), SignInActivity.class);
        open(mine.findViewById(R.id.ll_myVip), MyNoneVipActivity.class);
        open(mine.findViewById(R.id.ll_wallet), MyWalletActivity.class);
        open(mine.findViewById(R.id.ll_collect), MyCollectActivity.class);
        open(mine.findViewById(R.id.ll_issue), MyIssueActivity.class);
        open(mine.findViewById(R.id.ll_myOrder), MyOrderActivity.class);
        open(mine.findViewById(R.id.ll_growUp), MyGrowUpActivity.class);
        open(mine.findViewById(R.id.ll_integral), MyIntegralActivity.class);
        open(mine.findViewById(R.id.ll_share), ShareActivity.class);
        open(mine.findViewById(R.id.ll_setting), SettingActivity.class);
        mine.findViewById(R.id.ll_study).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(StudyCenterFragment.class.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(StudyCenterFragment.class.getName()).isVisible());
    }
}
