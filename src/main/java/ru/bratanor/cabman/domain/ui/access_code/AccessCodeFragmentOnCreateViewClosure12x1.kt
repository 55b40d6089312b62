/*
 * Fetches the Firebase messaging token asynchronously and passes it to the view model's killAuth
 * once it arrives. If the fetch fails or yields null, an OK dialog with the cannot-exit message is
 * shown instead.
 */
package ru.bratanor.cabman.domain.ui.access_code

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.showOkDialog

class AccessCodeFragmentOnCreateViewClosure12x1(private val fragment: AccessCodeFragment) : () -> Unit {
    override fun invoke() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onTokenComplete(fragment, task)
        }
    }

    private fun onTokenComplete(fragment: AccessCodeFragment, task: Task<String>) {
        if (!task.isSuccessful) {
            // The listener can fire after the fragment is detached, and requireContext would then
            // throw. The isAdded check guards this, and the dialog is simply skipped.
            if (fragment.isAdded) fragment.requireContext().showOkDialog(
                message = fragment.getString(R.string.f_a_code_cannot_exit),
                okClickListener = {},
                onCancelDialog = {}
            )
            return
        }

        val token = task.result

        if (token == null) {
            if (fragment.isAdded) fragment.requireContext().showOkDialog(
                message = fragment.getString(R.string.f_a_code_cannot_exit),
                okClickListener = {},
                onCancelDialog = {}
            )
            return
        }

        fragment.viewModel.killAuth(token)
    }
}
