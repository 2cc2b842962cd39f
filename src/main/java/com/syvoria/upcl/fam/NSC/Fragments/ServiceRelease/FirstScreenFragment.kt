package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import androidx.fragment.app.Fragment

/**
 * The consumer details form that the service release screen hosts in consumerDetails_fragment.
 * It holds the form's values by label; the release screen reads and overwrites them.
 */
class FirstScreenFragment : Fragment() {

    private val formData = LinkedHashMap<String, String>()

    // The value entered under a label, or null when the form has none.
    fun getValueFromLabel(label: String): String? = formData[label]

    // Sets one label's value, e.g. "Index" to "".
    fun updateMyDynamicFormData(entry: Pair<String, String>) {
        formData[entry.first] = entry.second
    }
}
