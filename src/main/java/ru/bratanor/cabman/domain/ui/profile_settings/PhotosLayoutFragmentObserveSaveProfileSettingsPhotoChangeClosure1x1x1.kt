/*
 * A no-op callback of type () -> Unit; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal object PhotosLayoutFragmentObserveSaveProfileSettingsPhotoChangeClosure1x1x1 : Function0<Unit> {
    override fun invoke() = Unit
}
