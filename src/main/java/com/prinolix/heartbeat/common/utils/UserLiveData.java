/*
 * MutableLiveData for UserInfo whose getValue never returns null.
 */
package com.prinolix.heartbeat.common.utils;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.res.bean.UserInfo;

public final class UserLiveData extends MutableLiveData {

    @Override
    public final UserInfo getValue() {
        UserInfo value = (UserInfo) super.getValue();
        // The fallback UserInfo is not stored, so changes made to it are lost unless passed to
        // setValue.
        return value == null ? new UserInfo() : value;
    }

    @Override
    public final  void setValue(Object value) {
        // A value that is not a UserInfo fails this cast; null passes.
        super.setValue((UserInfo) value);
    }

}
