// Stand-in for the share SDK's platform enum (not served here).
package com.umeng.socialize.c;

public enum c {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
