/*
 * Static checks for a phone number, a password and a bank card number; each returns false for
 * null.
 */
package com.obbero.tools;

/**
 * 输入格式校验。
 */
public class StringUtils {

    /** 11 位大陆手机号 */
    public static boolean isMobile(String text) {
        // matches needs the whole string to fit, so spaces or a country prefix fail.
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** 6-18 位字母和数字组合 */
    public static boolean isPsw(String text) {
        // The lookaheads require at least one digit and one letter; any other character fails the
        // match.
        return text != null && text.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}");
    }

    /** 16-19 位且通过 Luhn 校验的银行卡号 */
    public static boolean isBankCard(String text) {
        if (text == null || !text.matches("\\d{16,19}")) return false;
        int sum = 0;
        // Luhn check: counting from the rightmost digit, every second digit is doubled and 9 is
        // subtracted if the result is over 9, so 7 becomes 14 and then 5.
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(text.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        // The number passes only if the digit sum is a multiple of 10.
        return sum % 10 == 0;
    }
}
