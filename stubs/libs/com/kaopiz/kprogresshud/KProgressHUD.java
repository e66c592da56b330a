/* Stand-in for KProgressHUD, which no registry serves here: the app only declares a field of this type. */
package com.kaopiz.kprogresshud;

public class KProgressHUD {
}
