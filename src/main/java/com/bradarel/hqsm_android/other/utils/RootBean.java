package com.bradarel.hqsm_android.other.utils;

/**
 * 公共类
 */
public class RootBean {

}
