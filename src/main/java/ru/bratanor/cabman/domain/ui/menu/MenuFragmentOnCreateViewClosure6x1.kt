/*
 * Requests the push token from FirebaseMessaging asynchronously. When the task completes, a
 * non-null token goes to the fragment's view model killAuth. A failed task or a null token both
 * show the same OK dialog instead.
 */
package ru.bratanor.cabman.domain.ui.menu

import com.google.firebase.messaging.FirebaseMessaging
import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.showOkDialog

// Fetches the messaging token and ends the session with it; shows an error dialog otherwise.
internal class MenuFragmentOnCreateViewClosure6x1(private val fragment: MenuFragment) : () -> Unit {
    override fun invoke() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // isAdded guards requireContext, which throws once the fragment is detached. A
                    // failure arriving after detachment is dropped silently.
                    if (fragment.isAdded) fragment.requireContext().showOkDialog(
                        message = fragment.getString(R.string.f_a_code_cannot_exit),
                        okClickListener = {},
                        onCancelDialog = {}
                    )

                    // Returning here keeps the failed task's result from being read, since reading
                    // it would throw.
                    return@addOnCompleteListener
                }

                val token: String? = task.result as String?

                if (token != null) {
                    fragment.viewModel.killAuth(pushToken = token)
                } else {
                    // A successful task that yields a null token is handled like a failure.
                    if (fragment.isAdded) fragment.requireContext().showOkDialog(
                        message = fragment.getString(R.string.f_a_code_cannot_exit),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
            }
    }
}
