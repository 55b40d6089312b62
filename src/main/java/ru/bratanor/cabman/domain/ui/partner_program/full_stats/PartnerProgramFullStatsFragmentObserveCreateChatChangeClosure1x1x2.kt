/*
 * Another no-argument callback whose invoke body is empty.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

internal object PartnerProgramFullStatsFragmentObserveCreateChatChangeClosure1x1x2 : Function0<Unit> {

    override fun invoke() {

    }
}
