/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.partner_program

internal object PartnerProgramFragmentObserveAddUserChangeClosure1x1x1 : Function0<Unit> { override operator fun invoke() {  } }
