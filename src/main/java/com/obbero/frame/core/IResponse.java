/*
 * Callback contract that delivers a typed result on success, or a message string on failure or
 * error.
 */
package com.obbero.frame.core;

public interface IResponse<T> {
    /**
     * ERROR (4097) and CANCEL (4098) share bit 12; DATA_ERROR sets bits 0, 8 and 11, giving 2305.
     */
    public static final int ERROR = 1 | 1 << 12;
    public static final int CANCEL = 2 | 1 << 12;
    public static final int DATA_ERROR = 1 | 1 << 8 | 1 << 11;

    public void onSuccess(T data);

    public void onFailed(String failed);

    public void onError(String error);
}
