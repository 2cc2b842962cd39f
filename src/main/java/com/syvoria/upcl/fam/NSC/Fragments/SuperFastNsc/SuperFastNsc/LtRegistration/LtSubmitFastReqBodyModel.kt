package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration

import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSumitReqBodyModel

/**
 * Request body of the fast LT registration submit: the fast flow registers through the regular
 * LT registration screen, so it is the same body.
 */
typealias LtSubmitFastReqBodyModel = LtSumitReqBodyModel
