package com.bradarel.hqsm_android.other.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

}
