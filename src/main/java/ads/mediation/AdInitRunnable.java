package ads.mediation;

import android.content.Context;

public final class AdInitRunnable implements Runnable {

    public final Object target;
    public final Context context;
    public final int index;
    public final boolean flag;

    public final int action;

    /**
     * Action 0 only delegates to start and then logs this class name.
     */
    public AdInitRunnable(AdRequestController requester, Context context, int index, boolean flag) {
        this.action = 0;
        this.target = requester;
        this.context = context;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (action == 0) {
            AdRequestController requester = (AdRequestController) target;
            requester.start(context, index, flag);

            AdActionLogger.log(context, AdInitRunnable.class.getName());
        }
    }
}
