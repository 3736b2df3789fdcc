/*
 * One Function1 class serves two LiveData observers of LuMaoIndexFragment, with mode chosen at
 * construction. invoke casts the untyped value to what that mode expects and returns
 * Unit.INSTANCE. It reads the fragment's cashAdapter and contentBinding on each call instead of
 * holding them.
 */
package app.home.listener;

import android.text.TextUtils;

import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.adapter.LuMaoCashAdapter;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.UserResult;

import java.util.List;

import app.device.ImageUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LiveData handlers of LuMaoIndexFragment. Mode 0 gets the account list (my/account) and fills the
 * cash grid; mode 1 gets the user info (my/info) and shows the avatar.
 */
public final class DataObserver implements Function1<Object, Unit> {
    public final LuMaoIndexFragment fragment;
    public final int mode;

    public DataObserver(LuMaoIndexFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        // Any mode other than 0 takes the user-info branch.
        switch (mode) {
            case 0:
                // A null list (e.g. after logout) empties the grid.
                ((LuMaoCashAdapter) fragment.cashAdapter.getValue()).submitList((List<AccountResult>) value);
                break;
            default:
                FragmentLumaoIndexBinding binding = fragment.contentBinding;
                UserResult user = (UserResult) value;
                // While the binding is null or the user has no avatar this does nothing, so the
                // current head image stays as it is.
                if (binding != null && user != null && !TextUtils.isEmpty(user.getAvatar())) {
                    ImageUtil.loadImage(fragment.requireContext(), user.getAvatar(), binding.ivUserHead);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
