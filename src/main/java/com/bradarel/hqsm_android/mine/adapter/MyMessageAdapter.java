package com.bradarel.hqsm_android.mine.adapter;

/**
 * 消息列表适配器（MyMessageActivity 只持有其字段）
 */
public class MyMessageAdapter {
}
