package com.bradarel.hqsm_android.home.bean;

/**
 * 发布评论回复的事件
 */
public class ReleaseCommentEvent {
}
