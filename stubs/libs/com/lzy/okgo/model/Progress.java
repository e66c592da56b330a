// Stand-in for OkGo's Progress, which no registry serves here: the app only overrides uploadProgress.
package com.lzy.okgo.model;

public class Progress {
}
