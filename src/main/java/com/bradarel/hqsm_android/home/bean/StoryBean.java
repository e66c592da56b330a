package com.bradarel.hqsm_android.home.bean;

/**
 * 学员故事Bean
 */
public class StoryBean {
}
