package app.ad

import com.afollestad.materialdialogs.MaterialDialog

/**
 * The value ClickHandler mode 5 receives: the material-dialogs dialog whose positive (logout)
 * button was pressed in SettingsActivity.
 */
typealias AdInfoHelper = MaterialDialog
