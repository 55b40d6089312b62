/*
 * Provides one shared no-argument function object whose invocation does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import kotlin.jvm.internal.Lambda

internal object AutoRegistrationStage4FragmentObserveSubmitAutoRegistrationClosure1x1x1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

}
