package com.bradarel.hqsm_android.mine.events;

/**
 * Class：刷新提问列表<br>
 */

public class RefreshIssueEvent {
}
