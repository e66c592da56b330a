// Stand-in for OkGo's CacheMode, which no registry serves here. The stand-in keeps no cache: a cache
// hit would reach only onCacheSuccess, which no caller overrides, so every request goes to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
