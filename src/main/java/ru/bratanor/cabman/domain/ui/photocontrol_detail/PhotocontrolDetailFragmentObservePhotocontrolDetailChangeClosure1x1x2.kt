/*
 * A callback that takes no arguments; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

internal object PhotocontrolDetailFragmentObservePhotocontrolDetailChangeClosure1x1x2 : Function0<Unit> {
  override fun `invoke`() {
  }
}
