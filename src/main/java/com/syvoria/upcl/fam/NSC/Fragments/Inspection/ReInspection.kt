package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View

/**
 * The re-inspection choice of one registration: the registration and the inspection form that
 * shows the choice.
 */
class ReInspection(val registrationId: String, val view: View)
