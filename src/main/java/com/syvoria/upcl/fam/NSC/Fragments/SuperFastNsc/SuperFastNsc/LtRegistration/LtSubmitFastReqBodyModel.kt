package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration

/**
 * Request body of the fast LT registration submit. No screen builds one yet, so it has no fields.
 */
class LtSubmitFastReqBodyModel
