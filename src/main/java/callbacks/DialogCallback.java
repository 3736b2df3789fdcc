/*
 * Stateless button callback that ignores its dialog and returns Unit.
 */
package callbacks;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Material-dialogs button callback of the logout confirmation: disagree does nothing beyond the
 * dialog's own auto-dismiss.
 */
public final class DialogCallback implements Function1<MaterialDialog, Unit> {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final DialogCallback NEGATIVE = new DialogCallback();

    @Override
    public final Unit invoke(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }
}
