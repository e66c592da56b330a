package com.bradarel.hqsm_android.mine.events;

/**
 * Class：修改用户资料后，更新数据<br>
 */

public class UpUserInfoEvent {
}
