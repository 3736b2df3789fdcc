package com.prinolix.heartbeat.common

/**
 * Keys the app registers with third-party SDKs.
 */
object ThirdKey {
    /** WeChat Open Platform app id (placeholder, like the ad SDKs' app ids). */
    const val WX_APP_ID = "YOUR_WX_APP_ID"
}
