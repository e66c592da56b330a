package com.bradarel.hqsm_android.mine.events;

/**
 * Class：更新会员信息<br>
 */

public class UpVIPInfoEvent {
}
