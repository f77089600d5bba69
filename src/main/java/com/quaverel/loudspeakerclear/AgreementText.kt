package com.quaverel.loudspeakerclear

import android.content.Context

/**
 * The privacy policy, addressed to the given name.
 */
fun Context.getText(userName: String): String = getString(R.string.privacy_policy_text, userName)

/**
 * The user agreement, addressed to the given name.
 */
fun Context.getUserText(userName: String): String = getString(R.string.user_agreement_text, userName)
