/*
 * Opens the agreement screen once for each type extra. It checks that each type sets its own title
 * and body text, and that an unknown type falls back to a generic title with an empty body.
 */
package com.quaverel.loudspeakerclear

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {

    private fun open(type: String): AgreementActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreementActivity::class.java)
            .putExtra(AgreementActivity.EXTRA_AGREEMENT_TYPE, type)
        // setup drives the activity through create, start and resume, so the views are filled when
        // it returns.
        return Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachTypeShowsItsOwnTitleAndText() {
        val privacy = open(AgreementActivity.TYPE_PRIVACY_POLICY)
        assertEquals(privacy.getString(R.string.privacyPolicy), privacy.mViewBinding.tvTitle.text.toString())
        // The body is a formatted string, so the expected text is built from the same resource and
        // argument.
        assertEquals(privacy.getString(R.string.privacy_policy_text, "张三"),
            privacy.mViewBinding.tvAgreementContent.text.toString())

        val user = open(AgreementActivity.TYPE_USER_AGREEMENT)
        assertEquals(user.getString(R.string.userAgreement), user.mViewBinding.tvTitle.text.toString())
        assertEquals(user.getString(R.string.user_agreement_text, "张三"),
            user.mViewBinding.tvAgreementContent.text.toString())

        val unknown = open("other")
        assertEquals(unknown.getString(R.string.agreement), unknown.mViewBinding.tvTitle.text.toString())
        assertEquals("", unknown.mViewBinding.tvAgreementContent.text.toString())
    }
}
