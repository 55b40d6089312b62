/*
 * Displays partner-program conditions: an HTML description and HTML reward text for up to four
 * levels. newInstance stores the rules and description in the arguments Bundle, onCreate reads
 * them back into fields, and onCreateView inflates the binding before filling the views from those
 * fields.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.data.remote.models.PartnerProgramRule
import ru.bratanor.cabman.databinding.FragmentConditionsLayoutBinding
import ru.bratanor.cabman.utils.setHtmlText

class ConditionsLayoutFragment : Fragment() {

    private lateinit var binding: FragmentConditionsLayoutBinding
    private var rules: ArrayList<PartnerProgramRule>? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys leave these fields null, so setupUI shows an empty description and no
            // level text.
            rules = it.getParcelableArrayList(RULES_KEY)
            description = it.getString(DESCRIPTION_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConditionsLayoutBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        binding.conditionsDescription.setHtmlText(description ?: "")
        rules?.forEach {
            // Only levels "1" to "4" are matched; any other level is skipped, and a later rule for
            // the same level overwrites the earlier text.
            when (it.level) {
                "1" -> binding.level1Description.setRewardsDescription(it.rewards)
                "2" -> binding.level2Description.setRewardsDescription(it.rewards)
                "3" -> binding.level3Description.setRewardsDescription(it.rewards)
                "4" -> binding.level4Description.setRewardsDescription(it.rewards)
            }
        }
    }

    private fun TextView.setRewardsDescription(rewards: String?) {
        // A null rewards string leaves the view's existing text in place.
        rewards?.let {
            setHtmlText(rewards)
        }
    }

    companion object {
        private const val DESCRIPTION_KEY = "description"
        private const val RULES_KEY = "rules"
        fun newInstance(rules: List<PartnerProgramRule>, description: String?) =
            ConditionsLayoutFragment().apply {
                arguments = Bundle().apply {
                    // The list is cast rather than copied, so callers must pass an ArrayList.
                    putParcelableArrayList(RULES_KEY, rules as ArrayList<PartnerProgramRule>)
                    putString(DESCRIPTION_KEY, description)
                }
            }
    }
}
