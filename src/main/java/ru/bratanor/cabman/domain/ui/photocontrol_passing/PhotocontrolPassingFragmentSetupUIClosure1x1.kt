/*
 * Callback that calls the fragment's own popBackStack each time it is invoked.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal class PhotocontrolPassingFragmentSetupUIClosure1x1(private val fragment: PhotocontrolPassingFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }
}
