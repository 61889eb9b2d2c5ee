// Stand-in for the IM SDK's (v2) friendship manager: a blacklist per signed-in user
// (TUIKit.getLoginUser()), kept in memory for the life of the process. Results are delivered on
// the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class V2TIMFriendshipManager {
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;

    /** Owner user id -> the user ids that owner has blacklisted, in the order they were added. */
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    V2TIMFriendshipManager() {
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String owner = TUIKit.getLoginUser();
        if (owner == null) {
            deliverError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (blackLists) {
            for (String id : listOf(owner)) {
                result.add(new V2TIMFriendInfo(id));
            }
        }
        deliver(callback, result);
    }

    public void addToBlackList(List<String> userIDList,
                               V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList,
                                    V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add,
                        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String owner = TUIKit.getLoginUser();
        if (owner == null) {
            deliverError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            deliverError(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (blackLists) {
            Set<String> list = listOf(owner);
            for (String id : userIDList) {
                if (id == null || id.trim().isEmpty() || id.equals(owner)) {
                    results.add(new V2TIMFriendOperationResult(id, ERR_INVALID_PARAMETERS));
                    continue;
                }
                if (add) {
                    list.add(id);
                } else {
                    list.remove(id);
                }
                results.add(new V2TIMFriendOperationResult(id, 0));
            }
        }
        deliver(callback, results);
    }

    private Set<String> listOf(String owner) {
        Set<String> list = blackLists.get(owner);
        if (list == null) {
            list = new LinkedHashSet<>();
            blackLists.put(owner, list);
        }
        return list;
    }

    private static <T> void deliver(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(value));
        }
    }

    private static void deliverError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(code, desc));
        }
    }
}
