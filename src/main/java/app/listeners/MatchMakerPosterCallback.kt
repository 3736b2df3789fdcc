package app.listeners

import com.prinolix.heartbeat.common.widget.GeneratePosterDialog
import com.prinolix.heartbeat.view.MatchMakerActivity

/**
 * Receives an image code string and passes it to a new poster dialog builder for this activity.
 */
class MatchMakerPosterCallback(private val activity: MatchMakerActivity):Function1<String,Unit>{
    override fun invoke(p1: String) {
        val builder=GeneratePosterDialog.Builder(activity)
        builder.setImageCode(p1)
        // Reading the activity's lateinit user info fails while it is still unset
        val userInfo = activity.userInfo
            ?: throw UninitializedPropertyAccessException("lateinit property userInfo has not been initialized")
        builder.setUserInfo(userInfo).show()
    }
}
