// Stand-in for OkGo's StringCallback.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
}
